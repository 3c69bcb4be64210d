/*
 * Searches the product service page by page for discounted products, meaning those whose base
 * price differs from their current price, and hands the collected list to IPromotionsView. A
 * generateRandomPromotions overload resets the list and request count, then the recursive step
 * either sends another search or delivers the results. Each search callback appends matches and
 * re-enters that step while pages remain. Page cursors in categoryPageMap outlive each call until
 * clearPageCounter, so repeated calls continue at later pages.
 */
package mx.com.beltario.ui.promotions;

import android.util.ArraySet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.entities.BucketValues;
import mx.com.beltario.data.datasource.remote.services.product.ProductService;
import mx.com.beltario.data.datasource.remote.services.product.params.SearchProductParams;
import mx.com.beltario.data.entities.category.CategoryEntity;
import mx.com.beltario.data.entities.category.SubCategoryEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.QueryFieldsProductEnum;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.data.entities.product.SortEntity;
import mx.com.beltario.ui.base.BaseController;

public class PromotionsController extends BaseController<IPromotionsView> {

    private ProductService productService;
    /**
     * Configured limits, read once at class load: requests per generateRandomPromotions call,
     * products per page, and the list size at which searching stops.
     */
    private static final int MAX_ITERATIONS = ConfigurationFactory.getConfiguration().getPromotionsMaxIterations();
    private static final int PAGE_SIZE = ConfigurationFactory.getConfiguration().getPromotionsPageSize();
    private static final int MIN_RANDOM_PRODUCTS_TO_FIND = ConfigurationFactory.getConfiguration().getPromotionsMinProductsToFind();
    /**
     * Sort options from the last response that had products; the fragment reads them to rebuild
     * its sort control.
     */
    private List<SortEntity> sortEntities;
    /**
     * Replaced rather than cleared on each generateRandomPromotions call, so a list already handed
     * to the view is not appended to afterwards.
     */
    private List<GetProductResponse> productRamdomList;
    private int iterations;

    /**
     * Page cursor per category id, or under "ALL" when there is no category or id; entries persist
     * across calls so scrolling continues where the previous call stopped.
     */
    private Map<String, CategoryPage> categoryPageMap;

    /**
     * Holds the last page requested for one key; it starts at 0, which the first request uses
     * without advancing.
     */
    class CategoryPage {
        private int currentPage;

        int getNextPage(){
            // Pre-increment: advances and returns the page to request now, so the first call on
            // an existing entry returns 1 after the constructor's 0 request.
            return ++currentPage;
        }

        int getCurrentPage(){
            return currentPage;
        }
    }

    PromotionsController(IPromotionsView view) {
        super(view);

        productService = new ProductService();
        productRamdomList = new ArrayList<>();
        iterations = 0;
        categoryPageMap =  new HashMap<>();
    }

    void generateRandomPromotions(int productGrid, String ordersQuery) {
        iterations = 0;
        productRamdomList = new ArrayList<>();
        generateRandomPromotionsRecursive(null, productGrid, ordersQuery);
    }

    void generateRandomPromotions(CategoryEntity categoryEntity,int productGrid, String ordersQuery) {
        iterations = 0;
        productRamdomList = new ArrayList<>();
        generateRandomPromotionsRecursive(categoryEntity, productGrid, ordersQuery);
    }

    /**
     * Wraps the subcategory id in a fresh CategoryEntity, so the query filters by it and the page
     * cursor is keyed by the subcategory id.
     */
    void generateRandomPromotions(SubCategoryEntity subCategoryEntity, int productGrid, String ordersQuery) {
        iterations = 0;
        productRamdomList = new ArrayList<>();
        CategoryEntity categoryEntity = new CategoryEntity();
        categoryEntity.setId(subCategoryEntity.getId());
        generateRandomPromotionsRecursive(categoryEntity, productGrid, ordersQuery);
    }

    /**
     * Decides whether to search again or deliver, and is reached from each public overload and
     * from the search callback. A null sort becomes "relevance", but an empty string passes
     * through unchanged.
     */
    private void generateRandomPromotionsRecursive(CategoryEntity categoryEntity, int productGrid, String ordersQuery) {
        if (ordersQuery == null) ordersQuery = "relevance";

        if (productRamdomList.size() < MIN_RANDOM_PRODUCTS_TO_FIND && iterations < MAX_ITERATIONS)
            generateRandomPromotionsFromCategory(false, categoryEntity, productGrid, ordersQuery);
        else
            getView().fillRandomPromotions(productRamdomList, productGrid);
    }

    private Set<String> productNames = new ArraySet<>();

