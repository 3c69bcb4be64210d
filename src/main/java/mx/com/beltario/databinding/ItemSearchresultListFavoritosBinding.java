/*
 * Wraps one inflated item_searchresult_list_favoritos layout in an object whose public final
 * fields reach each child directly. The two inflate overloads inflate that layout unattached,
 * optionally add it to a parent by hand, and hand the root to bind. bind requires a LinearLayout
 * root, looks up sixteen children by id, and uses the root itself as layoutItem. Compared with the
 * list binding in this document it has no layoutSponsorBanner or sponsorBanner fields, so a layout
 * without those ids still binds here. Any missing child makes bind throw a NullPointerException
 * naming its id.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.promotionlayout.SPPromotionsView;

public final class ItemSearchresultListFavoritosBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in layoutItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonAddCar;

  @NonNull
  public final ImageView imageFavorite;

  @NonNull
  public final ImageView imagePee;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final ImageView imageRecipe;

  @NonNull
  public final RelativeLayout layoutImageProduct;

  /**
   * Set from the root cast, not from a lookup, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final SPPromotionsView layoutPromotions;

  @NonNull
  public final LinearLayout llHeaderProduct;

  @NonNull
  public final LinearLayout llPriceCart;

  @NonNull
  public final LinearLayout llTopCard;

  @NonNull
  public final TextView productAddToCar;

  @NonNull
  public final TextView textCurrentSuffix;

  @NonNull
  public final TextView textPriceCurrent;

  @NonNull
  public final TextView textPriceOriginal;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private ItemSearchresultListFavoritosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonAddCar, @NonNull ImageView imageFavorite,
      @NonNull ImageView imagePee, @NonNull ImageView imageProduct, @NonNull ImageView imageRecipe,
      @NonNull RelativeLayout layoutImageProduct, @NonNull LinearLayout layoutItem,
      @NonNull SPPromotionsView layoutPromotions, @NonNull LinearLayout llHeaderProduct,
      @NonNull LinearLayout llPriceCart, @NonNull LinearLayout llTopCard,
      @NonNull TextView productAddToCar, @NonNull TextView textCurrentSuffix,
      @NonNull TextView textPriceCurrent, @NonNull TextView textPriceOriginal,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonAddCar = buttonAddCar;
    this.imageFavorite = imageFavorite;
    this.imagePee = imagePee;
    this.imageProduct = imageProduct;
    this.imageRecipe = imageRecipe;
    this.layoutImageProduct = layoutImageProduct;
    this.layoutItem = layoutItem;
    this.layoutPromotions = layoutPromotions;
    this.llHeaderProduct = llHeaderProduct;
    this.llPriceCart = llPriceCart;
    this.llTopCard = llTopCard;
    this.productAddToCar = productAddToCar;
    this.textCurrentSuffix = textCurrentSuffix;
    this.textPriceCurrent = textPriceCurrent;
    this.textPriceOriginal = textPriceOriginal;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchresultListFavoritosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchresultListFavoritosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the item's own view for bind; when attachToParent
    // is true, addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_searchresult_list_favoritos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout; lookups cover only the root's descendants, never
   * the root itself.
   */
  @NonNull
  public static ItemSearchresultListFavoritosBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A null lookup jumps past the return to the throw below, with id naming the lookup that
    // failed.
    missingId: {
      id = R.id.button_add_car;
      LinearLayout buttonAddCar = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCar == null) {
        break missingId;
      }

      id = R.id.image_favorite;
      ImageView imageFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageFavorite == null) {
        break missingId;
      }

      id = R.id.image_pee;
      ImageView imagePee = ViewBindings.findChildViewById(rootView, id);
      if (imagePee == null) {
        break missingId;
      }

      id = R.id.image_product;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.image_recipe;
      ImageView imageRecipe = ViewBindings.findChildViewById(rootView, id);
      if (imageRecipe == null) {
        break missingId;
      }

      id = R.id.layout_image_product;
      RelativeLayout layoutImageProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageProduct == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.layout_promotions;
      SPPromotionsView layoutPromotions = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotions == null) {
        break missingId;
      }

      id = R.id.ll_header_product;
      LinearLayout llHeaderProduct = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderProduct == null) {
        break missingId;
      }

      id = R.id.ll_price_cart;
      LinearLayout llPriceCart = ViewBindings.findChildViewById(rootView, id);
      if (llPriceCart == null) {
        break missingId;
      }

      id = R.id.ll_top_card;
      LinearLayout llTopCard = ViewBindings.findChildViewById(rootView, id);
      if (llTopCard == null) {
        break missingId;
      }

      // From here on, the checks match the list binding minus sponsor_banner, which this layout is
      // not required to contain.
      id = R.id.product_add_to_car;
      TextView productAddToCar = ViewBindings.findChildViewById(rootView, id);
      if (productAddToCar == null) {
        break missingId;
      }

      id = R.id.text_current_suffix;
      TextView textCurrentSuffix = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentSuffix == null) {
        break missingId;
      }

      id = R.id.text_price_current;
      TextView textPriceCurrent = ViewBindings.findChildViewById(rootView, id);
      if (textPriceCurrent == null) {
        break missingId;
      }

      id = R.id.text_price_original;
      TextView textPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (textPriceOriginal == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The first argument casts the same root already held in layoutItem.
      return new ItemSearchresultListFavoritosBinding((LinearLayout) rootView, buttonAddCar,
          imageFavorite, imagePee, imageProduct, imageRecipe, layoutImageProduct, layoutItem,
          layoutPromotions, llHeaderProduct, llPriceCart, llTopCard, productAddToCar,
          textCurrentSuffix, textPriceCurrent, textPriceOriginal, textSubtitle, textTitle);
    }
    // Turns the id into a name such as <package>:id/text_title for the message; only the first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
