/*
 * Callbacks through which the category controller delivers fetched entries or a failure message.
 */
package mx.com.beltario.ui.categories.list;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.ui.base.IView;

public interface ICategoryListFragment extends IView {

    void handleGetInfoError(String errorMessage);
    void fillCategoriesInfo(List<ResponseEntity> list);

}
