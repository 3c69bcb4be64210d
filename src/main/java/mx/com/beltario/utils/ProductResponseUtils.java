/*
 * Static helpers that copy a GetProductResponse into product views: choosing an image URL by type
 * and format, filling name, description and price texts, and tinting favorite icons. Each favorite
 * method creates a FavoriteController to check the product code. The changeFavoriteState variants
 * toggle the stored state and tint to match, while changeFavoriteStateWithoutNotification and
 * refreshFavoriteState only tint to the current state. Only the entity-based toggle also reports a
 * newly added favorite through SFEventTag, using a JSON object built by prepareSFFavoriteObject.
 */
package mx.com.beltario.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melvalor.android.promote.Tag;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.salesforce.SFEventTag;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.ImageEntity;
import mx.com.beltario.data.entities.product.ImageFormatEnum;
import mx.com.beltario.data.entities.product.ImageTypeEnum;
import mx.com.beltario.ui.favorite.FavoriteController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductResponseUtils {

    /**
     * Returns the URL of the first image whose type and format both match. With no match it
     * returns "", or the first image's URL when the configuration reports isUpgrade. Example:
     * images [A with type X and format Y, B with type X and format Z] asked for X and Z return B's
     * URL.
     */
    public static String getUrlFromTypeFormat(GetProductResponse entity,
                                              ImageTypeEnum imageType,
                                              ImageFormatEnum imageFormat){
        String image = "";
        List<ImageEntity> listImage = entity.getImages();
        // A null or empty image list returns "" before the configuration is consulted.
        if(listImage == null || entity.getImages().size() <= 0){
            return image;
        }
        if(ConfigurationFactory.getConfiguration().isUpgrade()){
            image = entity.getImages().get(0).getUrl();
        }
        for(ImageEntity itemImage : entity.getImages()){
            if(ImageTypeEnum.getImageTypeFromName(itemImage.getImageType()) == imageType &&
                    ImageFormatEnum.getImageFormatFromName(itemImage.getFormat()) == imageFormat){
                return itemImage.getUrl();
            }
        }
        return image;
    }

    /**
     * Returns true only when a struck-through old price is shown; otherwise viewPriceOld gets
     * noAvailablePrice and the result is false.
     */
    public static boolean formatPriceViews(final GetProductResponse entity, TextView viewName,
                                    TextView viewDescription,
                                    TextView viewPriceOld,
                                    TextView viewPrice,
                                    String noAvailablePrice){
        boolean isOldPrice = false;
        String priceABuy = "";
        // Cleared first so a strike-through left by an earlier call on the same reused view does
        // not remain; this also drops any other paint flags the view had.
        viewPriceOld.setPaintFlags(0);
        viewName.setText(entity.getName());
        viewDescription.setText(entity.getAdditionalDescription());

        // A discount is shown only when both prices exist and their values differ; price is then
        // treated as the old price and basePrice as the price to pay. Example: price 500 and
        // basePrice 400 give "De " plus the formatted 500 struck through, and "a " plus the
        // formatted 400.
        if(entity.getBasePrice() != null
                && entity.getPrice() != null
                && entity.getBasePrice()
                .getValue() != entity.getPrice()
                .getValue()
                .doubleValue()){
            isOldPrice = true;
            viewPriceOld.setText(String.format("De %s", entity.getPrice().getFormattedValue()));
            viewPriceOld.setPaintFlags(viewPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            priceABuy = "a ";
        }
        else{
            viewPriceOld.setText(noAvailablePrice);
        }

        // Without basePrice or its formatted value the view gets only the prefix, which is empty
        // unless a discount was found.
        viewPrice.setText(String.format("%s%s",
                priceABuy,
                entity.getBasePrice() != null && entity.getBasePrice().getFormattedValue() != null ?
                        entity.getBasePrice().getFormattedValue() :
                        ""));

        return isOldPrice;
    }

    /**
     * Toggles the favorite for code: an existing favorite is removed and tinted grey_97, otherwise
     * it is added and tinted color_icon_fav.
     */
    public static void changeFavoriteState(Activity activity, String code, ImageView favoriteImage){
        FavoriteController favoriteController = new FavoriteController(null);
        if(favoriteController.isProductFavorite(code)){
            favoriteController.deleteProductToFavorite(code, activity);
            favoriteImage.setColorFilter(ContextCompat.getColor(activity, R.color.grey_97), PorterDuff.Mode.SRC_IN);
        }
        else {
            favoriteController.addProductToFavorite(code, activity);
            favoriteImage.setColorFilter(ContextCompat.getColor(activity, R.color.color_icon_fav), PorterDuff.Mode.SRC_IN);
        }

    }
    /**
     * Same toggle as the code-based overload, using entity.getCode(), but it also reports added
     * favorites through SFEventTag; removals are not reported.
     */
    public static void changeFavoriteState(Activity activity, GetProductResponse entity, ImageView favoriteImage){
        FavoriteController favoriteController = new FavoriteController(null);
        if(favoriteController.isProductFavorite(entity.getCode())){
            favoriteController.deleteProductToFavorite(entity.getCode(), activity);
            favoriteImage.setColorFilter(ContextCompat.getColor(activity, R.color.grey_97), PorterDuff.Mode.SRC_IN);
        }
        else {
            favoriteController.addProductToFavorite(entity.getCode(), activity);
            SFEventTag.setFavorite(prepareSFFavoriteObject(entity),entity.getCode());
            favoriteImage.setColorFilter(ContextCompat.getColor(activity, R.color.color_icon_fav), PorterDuff.Mode.SRC_IN);
        }

    }

    /**
     * Builds an object with "id", "price" only when a price exists, and "tags" holding one Tag
     * made from tagType "ItemClass" and "Android". On JSONException the trace is printed and the
     * object is returned as filled so far.
     */
    private static JSONObject prepareSFFavoriteObject(GetProductResponse product){
        JSONObject productObject = new JSONObject();
        try {
            productObject.put("id", product.getCode());
            if (product.getPrice() != null) {
                productObject.put("price", product.getPrice().getValue());
            }

            JSONObject tagsObject = new JSONObject();
            tagsObject.put("tagType", "ItemClass");
            JSONArray productCategories = new JSONArray();
            productCategories.put(Tag.fromJSONObject(tagsObject, "Android").toJSONObject());

            productObject.put("tags", productCategories);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  productObject;
    }

    /**
     * Only shows the stored state without changing it: color_icon_fav for a favorite, grey_97
     * otherwise.
     */
    public static void changeFavoriteStateWithoutNotification(Context context, String code, ImageView favoriteImage){
        FavoriteController favoriteController = new FavoriteController(null);
        if(favoriteController.isProductFavorite(code)){
            favoriteImage.setColorFilter(ContextCompat.getColor(context, R.color.color_icon_fav),PorterDuff.Mode.SRC_IN);
        }
        else {
            favoriteImage.setColorFilter(ContextCompat.getColor(context, R.color.grey_97),PorterDuff.Mode.SRC_IN);
        }

    }

    /**
     * Like changeFavoriteStateWithoutNotification, but returns silently on a null activity or
     * image or an empty code, uses color_icon_fav_disable for non-favorites, and records a
     * NullPointerException to Crashlytics instead of throwing it.
     */
    public static void refreshFavoriteState(Activity activity, String code, ImageView favoriteImage){
        if(activity == null || favoriteImage == null ||TextUtils.isEmpty(code)){
            return;
        }
        FavoriteController favoriteController = new FavoriteController(null);
        try{
            if(favoriteController.isProductFavorite(code)){
                favoriteImage.setColorFilter(ContextCompat.getColor(activity, R.color.color_icon_fav),PorterDuff.Mode.SRC_IN);
            }
            else {
                favoriteImage.setColorFilter(ContextCompat.getColor(activity, R.color.color_icon_fav_disable),PorterDuff.Mode.SRC_IN);
            }
        }catch (NullPointerException e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * color is a color resource id, resolved against the view's own context. Each of the four
     * compound drawable slots that holds a drawable is tinted with SRC_IN, which keeps its shape;
     * empty slots are skipped.
     */
    public static void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), color), PorterDuff.Mode.SRC_IN));
            }
        }
    }
}
