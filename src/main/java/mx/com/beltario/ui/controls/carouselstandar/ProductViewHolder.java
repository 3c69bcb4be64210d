/*
 * Holds one product card's views and fills them from a GetProductResponse. The constructor picks
 * view ids for the layout in use, and views that layout lacks stay null, which is why bind checks
 * addToCart, addCar, image_recipe, layoutLaboratory and spPromotionsView before using them. bind
 * sends a view event and formats the price texts. It then sets the add and favourite state from
 * the category restriction, toggles the recipe and laboratory markers and loads the product image.
 */
package mx.com.beltario.ui.controls.carouselstandar;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.ImageFormatEnum;
import mx.com.beltario.data.entities.product.ImageTypeEnum;
import mx.com.beltario.ui.controls.promotionlayout.SPPromotionsView;
import mx.com.beltario.utils.EmulsoftUtils;
import mx.com.beltario.utils.ProductResponseUtils;

public class ProductViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    private TextView subtitle;
    private TextView originalPrice;
    TextView currentPrice;
    public ImageView imageCard;
    public LinearLayout addCar;
    public TextView addToCart;
    public ImageView imageFavourite , image_recipe , peeIcon;
    public LinearLayout layoutLaboratory;
    public SPPromotionsView spPromotionsView;

    /**
     * Used by CarouselProductAdapter for the carousel card: it looks up icon_favorite, not
     * image_favorite, and sets neither addToCart nor image_recipe, so both stay null and bind
     * skips them. The pee icon is hidden only when the layout has one.
     */
    public ProductViewHolder(@NonNull View itemView) {
        super(itemView);
        this.title = itemView.findViewById(R.id.title_card);
        this.subtitle = itemView.findViewById(R.id.subtitle_card);
        this.originalPrice  = itemView.findViewById(R.id.originalprice_card);
        this.currentPrice = itemView.findViewById(R.id.currentprice_card);
        this.imageCard = itemView.findViewById(R.id.image_product_card);
        this.addCar = itemView.findViewById(R.id.button_add_car);
        this.imageFavourite = itemView.findViewById(R.id.icon_favorite);
        this.spPromotionsView = itemView.findViewById(R.id.layout_promotions);
        this.layoutLaboratory = itemView.findViewById(R.id.layout_laboratory);
        this.peeIcon = itemView.findViewById(R.id.image_pee);
        if(peeIcon != null ) {
            peeIcon.setVisibility(View.GONE);
        }
    }

    /**
     * true uses the card ids with image_favorite and the text add-to-cart view; false uses the
     * text_* ids of another layout and also finds the recipe icon. The false branch hides the pee
     * icon without a null check, so that layout must contain image_pee.
     */
    public ProductViewHolder(@NonNull View itemView, boolean fromBrands) {
        super(itemView);
        if(fromBrands){
            this.title = itemView.findViewById(R.id.title_card);
            this.subtitle = itemView.findViewById(R.id.subtitle_card);
            this.originalPrice  = itemView.findViewById(R.id.originalprice_card);
            this.currentPrice = itemView.findViewById(R.id.currentprice_card);
            this.imageCard = itemView.findViewById(R.id.image_product_card);
            this.addCar = itemView.findViewById(R.id.button_add_car);
            this.addToCart = itemView.findViewById(R.id.product_add_to_car);
            this.imageFavourite = itemView.findViewById(R.id.image_favorite);
            this.spPromotionsView = (SPPromotionsView) itemView.findViewById(R.id.layout_promotions);
            this.layoutLaboratory = itemView.findViewById(R.id.layout_laboratory);
        } else{
            this.title = itemView.findViewById(R.id.text_title);
            this.subtitle = itemView.findViewById(R.id.text_subtitle);
            this.originalPrice  = itemView.findViewById(R.id.text_price_original);
            this.currentPrice = itemView.findViewById(R.id.text_price_current);
            this.addToCart = itemView.findViewById(R.id.product_add_to_car);
            this.imageCard = itemView.findViewById(R.id.image_product);
            this.imageFavourite = itemView.findViewById(R.id.image_favorite);
            this.addCar = itemView.findViewById(R.id.button_add_car);
            this.image_recipe = itemView.findViewById(R.id.image_recipe);
            this.spPromotionsView = (SPPromotionsView) itemView.findViewById(R.id.layout_promotions);
            this.peeIcon = itemView.findViewById(R.id.image_pee);
            peeIcon.setVisibility(View.GONE);
        }

    }

    public void bind(GetProductResponse response, Context context, boolean fromLanding, String productDetailCode) {
        // Fires on every bind, including rebinds of recycled holders.
        EmulsoftUtils.eventView(response, productDetailCode);

        ProductResponseUtils.formatPriceViews(response,title,subtitle,originalPrice,currentPrice,context.getString(R.string.price_only_home));

        if(spPromotionsView != null)
            spPromotionsView.checkOffersOrBbyByProduct(response);

        // Shown if the image load fails; replaced by a gray rectangle only when fromLanding is
        // true.
        int placeholderImg = R.drawable.img_generica;
        // Both branches set the favourite icon and whichever add controls exist, so a recycled
        // holder does not keep the previous product's look. A restricted product hides the
        // favourite icon with GONE and disables both add controls.
        if(response.isCategoryRestricted()){
            imageFavourite.setVisibility(View.GONE);
            if(addToCart != null){
                addToCart.setClickable(false);
                addToCart.setEnabled(false);
                ProductResponseUtils.setTextViewDrawableColor(addToCart, R.color.disabled_btn_reg);
                addToCart.setTextColor(addToCart.getContext().getColor(R.color.disabled_btn_reg));
            }
            if(addCar != null) {
                addCar.setBackground(ContextCompat.getDrawable(addCar.getContext(), R.drawable.button_radius_disabled));
                this.addCar.setClickable(false);
                this.addCar.setEnabled(false);
            }
        } else {
            imageFavourite.setVisibility(View.VISIBLE);
            if(addToCart != null){
                addToCart.setClickable(true);
                addToCart.setEnabled(true);
                ProductResponseUtils.setTextViewDrawableColor(addToCart, R.color.primaryBlueToLightBlue);
                addToCart.setTextColor(addToCart.getContext().getColor(R.color.primaryBlueToLightBlue));
            }
            if(addCar != null) {
                addCar.setBackground(ContextCompat.getDrawable(addCar.getContext(), R.drawable.button_radius_blue));
                this.addCar.setClickable(true);
                this.addCar.setEnabled(true);
            }
        }

        // A null antibiotic flag counts as false and hides the recipe icon when the layout has
        // one.
        if(response.getAntibiotic() != null && response.getAntibiotic()){
            if(response.getAntibiotic() != null && response.getAntibiotic() && image_recipe != null){
                image_recipe.setVisibility(View.VISIBLE);
            }
        }else if(image_recipe != null){
            image_recipe.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the badge's space reserved in the layout.
        if(layoutLaboratory != null){
            if (response.isLabProduct()) {
                layoutLaboratory.setVisibility(View.VISIBLE);
            } else
                layoutLaboratory.setVisibility(View.INVISIBLE);
        }

        if(fromLanding)
            placeholderImg = R.drawable.gray_rectangle;
        // skipMemoryCache makes Glide skip its in-memory cache on each bind. Any exception is
        // printed and the card keeps whatever image it already shows.
        try {
            Glide.with(context).load(ProductResponseUtils.getUrlFromTypeFormat(response, ImageTypeEnum.PRIMARY, ImageFormatEnum.PRODUCT)).error(placeholderImg).skipMemoryCache(true).into(imageCard);
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }
}
