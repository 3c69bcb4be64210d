/*
 * Caches the views of one gallery row and fills them from a product response: badge icons, title
 * and prices, and the primary product image. The constructor looks up every view once and hides
 * both badges. bind then sets each badge's visibility explicitly, so a recycled row never keeps a
 * badge from its previous product. Text and price formatting is delegated to ProductResponseUtils,
 * and Glide loads the image asynchronously.
 */
package mx.com.beltario.ui.controls.productgallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.ImageFormatEnum;
import mx.com.beltario.data.entities.product.ImageTypeEnum;
import mx.com.beltario.utils.ProductResponseUtils;

public class ProductGalleryHolder extends RecyclerView.ViewHolder {

    TextView title;
    TextView subtitle;
    TextView priceOriginal;
    TextView priceCurrent;
    ImageView recipeIcon;
    ImageView peeIcon;
    ImageView imageItem;
    ImageView favoriteIcon;
    TextView priceSuffixCurrent;
    TextView addToCart;
    LinearLayout buttonAddCar;

    public ProductGalleryHolder(@NonNull View itemView) {
        super(itemView);
        this.title = itemView.findViewById(R.id.text_title);
        this.subtitle = itemView.findViewById(R.id.text_subtitle);
        this.priceOriginal = itemView.findViewById(R.id.text_price_original);
        this.priceCurrent = itemView.findViewById(R.id.text_price_current);
        this.priceSuffixCurrent = itemView.findViewById(R.id.text_current_suffix);
        this.addToCart = itemView.findViewById(R.id.product_add_to_car);
        this.imageItem = itemView.findViewById(R.id.image_product);
        this.favoriteIcon = itemView.findViewById(R.id.image_favorite);
        this.peeIcon = itemView.findViewById(R.id.image_pee);
        // Both badges start hidden, so a freshly inflated row shows none before bind runs.
        peeIcon.setVisibility(View.GONE);
        this.recipeIcon = itemView.findViewById(R.id.image_recipe);
        recipeIcon.setVisibility(View.GONE);
        this.buttonAddCar = itemView.findViewById(R.id.button_add_car);
    }


    public void bind(GetProductResponse productResponse, Context context) {
        //Aqui mostramos la imagen de pee
        if (productResponse.getShowWithoutApegoBadge() != null && !productResponse.getShowWithoutApegoBadge()) {
            peeIcon.setVisibility(View.VISIBLE);
        } else {
            peeIcon.setVisibility(View.GONE);
        }

        //Aqui mostramos la imagen de antibioticos
        if (productResponse.getAntibiotic() != null && productResponse.getAntibiotic()) {
            recipeIcon.setVisibility(View.VISIBLE);
        } else {
            recipeIcon.setVisibility(View.GONE);
        }

        // Title, subtitle and both prices are written before the image request, so they appear
        // even if building the image request throws.
        ProductResponseUtils.formatPriceViews(productResponse, title, subtitle, priceOriginal, priceCurrent, context.getString(R.string.price_only_home));
        try {
            // Requests the PRIMARY image in PRODUCT format and falls back to the generic drawable
            // when the load fails.
            RequestBuilder<Drawable> rb = Glide
                    .with(context)
                    .load(ProductResponseUtils.getUrlFromTypeFormat(
                            productResponse,
                            ImageTypeEnum.PRIMARY,
                            ImageFormatEnum.PRODUCT))
                    .error(R.drawable.img_generica);
            // skipMemoryCache(true) keeps Glide from reading or storing this image in its memory
            // cache, so each bind fetches it again from the disk cache or the network.
            rb.skipMemoryCache(true).into(imageItem);
        } catch (Exception ex) {
            // Any exception from building the request is printed and swallowed, which leaves
            // imageItem with the drawable it already had.
            ex.printStackTrace();
        }

    }
}
