/*
 * Retrofit service that fetches the category list with a GET to a URL given on each call.
 */
package mx.com.beltario.data.datasource.remote.services.category;

import java.util.List;

import mx.com.beltario.data.entities.category.CategoryEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The category tree, a JSON list loaded from a full URL.
 */
public interface CategoryApi {

    @GET
    Call<List<CategoryEntity>> getCategories(@Url String url);
}
