/*
 * Binds the carousel's product list to product cards, one card per product. Each bind does five
 * things: it copies the carousel's campaign name onto the product, binds the holder and asks the
 * listener to refresh the favourite icon. It then wires the card, add-to-cart and favourite
 * clicks, and disables favourite and add-to-cart for excluded categories. Card and add-to-cart
 * clicks first report a click-through for Interaction Studio carousels through checkCampaignItem,
 * then tell the listener and send Emulsoft events. Every click does nothing when the listener is
 * null.
 */
package mx.com.beltario.ui.controls;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvalor.android.Campaign;

import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.salesforce.SFEventTag;
import mx.com.beltario.data.entities.carousel.CarouselEntity;
import mx.com.beltario.data.entities.product.CategoryProductEntity;
import mx.com.beltario.data.entities.product.CategoryProductEnum;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.ui.controls.carouselstandar.IProductOnClickListener;
import mx.com.beltario.ui.controls.carouselstandar.ProductViewHolder;
import mx.com.beltario.ui.home.HomeFragment;
import mx.com.beltario.ui.products.detail.ProductDetailFragment;
import mx.com.beltario.ui.shoppingcart.ShoppingCartFragment;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.EmulsoftUtils;

/**
 * Adapter para mostrar los productos de un carrusel
 */
public class CarouselAdapter extends RecyclerView.Adapter<ProductViewHolder> {

    /**
     * Used to inflate cards, load the disabled drawable and show the price alert.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * Only ever assigned false, in the constructor, so every bind passes false.
     */
    private boolean fromLanding;
    private CarouselEntity carrousel;
    private IProductOnClickListener listener;
    /**
     * Null until setProductDetailCode is called; until then, binds and add-to-cart events receive
     * null.
     */
    private String productDetailCode;

