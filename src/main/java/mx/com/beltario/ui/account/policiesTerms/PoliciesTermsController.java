package mx.com.beltario.ui.account.policiesTerms;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.services.account.DocumentsService;
import mx.com.beltario.ui.base.BaseController;

/**
 * Connects DocumentsService requests to the view. Every request passes this controller as the
 * callback, so the results come back through onSuccess and onFailed.
 */
public class PoliciesTermsController extends BaseController<PoliciesTermsView> {

    /**
     * Servicio DocumentsService que contiene el llamado a los servicios
     * de politicas y terminos y condiciones
     */
    private DocumentsService service;

    /**
     * Constructor que se emplea para poder enviar la información de la actividad
     * que se emplea el controlador.
     * @param view representa la clase donde se emplea el controller.
     */
    PoliciesTermsController(PoliciesTermsView view) {
        super(view);
        //inicia la variable service
        service = new DocumentsService();
    }

    /**
     * Metodo de tipo void que realiza el llamado al metodo que obtiene la informacion
     * de las politicas de privacidad
     */
    void getInformationPolitics(){
        //se manda a llamar el metodo que realiza el llamado de la informacion de politicas de privacidad
        service.callPrivacyPolicies(this);
    }

    void getDeliveryPolicies(){
        //manda a llamar el metodo que obtiene la informacion de las politicas de envio.
        service.callDeliveryPolicies(this);
    }

    /**
     * Metodo de tipo void que realiza el llamado al metodo que obtiene la informacion
     * de terminos y condiciones
     */
    void getInformationTerms(){
        //se manda a llamar el metodo que realiza el llamado de la informacion de terminos y condiciones
        service.callTermsConditions(this);
    }

    void getTermsFSP(){
        //se manda a llamar el metodo que realiza el llamado de terminos y condiciones FSP.
        service.callTermsConditionsFSP(this);
    }

    /**
     * Método sobreescrito que evalua el DataSourse con un switch
     * el cual devuelve el request code al cual se mandó llamar.
     * @param result contiene la información de DataSourse.
     */
    @Override
    public void onSuccess(DataSource result) {
        super.onSuccess(result);

        // The request code selects the view callback. Codes not listed here are ignored, which
        // leaves the loader modal showing.
        switch (result.getRequestCode()) {
            case PRIVACY_POLITICS:
                getView().onPoliciesSuccess(result.getResponseEntityList());
                break;

            case DELIVERY_POLICIES:
                getView().onShippingPoliciesSuccess(result.getResponseEntityList());
                break;

            case TERMS_CONDITIONS_POLITICS:
                getView().onTermsSuccess(result.getResponseEntityList());
                break;

            case TERMS_CONDITIONS_POLITICS_FSP:
                getView().onTermsSuccessFSP(result.getResponseEntityList());
                break;
        }
    }

    /**
     * Metodo sobreescrito que se ocupa cuando el result manda un fallo en la petición al ws
     * @param result representa al Datasourse que indica que la peticion fue incorrecta.
     */
    @Override
    public void onFailed(DataSource result) {
        // Any failed request shows the same generic server error, whichever document type was
        // requested.
        super.onFailed(result);

        //se manda a llamar el metodo interfaz donde se indica que se muestre el error.
        getView().onShowErrorMessagePolicies();
    }
}
