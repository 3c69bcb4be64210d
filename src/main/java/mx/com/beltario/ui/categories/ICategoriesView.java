/*
 * Callbacks the controller uses to hand loaded categories, or a load error message, to the screen.
 */
package mx.com.beltario.ui.categories;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.ui.base.IView;

public interface ICategoriesView extends IView {
    void fillGridCategories(List<ResponseEntity> responseEntityList);
    void handleGetInfoError(String errorMessage);
}
