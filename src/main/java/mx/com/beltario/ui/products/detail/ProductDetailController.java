/*
 * Controller for the product detail screen: it starts product, inventory and cart requests with
 * itself as the callback, then routes each reply by request code in onSuccess and onFailed to the
 * matching view method. It keeps the list of carousels shown on the screen; a carousel reply
 * replaces that list, the view is refilled and then asked for campaign carousels, and campaign
 * data given to setCampaignData is appended to the same list. Cart adds record whether they began
 * from a carousel, so the success reply can hand the carousel item back. A Campaign passed to
 * getCampaignDate becomes a product detail request whose result the view shows as a separate
 * carousel.
 */
package mx.com.beltario.ui.products.detail;

import android.app.Activity;
import android.text.TextUtils;

import com.melvalor.android.Campaign;

import java.util.ArrayList;
import java.util.List;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.product.ProductService;
import mx.com.beltario.data.datasource.remote.services.product.inventory.InventoryService;
import mx.com.beltario.data.entities.carousel.CarouselEntity;
import mx.com.beltario.data.entities.carousel.CarouselResponse;
import mx.com.beltario.data.entities.carousel.SalesforceCarouselEntity;
import mx.com.beltario.data.entities.product.GetProductDetailListResponse;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.JsonLaboratoryProduct;
import mx.com.beltario.data.entities.product.JsonLaboratoryResponse;
import mx.com.beltario.data.entities.product.inventory.GetInventoryResponse;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.shoppingcart.ShoppingCartController;
import mx.com.beltario.utils.EmulsoftUtils;
import mx.com.beltario.utils.SFCarouselUtil;
import mx.com.beltario.utils.ShoppingCartActions;

public class ProductDetailController extends BaseController<IProductDetail> {

    private ProductService productService;
    private InventoryService inventoryService;



    private ShoppingCartController shoppingCartController = new ShoppingCartController(null);

    /**
     * Carousels currently on screen; cleared and refilled on each carousel reply, extended by
     * campaign carousels, and the same list object is passed to the view's fillCarousels.
     */
    private final List<CarouselEntity> carousels;

    /**
     * True only while the pending cart add came from a carousel; onSuccess reads it to pick the
     * view callback, so every add overload sets it before the request is sent.
     */
    private Boolean addProductSinceCarousel;
    /**
     * Carousel item being added, kept so the success branch can return it; only the carousel
     * overload assigns it.
     */
    private GetProductResponse item;

    ProductDetailController(IProductDetail iProductDetail)
        {
            super(iProductDetail);
            productService = new ProductService();
            inventoryService = new InventoryService();
            addProductSinceCarousel = false;
            this.carousels = new ArrayList<>();
    }

    /**
     * This controller is the callback, so the reply reaches its own onSuccess or onFailed.
     */
    void getCarouselProduct() {
        productService.getCarouselProduct(this);
    }

    void getJsonLBWS() {
        productService.getJsonLBWS(this);
    }

    /**
     * The service takes the callback before codeSuburb, so the argument order differs from this
     * method's.
     */
    void getInventory(String codeSap, String storeId, String codeSuburb){
        inventoryService.getInventory(codeSap,  storeId, this, codeSuburb);
    }

    /**
     * Add through the hosting activity; if it does not implement IMainActivity, this method sends
     * nothing and no callback follows.
     */
    void addToShoppingCart(GetProductResponse item, int quantity, Activity activity) {
        addProductSinceCarousel = false;
        if (activity instanceof IMainActivity) {
            IMainActivity iMainActivity = (IMainActivity)activity;
            iMainActivity.onClickAddButton(item, quantity, this);
        }
    }

    /**
     * Adds directly through ShoppingCartActions with this controller as callback, bypassing the
     * activity.
     */
    void addToShoppingCart(GetProductResponse item, int quantity) {
        addProductSinceCarousel = false;
        ShoppingCartActions shoppingCartActions = new ShoppingCartActions();
        shoppingCartActions.addProductToShoppingCart(this, item, quantity);
    }

    /**
     * Carousel add: quantity is always 1, and the item and flag are stored before delegating so
     * the success branch can return this item.
     */
    void addToShoppingCart(GetProductResponse item, Activity activity)
    {
        this.item = item;
        addProductSinceCarousel = true;
        if (activity instanceof IMainActivity) {
            IMainActivity iMainActivity = (IMainActivity) activity;
            iMainActivity.onClickAddButton(item, 1, this);
        }
    }

