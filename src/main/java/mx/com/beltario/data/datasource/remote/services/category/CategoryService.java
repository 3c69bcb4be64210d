/*
 * Builds one Retrofit client per instance against the resource-server URL and turns each
 * getCategoriesInfo call into a queued request on the path fixed by CategoryServiceContract. The
 * answer reaches the caller only through the DataCallback.
 */
package mx.com.beltario.data.datasource.remote.services.category;

import java.util.List;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.datasource.remote.core.GenericService;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.entities.category.CategoryEntity;

import retrofit2.Call;

/**
 * Loads the category tree from the resource server; the result is a list (getResponseEntityList).
 */
public class CategoryService extends GenericService {

    private CategoryApi apiResources;

    public CategoryService() {
        apiResources = getRetrofit("KEY_URL_RESOURCE_SERVER", getUrlResourceServer()).create(CategoryApi.class);
    }

    public void getCategoriesInfo(DataCallback callback) {
        Call<List<CategoryEntity>> call = apiResources.getCategories(CategoryServiceContract.CALL_CATEGORIES);
        // buildListRequest is used rather than buildRequest because the call's body is a List of
        // CategoryEntity.
        requestEnqueue(buildListRequest(RequestCodeEnum.CATEGORIES_INFO, call, callback), this);
    }
}
