/*
 * Fetches the category list through CategoryService and hands it to an ICategoriesView. It also
 * logs an analytics event when a category is tapped, and reads or writes the list-versus-grid
 * layout preference. getCategoriesInfo passes this controller to the service. The onSuccess and
 * onFailed overrides run the base class handling first, then forward to the view only responses
 * tagged CATEGORIES_INFO.
 */
package mx.com.beltario.ui.categories;

import com.google.firebase.analytics.FirebaseAnalytics;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.entities.BucketValues;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.category.CategoryService;
import mx.com.beltario.data.entities.category.CategoryEntity;
import mx.com.beltario.ui.AssetsEnum;
import mx.com.beltario.ui.base.BaseController;

public class CategoriesController extends BaseController<ICategoriesView> {

    /**
     * Created once in the constructor and reused for every request this controller makes.
     */
    CategoryService categoryService;

    public CategoriesController(ICategoriesView uiDelegate){
        super(uiDelegate);
        categoryService = new CategoryService();
    }

    public void getCategoriesInfo(){
        // Only starts the request; the outcome arrives later through onSuccess or onFailed, so the
        // view is filled asynchronously.
        categoryService.getCategoriesInfo(this);
    }

    /**
     * Logs one analytics event per known category icon. Icons that map to no listed case log
     * nothing, including when getAssetByName returns null.
     */
    void registerCategoryClick(CategoryEntity categoryEntity, FirebaseAnalytics mFirebaseAnalytics) {
        final AssetsEnum icon = AssetsEnum.getAssetByName(categoryEntity.getIcon());
        if (icon == null) return;

        switch (icon) {
            case CATEGORY_MEDICAMENT:
                registerAnalytic(mFirebaseAnalytics, "cat_medicinal", null);
                break;
            case CATEGORY_EQUIPMENT:
                registerAnalytic(mFirebaseAnalytics, "cat_equipo", null);
                break;
            case CATEGORY_NATURALHEALTH:
                registerAnalytic(mFirebaseAnalytics, "cat_salud_natural", null);
                break;
            case CATEGORY_VITAMINES:
                registerAnalytic(mFirebaseAnalytics, "cat_vitaminas", null);
                break;
            case CATEGORY_COSMETICS:
                registerAnalytic(mFirebaseAnalytics, "cat_dermocosmeticos", null);
                break;
            case CATEGORY_PERSONAL:
                registerAnalytic(mFirebaseAnalytics, "cat_cuidado_personal", null);
                break;
            case CATEGORY_BABIES:
                registerAnalytic(mFirebaseAnalytics, "cat_bebes", null);
                break;
            case CATEGORY_FOODDRINK:
                registerAnalytic(mFirebaseAnalytics, "cat_alimentos", null);
                break;
            case CATEGORY_SEXUALHEALTH:
                registerAnalytic(mFirebaseAnalytics, "cat_salud_sexual", null);
                break;
        }
    }

    @Override
    public void onSuccess(DataSource dataSource) {
        super.onSuccess(dataSource);
        // Other request codes stop at the base class handling; only the categories response
        // reaches the grid and list.
        if (dataSource.getRequestCode() == RequestCodeEnum.CATEGORIES_INFO) {
            // The fragment casts each element to CategoryEntity, so this list must hold only
            // categories.
            getView().fillGridCategories(dataSource.getResponseEntityList());
        }
    }

    @Override
    public void onFailed(DataSource dataSource) {
        super.onFailed(dataSource);
        if (dataSource.getRequestCode() == RequestCodeEnum.CATEGORIES_INFO) {
            // The view receives just the message string from the failed response.
            getView().handleGetInfoError(dataSource.getResponse().getErrorMessage());
        }
    }

    /**
     * Returns a boxed Boolean; the fragment uses it directly in if conditions, where it is
     * unboxed.
     */
    public Boolean isPreferenceListView() {
        return getPreferences().isPreferenceListViewCategory();
    }

    /**
     * true stores list mode and false stores grid mode; the fragment calls this on every layout
     * switch, including the one applied at start-up.
     */
    public void savePreferenceListViewCategory(boolean saveListView) {
        getPreferences().savePreferenceListViewCategory(saveListView);
    }

    /**
     * Reads the URL configured under the CDNcategorias bucket key through the preferencesProvider
     * field.
     */
    public String getUrlImag() {
        return preferencesProvider.getJsonUrl(BucketValues.CDNcategorias);
    }
}
