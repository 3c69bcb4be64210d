/*
 * Requests the category list through the category service and routes the reply to the list view.
 * Replies are matched by request code, so callbacks for any other request reach only the base
 * handling.
 */
package mx.com.beltario.ui.categories.list;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.category.CategoryService;
import mx.com.beltario.ui.base.BaseController;

public class CategoryListController extends BaseController<ICategoryListFragment> {

    CategoryService categoryService = new CategoryService();

    public CategoryListController(ICategoryListFragment view){
        super(view);
    }

    public void getCategoriesInfo(){
        // This controller is the callback target, so the result comes back through onSuccess or
        // onFailed below.
        categoryService.getCategoriesInfo(this);
    }

    @Override
    public void onSuccess(DataSource dataSource) {

        // Base handling runs first, before the reply is dispatched to the view.
        super.onSuccess(dataSource);

        if (dataSource.getRequestCode() == RequestCodeEnum.CATEGORIES_INFO) {
            getView().fillCategoriesInfo(dataSource.getResponseEntityList());
        }
    }

    @Override
    public void onFailed(DataSource dataSource) {
        super.onFailed(dataSource);
        if (dataSource.getRequestCode() == RequestCodeEnum.CATEGORIES_INFO) {
            // Passes the server's error message for this request to the view.
            getView().handleGetInfoError(dataSource.getResponse().getErrorMessage());
        }
    }

}
