package mx.com.beltario.ui.account.policiesTerms;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.ui.base.IView;

/**
 * Callbacks from PoliciesTermsController to the screen, one per document request plus a single
 * shared error callback.
 */
public interface PoliciesTermsView extends IView {

    /**
     * Metodo callback que indica la respuesta correcta de la peticion al WS
     * @param response.
     */
    void onPoliciesSuccess(List<ResponseEntity> response);

    /**
     * Metodo callback que indica la respuesta cuando se realiza el llamado al ws ha sido exitoso
     * de Terminos y Condiciones
     * @param response.
     */
    void onTermsSuccess(List<ResponseEntity> response);

    /**
     * Result of the FSP terms and conditions request; the list holds TermsResponseEntity items and
     * may be null.
     */
    void onTermsSuccessFSP(List<ResponseEntity> response);

    /**
     * Metodo callback creado para vincular la respuesta del metodo onSuccess() con la regla de
     * negocio del controlador.
     * @param response contiene la información de las politicas de envio.
     */
    void onShippingPoliciesSuccess(List<ResponseEntity> response);

    /**
     * Metodo callback para indicar que se quiere mostrar el error
     */
    void onShowErrorMessagePolicies();

}
