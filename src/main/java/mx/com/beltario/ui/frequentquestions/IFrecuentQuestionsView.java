/*
 * Callbacks the controller uses to deliver the FAQ list or report a failed request.
 */
package mx.com.beltario.ui.frequentquestions;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.ui.base.IView;

public interface IFrecuentQuestionsView extends IView {
    void onSuccess(List<ResponseEntity> dataSource);
    void onShowErrorMessage();
}
