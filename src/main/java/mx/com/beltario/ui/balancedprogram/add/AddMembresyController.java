/*
 * Builds the membership requests for the add-membership screen and turns their results into view
 * callbacks. generateMembresy and activateMembresy each fill a request object with agreed terms
 * set and hand it to the service, along with this controller, the authorization token and the JSON
 * content type. onSuccess and onFailed act only on those two request codes. A successful response
 * for either code calls onMembresySuccess. A null or unsuccessful response, or a failed call,
 * reports the generic error for generation and the activation error for activation.
 */
package mx.com.beltario.ui.balancedprogram.add;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.balanceprogram.BalanceProgramService;
import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.balanceprogram.GenerateMembresy;
import mx.com.beltario.ui.base.BaseController;

public class AddMembresyController extends BaseController<IAddMembresyView> {

    private BalanceProgramService service = new BalanceProgramService();

    AddMembresyController(IAddMembresyView view) {
        super(view);
    }

    void generateMembresy() {
        GenerateMembresy generateMembresy = new GenerateMembresy();
        generateMembresy.setAgreedTerms(true);
        service.generateMembresy(this, getAuthorizationToken(), getContentTypeJson(), generateMembresy);
    }

    /**
     * The fragment always fills one of code or cardId and passes an empty string for the other.
     */
    void activateMembresy( String code, String  cardId) {
        GenerateMembresy generateMembresy = new GenerateMembresy();
        generateMembresy.setAgreedTerms(true);
        generateMembresy.setCode(code);
        generateMembresy.setCardId(cardId);
        service.activateMembresy(this, getAuthorizationToken(), getContentTypeJson(), generateMembresy);
    }

    @Override
    public void onSuccess(DataSource data) {
        super.onSuccess(data);
        // Responses for any other request code get only the base class handling.
        if(data.getRequestCode() == RequestCodeEnum.GENERATE_MEMBRESY || data.getRequestCode() == RequestCodeEnum.ACTIVATE_MEMBRESY) {
            handleMembresyResponse(data.getResponse());
            // The success check and this failure check are opposites, so exactly one view callback
            // fires for each matching response.
            ResponseEntity response = data.getResponse();
            if(response == null || !response.isSuccessful()) {
                if(data.getRequestCode() == RequestCodeEnum.GENERATE_MEMBRESY)
                    getView().onErrorMessageGeneric();
                else
                    getView().onErrorActivateMembresy();
            }
        }
    }

    private void handleMembresyResponse(ResponseEntity response){
        // A null or unsuccessful response does nothing here; onSuccess reports it through the
        // error callbacks.
        if(response != null && response.isSuccessful()) {
            getView().onMembresySuccess();
        }
    }

    @Override
    public void onFailed(DataSource data) {
        super.onFailed(data);
        // A failure with any other request code reaches the view only through super.onFailed.
        if(data.getRequestCode() == RequestCodeEnum.GENERATE_MEMBRESY)
            getView().onErrorMessageGeneric();
        else if (data.getRequestCode() == RequestCodeEnum.ACTIVATE_MEMBRESY)
            getView().onErrorActivateMembresy();
    }
}