    /**
     * Runs after both success and failure of the carousel request, so the view is always filled
     * with the current list and the campaign carousel step still happens.
     */
    private void handleCarousel()
    {
        getView().fillCarousels(carousels);
        getView().getSalesforceCarousels();
    }

    /**
     * The helper appends to the shared list in place, and the whole list is then pushed to the
     * view again.
     */
    private void addSalesforceCarousel(SalesforceCarouselEntity salesforceCarouselEntity) {
        SFCarouselUtil.addSFCampaignCarrousel(carousels, salesforceCarouselEntity);
        getView().fillCarousels(carousels);
    }

    /**
     * Linear search for the first entry whose product ID matches codigoSap exactly and
     * case-sensitively; null entries and null IDs are skipped, and a null or empty list or no
     * match gives null. codigoSap must be non-null once an entry with an ID is reached, since
     * contentEquals would throw.
     */
    public JsonLaboratoryProduct checkProductsList(String codigoSap,
                                                   List<JsonLaboratoryProduct> laboratoryProductsList) {
        if (laboratoryProductsList != null && !laboratoryProductsList.isEmpty()) {
            for (JsonLaboratoryProduct laboratoryProduct : laboratoryProductsList) {
                if (laboratoryProduct != null && laboratoryProduct.getProductID() != null
                        && laboratoryProduct.getProductID().contentEquals(codigoSap)) {
                    return laboratoryProduct;
                }
            }
        }
        return null;
    }

    /**
     * Fills the text1 template, replacing every <replaceLab> with the laboratory and every
     * <replacePrice> with the price; a placeholder stays as is when its value is null or empty.
     * Example: "By <replaceLab> at <replacePrice>" with lab "X" and price "$10" gives "By X at
     * $10". Returns "" when the response or text1 is null or empty; the item must be non-null once
     * text1 is present.
     */
    public String makeText(JsonLaboratoryResponse jsonLaboratoryResponse,
                                           JsonLaboratoryProduct productoLaboratorioItem) {
        String makeText1 = "";
        if (jsonLaboratoryResponse != null && jsonLaboratoryResponse.getText1() != null && !jsonLaboratoryResponse.getText1().isEmpty()) {
            makeText1 = jsonLaboratoryResponse.getText1();
            if (productoLaboratorioItem.getLaboratory() != null && !productoLaboratorioItem.getLaboratory().isEmpty()) {
                makeText1 = makeText1.replace("<replaceLab>", productoLaboratorioItem.getLaboratory());
            }
            if (productoLaboratorioItem.getPrice() != null && !productoLaboratorioItem.getPrice().isEmpty()) {
                makeText1 = makeText1.replace("<replacePrice>", productoLaboratorioItem.getPrice());
            }
        }
        return makeText1;
    }

    @Override
    public void onSuccess(DataSource dataSource) {
        // Base handling runs first; request codes not listed here reach only the base class.
        super.onSuccess(dataSource);

        if (dataSource.getRequestCode() == RequestCodeEnum.CAROUSEL_PRODUCT) {
            // Replaced rather than merged, so campaign carousels appended earlier are dropped
            // until handleCarousel asks for them again.
            carousels.clear();
            carousels.addAll((((CarouselResponse) dataSource.getResponse()).getCarouselEntityList()));
            handleCarousel();
        }
        else if (dataSource.getRequestCode() == RequestCodeEnum.SAVE_SHOPPING_CART ||
                dataSource.getRequestCode() == RequestCodeEnum.POST_ADD_PRODUCT_TO_ANONYMOUS_CART) {
            // The logged-in save and the anonymous add share this branch; the flag set by the add
            // overload decides which view callback fires.
            if (addProductSinceCarousel)
            {
                getView().onSucessAddToShoppingCartCarousel(item);
            }
            else
            {
                getView().onSucessAddToShoppingCart();
            }
        }else if (dataSource.getRequestCode() == RequestCodeEnum.GET_INVENTORY_PRODUCT) {
            getView().onSuccessGetInventoryProduct((GetInventoryResponse) dataSource.getResponse());
        }else if (dataSource.getRequestCode() == RequestCodeEnum.GET_JSON_LBWS) {
            // A null response is ignored, and the view receives no call.
            if (dataSource.getResponse() != null){
                JsonLaboratoryResponse response = (JsonLaboratoryResponse) dataSource.getResponse();
                getView().onSuccessGetJsonLBWS(response);
            }
        }
    }

