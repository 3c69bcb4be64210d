/*
 * Feeds a product carousel. Each card is inflated from one layout and filled by
 * ProductViewHolder.bind. Card, add-to-cart and favourite taps go to the IProductOnClickListener
 * given at construction. Before a tap reaches the listener, checkCampaignItem may report a
 * click-through for a campaign found in the static activeCampaign lists of the home, cart or
 * product-detail screens. Each bound product gets the carousel's campaign name, and
 * productDetailCode is passed to the view and add-to-cart analytics events.
 */
package mx.com.beltario.ui.controls.carouselstandar;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvalor.android.Campaign;

import java.util.List;
import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.salesforce.SFEventTag;
import mx.com.beltario.data.entities.carousel.CarouselEntity;
import mx.com.beltario.data.entities.product.CategoryProductEntity;
import mx.com.beltario.data.entities.product.CategoryProductEnum;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.ui.home.HomeFragment;
import mx.com.beltario.ui.products.detail.ProductDetailFragment;
import mx.com.beltario.ui.shoppingcart.ShoppingCartFragment;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.EmulsoftUtils;

public class CarouselProductAdapter extends RecyclerView.Adapter<ProductViewHolder> {
    private List<GetProductResponse> listResponse;
    private Context context;
    private LayoutInflater inflater;
    private IProductOnClickListener listener;
    /**
     * Set to false in the constructor and not changed here, so bind always keeps the generic
     * placeholder image.
     */
    private boolean fromLanding;

    /**
     * Gives the campaign name copied onto products and the type that decides whether taps report a
     * click-through; getNameCampaign is read without a null check, so it must be non-null while
     * binding.
     */
    private CarouselEntity carrousel;

    public CarouselProductAdapter(Context context,List<GetProductResponse> listResponse,IProductOnClickListener listener, CarouselEntity carrousel) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.fromLanding = false;
        this.listResponse = listResponse;
        this.carrousel = carrousel;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = this.inflater.inflate(R.layout.carousel_product_card, viewGroup, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {

        // Clears text left by a recycled card before bind writes the new product's text.
        holder.title.setText("");
        GetProductResponse response = this.listResponse.get(position);
        // Writes into the product object held in the list, so the name goes with it into listener
        // callbacks and analytics; an empty or null name leaves any earlier value in place.
        if(!TextUtils.isEmpty(this.carrousel.getNameCampaign())){
            response.setNameCampaign(this.carrousel.getNameCampaign());
        }

        holder.bind(response,this.context,fromLanding, productDetailCode);
        if (listener != null) {
            listener.refreshFavoriteState(response,holder.imageFavourite);
        }

        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                // The campaign click-through is recorded before the listener handles the item,
                // then the click event is sent and the viewed record is cleared.
                checkCampaignItem();
                listener.onItemClick(response);
                EmulsoftUtils.eventClick(response);
                EmulsoftUtils.cleanViewed();
            }
        });

        // Runs after bind, so an excluded category overrides the enabled state bind just set. On a
        // recycled card bind resets that state first, so the disabled look does not carry over to
        // the next product.
        if (response.getCategories() != null) {
            for (CategoryProductEntity categoryP : response.getCategories()) {
                // Codes with no enum value return null and are skipped.
                CategoryProductEnum categoryProductEnum = CategoryProductEnum.getCategoryProductFromString(categoryP.getCode());
                if (categoryProductEnum != null) {
                    switch (categoryProductEnum) {
                        case EXCLUSION001:
                        case EXCLUSION002:
                        case TYPEHIGHSPECIALITY: {
                            holder.imageFavourite.setVisibility(View.INVISIBLE);
                            holder.addCar.setEnabled(false);
                            holder.addCar.setBackground(ContextCompat.getDrawable(Objects.requireNonNull(context), R.drawable.button_radius_disabled));
                            break;
                        }
                    }
                }
            }
        }

        holder.addCar.setOnClickListener(view -> {
            if (listener != null) {
                //Solo agrega al carrito si el precio es válido
                if (response.getPrice() != null && response.getPrice().getFormattedValue() != null && response.getPrice().getValue() > 0){
                    checkCampaignItem();
                    listener.onAddCarItemClick(response);
                    EmulsoftUtils.eventAddToCart(response, productDetailCode);
                }else{
                    AlertFactory.showGenericAlert(this.context,true,R.string.text_alert, this.context.getString(R.string.error_producto),null);
                }
            }
        });

        holder.imageFavourite.setOnClickListener(view -> {
            if (listener != null) {
                listener.onFavouriteClick(response,holder.imageFavourite);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.listResponse.size();
    }

    /**
     * Runs only for carousels of type INTERACTION_STUDIO. It searches the home list, then the cart
     * list, then the product-detail list, and stops at the first list with a match. Inside a list
     * every campaign is checked and the last matching one is kept, so of two matching home
     * campaigns the later one is reported. If no list matches, nothing is sent.
     */
    private void checkCampaignItem(){
        if(carrousel != null && carrousel.getType() != null &&
                carrousel.getType().equals("INTERACTION_STUDIO")){
            Campaign campaignItem = null;
            for (Campaign campaign : HomeFragment.activeCampaign) {
                if(campaign.getCampaignName().equalsIgnoreCase("app-home-carrusel-1") ||
                        campaign.getCampaignName().equalsIgnoreCase("app-home-carrusel-2") ){
                    campaignItem = campaign;
                } else if (campaign.getCampaignName().equalsIgnoreCase("app-home-carrusel-3")) {
                    campaignItem = campaign;
                }
            }
            if(campaignItem != null){
                SFEventTag.setClickThroughEvent(campaignItem);
            } else {

                for (Campaign campaign : ShoppingCartFragment.activeCampaign) {
                    if(campaign.getCampaignName().equalsIgnoreCase("app-cart-carrusel-1")||
                            campaign.getCampaignName().equalsIgnoreCase("app-cart-carrusel-2")){
                        campaignItem = campaign;
                    }
                }
                if(campaignItem != null){
                    SFEventTag.setClickThroughEvent(campaignItem);
                } else {

                    for (Campaign campaign : ProductDetailFragment.activeCampaign) {
                        if(campaign.getCampaignName().equalsIgnoreCase("app-pdp-similares") ||
                                campaign.getCampaignName().equalsIgnoreCase("app-pdp-carrusel-1") ||
                                campaign.getCampaignName().equalsIgnoreCase("app-pdp-carrusel-2") ){
                            campaignItem = campaign;
                        }
                    }

                    if(campaignItem != null){
                        SFEventTag.setClickThroughEvent(campaignItem);
                    }
                }
            }
        }
    }

    /**
     * Read at bind time and again at each add-to-cart tap, so set it before items are bound; a
     * later change reaches only cards bound afterward and later taps.
     */
    private String productDetailCode;

    public void setProductDetailCode(String productDetailCode) {
        this.productDetailCode = productDetailCode;
    }
}
