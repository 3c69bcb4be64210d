/*
 * Fetches the FAQ list for the view and routes the result back to it. getFAQs starts the service
 * call with this controller as its callback. onSuccess forwards the response list, and onFailed
 * asks the view to show an error, each after the base class has handled the result.
 */
package mx.com.beltario.ui.frequentquestions;

import java.util.List;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.services.frecuentquestions.FrecuentQuestionsService;
import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.ui.base.BaseController;

public class FrecuentQuestionsController extends BaseController<IFrecuentQuestionsView> {

    private FrecuentQuestionsService service;

    public FrecuentQuestionsController(IFrecuentQuestionsView view) {
        super(view);

        service = new FrecuentQuestionsService();
    }

    public void getFAQs() {
        service.callFAQs(this);
    }

    @Override
    public void onSuccess(DataSource dataSource) {
        super.onSuccess(dataSource);
        handleResponse(dataSource.getResponseEntityList());
    }

    private void handleResponse(List<ResponseEntity> dataSource) {
        // A null list is dropped without any call to the view.
        if(dataSource!=null){
            getView().onSuccess(dataSource);
        }
    }

    @Override
    public void onFailed(DataSource dataSource) {
        super.onFailed(dataSource);
        getView().onShowErrorMessage();
    }

}