    /**
     * @param listener listener callback que se llama cuando le das click al elemento
     * @param carrousel Carrousel de elementos con información de productos
     * @param context Contexto de activity o fragment
     */
    public CarouselAdapter(Context context, CarouselEntity carrousel, IProductOnClickListener listener){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        fromLanding = false;
        this.carrousel = carrousel;
        this.listener = listener;
    }



    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.carousel_product_card, parent, false);
        return new ProductViewHolder(view);
    }

    /**
     * Función principal donde se inicializa cada vista dentro del adapter
     * @param holder Vista para hacer el binding
     * @param position posición del elemento
     */
    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        // The position indexes straight into the same list that getItemCount sizes, so the two
        // must stay in step.
        final GetProductResponse productResponse = carrousel.getProductList().get(position);

        // The product object itself is changed, and only when the carousel has a non-empty
        // campaign name; otherwise the product keeps its own name.
        if(!TextUtils.isEmpty(carrousel.getNameCampaign())){
            productResponse.setNameCampaign(carrousel.getNameCampaign());
        }

        holder.bind(productResponse, context, fromLanding, productDetailCode);
        if(listener != null) {
            listener.refreshFavoriteState(productResponse, holder.imageFavourite);
        }
        // The listeners are recreated on every bind because holders are recycled, so each click
        // acts on the product bound at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // Method to track clicks from Salesforce Interaction Studio
                    checkCampaignItem();
                    listener.onItemClick(productResponse);

                    //Emulsoft Native Ads
                    EmulsoftUtils.eventClick(productResponse);
                    EmulsoftUtils.cleanViewed();
                }
            }
        });

        // Products without categories skip this loop, and codes that getCategoryProductFromString
        // maps to null are ignored. Three enum values (EXCLUSION001, EXCLUSION002,
        // TYPEHIGHSPECIALITY) hide the favourite icon and disable add-to-cart.
        if(productResponse.getCategories() != null) {
            for (CategoryProductEntity categoryProductEntity : productResponse.getCategories()) {
                CategoryProductEnum categoryProductEnum = CategoryProductEnum.getCategoryProductFromString(categoryProductEntity.getCode());
                if (categoryProductEnum != null) {
                    switch (categoryProductEnum) {
                        case EXCLUSION001:
                        case EXCLUSION002:
                        case TYPEHIGHSPECIALITY:
                            holder.imageFavourite.setVisibility(View.INVISIBLE);
                            holder.addCar.setEnabled(false);
                            // requireNonNull throws a NullPointerException here if the adapter was
                            // built with a null context.
                            holder.addCar.setBackground(ContextCompat.getDrawable(Objects.requireNonNull(context), R.drawable.button_radius_disabled));
                            break;
                    }
                }
            }
        }

        holder.addCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // Adding needs a price, a formatted value and a value above zero. For example,
                    // a price of 0 shows the error alert and sends no tracking or cart event.
                    if(productResponse.getPrice() != null && productResponse.getPrice().getFormattedValue() != null && productResponse.getPrice().getValue() > 0) {
                        // Method to track clicks from Salesforce Interaction Studio
                        checkCampaignItem();
                        listener.onAddCarItemClick(productResponse);
                        //Emulsoft ADD_TO_CAR native ads
                        EmulsoftUtils.eventAddToCart(productResponse,productDetailCode);
                    }
                    else{
                        AlertFactory.showGenericAlert(context, true, R.string.text_alert, context.getString(R.string.error_producto),null);
                    }
                }
            }
        });
        holder.imageFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // The image view is passed so the listener can update the icon it belongs to.
                    listener.onFavouriteClick(productResponse, holder.imageFavourite);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Assumes getProductList is non-null; the size comes from the same list used in
        // onBindViewHolder.
        return carrousel.getProductList().size();
    }

    /**
     * Method that looks for an active home, cart or product detail carousel campaign.
     * If one is found it is sent to the SFEventTag class to send the click-through event
     */
    private void checkCampaignItem(){
        // Only carousels whose type is "INTERACTION_STUDIO" are tracked. The home campaigns are
        // checked first, then the cart campaigns, then the product-detail campaigns, and at most
        // one click-through event is sent.
        if(carrousel != null && carrousel.getType() != null && carrousel.getType().equals("INTERACTION_STUDIO")){
            Campaign campaign = null;
            // Reads the static activeCampaign list that each of these fragments holds, not
            // anything owned by this adapter.
            for (Campaign activeCampaign : HomeFragment.activeCampaign){
                // Each match overwrites the last, so when several home campaigns match, the last
                // one in list order is reported.
                if (activeCampaign.getCampaignName().equalsIgnoreCase("app-home-carrusel-1") || activeCampaign.getCampaignName().equalsIgnoreCase("app-home-carrusel-2") || activeCampaign.getCampaignName().equalsIgnoreCase("app-home-carrusel-3")) {
                    campaign = activeCampaign;
                }
            }
            if (campaign != null){
                SFEventTag.setClickThroughEvent(campaign);
            } else {
                for (Campaign activeCampaign : ShoppingCartFragment.activeCampaign){
                    if (activeCampaign.getCampaignName().equalsIgnoreCase("app-cart-carrusel-1") || activeCampaign.getCampaignName().equalsIgnoreCase("app-cart-carrusel-2")) {
                        campaign = activeCampaign;
                    }
                }
                if (campaign != null){
                    SFEventTag.setClickThroughEvent(campaign);
                } else {
                    for (Campaign activeCampaign : ProductDetailFragment.activeCampaign){
                        if (activeCampaign.getCampaignName().equalsIgnoreCase("app-pdp-similares") || activeCampaign.getCampaignName().equalsIgnoreCase("app-pdp-carrusel-1")|| activeCampaign.getCampaignName().equalsIgnoreCase("app-pdp-carrusel-2")) {
                            campaign = activeCampaign;
                        }
                    }
                    if (campaign != null){
                        SFEventTag.setClickThroughEvent(campaign);
                    }
                }
            }
        }
    }

    /**
     * Rows that are already bound keep the earlier code in their holder until they are bound
     * again.
     */
    public void setProductDetailCode(String productDetailCode) {
        this.productDetailCode = productDetailCode;
    }
}