    @Override
    public void onFailed(DataSource dataSource) {
        super.onFailed(dataSource);
        if (dataSource.getRequestCode() == RequestCodeEnum.CAROUSEL_PRODUCT) {
            // The error is reported first, then handleCarousel still fills the view with whatever
            // the list holds and asks for campaign carousels.
            getView().handleGetInfoError( dataSource.getResponse().getErrorMessage());
            handleCarousel();
        }else if (dataSource.getRequestCode() == RequestCodeEnum.SAVE_SHOPPING_CART ||
                dataSource.getRequestCode() == RequestCodeEnum.POST_ADD_PRODUCT_TO_ANONYMOUS_CART)
        {
            // The view gets an empty message here, not the response's error text.
            getView().onErrorMessageAddToShoppingCart("");
        }else if (dataSource.getRequestCode() == RequestCodeEnum.GET_INVENTORY_PRODUCT) {
            getView().handleGetInventoryError(dataSource.getResponse().getErrorMessage());
        }else if (dataSource.getRequestCode() == RequestCodeEnum.GET_JSON_LBWS) {
            // Failure calls showCardLBWS with no response, in place of onSuccessGetJsonLBWS.
            getView().showCardLBWS();
        }
    }

    public String getSuburbCode()
    {
        return getPreferences().getSuburbCode();
    }

    /**
     * Packs data, campaign code and campaign name, the name stored as target, into a campaign
     * carousel entity and appends it to the shared list, after which the view is refilled.
     */
    public void setCampaignData(String data, String campCodeSF, String nombreCamSF) {
        SalesforceCarouselEntity salesforceCarouselEntity = new SalesforceCarouselEntity();
        salesforceCarouselEntity.setData(data);
        salesforceCarouselEntity.setCampaignId(campCodeSF);
        salesforceCarouselEntity.setTarget(nombreCamSF);
        addSalesforceCarousel(salesforceCarouselEntity);
    }

    /**
     * Data is parsed into product IDs and a title, the IDs are fetched in one detail request, and
     * a non-empty result reaches the view as a carousel named after the target. Nothing happens if
     * data, campaign ID or target is empty or no IDs are parsed, and fetch failures are ignored.
     */
    public void getCampaignDate(Campaign campaign){
        String data = campaign.getData().toString();
        String campaignId = campaign.getCampaignId();
        String target = campaign.getTarget();
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(campaignId) || TextUtils.isEmpty(target))
        {
            return;
        }
        List<String> productIds = EmulsoftUtils.wrapperIdProducts(data);
        String title = EmulsoftUtils.wrapperTitle(data);
        if(productIds != null && !productIds.isEmpty()) {
            // A separate callback, not this controller, so the reply skips the request-code
            // dispatch in onSuccess.
            getProductsDetailList(productIds, new DataCallback() {
                @Override
                public void onSuccess(DataSource dataSource) {
                    if(dataSource == null || dataSource.getResponse() == null){
                        return;
                    }
                    GetProductDetailListResponse productDetailListResponse = (GetProductDetailListResponse) dataSource.getResponse();
                    if(productDetailListResponse != null && productDetailListResponse.getProductResponses() != null
                            && !productDetailListResponse.getProductResponses().isEmpty()){
                        CarouselEntity carouselEntity = new CarouselEntity();
                        carouselEntity.setProductList(productDetailListResponse.getProductResponses());
                        carouselEntity.setTitle(title);
                        carouselEntity.setNameCampaign(target);
                        carouselEntity.setType("INTERACTION_STUDIO");

                        // Shown through showCarousel only; it is not added to the carousels list,
                        // so a later fillCarousels leaves it out.
                        getView().showCarousel(carouselEntity);
                    }
                }

                @Override
                public void onFailed(DataSource data) {

                }
            });
        }

    }

    private void getProductsDetailList(List<String> productsIdList, DataCallback dataCallback){
        // IDs become one comma-separated value, e.g. ["101","202"] becomes "101,202".
        String codes = String.join(",", productsIdList);
        productService.getDetailProductsList(codes, dataCallback);
    }
}