    /**
     * Builds and sends one search request. The only caller passes isRandom false, so the callback
     * recurses with the same category.
     */
    private void generateRandomPromotionsFromCategory(final Boolean isRandom, final CategoryEntity categoryEntity, final int productGrid, final String ordersQuery) {
        iterations++;

        SearchProductParams searchProductParams = new SearchProductParams();
        String query;
        // Query shapes: no category gives ":relevance"; upgrade mode sends the bare category id
        // with the sort as a separate parameter; otherwise sort and category are packed together,
        // e.g. ":relevance:category:123".
        if (categoryEntity == null) {
            query = String.format(":%s", ordersQuery);
        } else {
            if (ConfigurationFactory.getConfiguration().isUpgrade()) {
                query = String.format("%s", categoryEntity.getId());
                searchProductParams.setSort(ordersQuery);
            } else {
                query = String.format(":%s:category:%s", ordersQuery, categoryEntity.getId());
            }
        }
        searchProductParams.setQuery(query);
        searchProductParams.setSort(ordersQuery);

        String fields = QueryFieldsProductEnum.PROMOTIONS.fields;
        searchProductParams.setFields(ConfigurationFactory.getConfiguration().isUpgrade() ? QueryFieldsProductEnum.PROMOTIONS_NEW.fields : fields);

        int currentPage = 0;
        String key = "ALL";
        if(categoryEntity != null && categoryEntity.getId() != null)
        key = categoryEntity.getId();

        // The first request for a key creates a cursor and asks for page 0; later requests advance
        // it. With 3 total pages: page 0, and the callback sees 0+1<3 and recurses; page 1, 1+1<3
        // recurses; page 2, 2+1<3 fails, so results are delivered.
        if(categoryPageMap.containsKey(key)){
            CategoryPage categoryPage = categoryPageMap.get(key);
            if(categoryPage != null) currentPage = categoryPage.getNextPage();
        }else{
            categoryPageMap.put(key,new CategoryPage());
        }

        searchProductParams.setCurrentPage(currentPage);
        searchProductParams.setPageSize(PAGE_SIZE);

        final String categoryEntityId = key;
        productService.searchProduct(searchProductParams, new DataCallback() {
            @Override
            public void onSuccess(DataSource data) {
                SearchProductResponse response = (SearchProductResponse) data.getResponse();

                // An empty or missing product list adds nothing but still goes through the paging
                // check below.
                if (response != null && response.getProducts() != null && response.getProducts().size() > 0) {
                    sortEntities = response.getSorts();

                    // Keeps only products that have both prices and a base price different from
                    // the current price; products with equal prices are skipped.
                    for(GetProductResponse product : response.getProducts()){
                        //Validating if has price difference
                        if(product.getBasePrice() != null && product.getPrice() != null &&
                                product.getBasePrice().getValue() != product.getPrice().getValue().doubleValue()){
                            productRamdomList.add(product);
                            productNames.add(product.getCode());
                        }
                    }
                }

                CategoryPage categoryPage = categoryPageMap.get(categoryEntityId);
                // Continues while the page after the cursor is below the reported total pages;
                // otherwise the current results are delivered even if under the minimum. A null
                // pagination entity in a non-null response would throw here.
                if(categoryPage != null && response != null && categoryPage.getCurrentPage() + 1 < response.getPaginationEntity().getTotalPages()) {
                    if (isRandom)
                        generateRandomPromotionsRecursive(null, productGrid, ordersQuery);
                    else
                        generateRandomPromotionsRecursive(categoryEntity, productGrid, ordersQuery);
                }else{
                    getView().fillRandomPromotions(productRamdomList, productGrid);
                }
            }

            @Override
            public void onFailed(DataSource data) {
                // A failure reports the service's error message to the view and stops the loop; no
                // results are delivered for this call.
                handleServiceError(data);
            }
        });

    }

    private void handleServiceError(DataSource response) {
        getView().handleGetPromotionsError(response.getResponse().getErrorMessage());
    }

    /**
     * Called on sort changes, so the next search for every key starts again at page 0.
     */
    void clearPageCounter() {
        categoryPageMap.clear();
        productNames.clear();
    }

    /**
     * Returns the stored promotions view preference; true is the value the fragment's onViewAsGrid
     * saves.
     */
    public Boolean isPreferenceGridViewPromotions() {
        return getPreferences().isPreferenceListViewPromotions();
    }

    public void savePreferenceGridViewPromotions(boolean value) {
        getPreferences().savePreferenceListViewPromotions(value);
    }

    public List<SortEntity> getSortEntities(){
        return sortEntities;
    }

    public void setSortEntities(List<SortEntity> sortEntities){
        this.sortEntities = sortEntities;
    }

    /**
     * Banner image URL read from the preferences provider under BucketValues.JSONBANNEROFERTAS.
     */
    public String getUrlImgBanner(){
        return preferencesProvider.getJsonUrl(BucketValues.JSONBANNEROFERTAS);
    }
}
