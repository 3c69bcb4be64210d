/*
 * Wraps one inflated item_searchresult_list layout, whose root is a LinearLayout, in an object
 * exposing each child as a public final field. Both inflate overloads inflate that layout without
 * attaching it through the inflater and then pass the root to bind, the single place where any
 * instance is created. bind looks up eighteen children by id under the root in a fixed order and
 * uses the root itself as layoutItem. Only when all eighteen are found does it build the binding;
 * otherwise it throws a NullPointerException naming the first id that was missing.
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

public final class ItemSearchresultListBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind stores the same LinearLayout in layoutItem as well.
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
   * Always the root view, never a separate child; callers can treat it and getRoot() as
   * interchangeable.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final SPPromotionsView layoutPromotions;

  @NonNull
  public final LinearLayout layoutSponsorBanner;

  /**
   * The three fields starting here are found by id like the others, so the layout must contain
   * ll_header_product, ll_price_cart and ll_top_card or bind fails.
   */
  @NonNull
  public final LinearLayout llHeaderProduct;

  @NonNull
  public final LinearLayout llPriceCart;

  @NonNull
  public final LinearLayout llTopCard;

  @NonNull
  public final TextView productAddToCar;

  @NonNull
  public final LinearLayout sponsorBanner;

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

  /**
   * Only bind calls this, after every argument has been checked for null, so no field can hold
   * null.
   */
  private ItemSearchresultListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonAddCar, @NonNull ImageView imageFavorite,
      @NonNull ImageView imagePee, @NonNull ImageView imageProduct, @NonNull ImageView imageRecipe,
      @NonNull RelativeLayout layoutImageProduct, @NonNull LinearLayout layoutItem,
      @NonNull SPPromotionsView layoutPromotions, @NonNull LinearLayout layoutSponsorBanner,
      @NonNull LinearLayout llHeaderProduct, @NonNull LinearLayout llPriceCart,
      @NonNull LinearLayout llTopCard, @NonNull TextView productAddToCar,
      @NonNull LinearLayout sponsorBanner, @NonNull TextView textCurrentSuffix,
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
    this.layoutSponsorBanner = layoutSponsorBanner;
    this.llHeaderProduct = llHeaderProduct;
    this.llPriceCart = llPriceCart;
    this.llTopCard = llTopCard;
    this.productAddToCar = productAddToCar;
    this.sponsorBanner = sponsorBanner;
    this.textCurrentSuffix = textCurrentSuffix;
    this.textPriceCurrent = textPriceCurrent;
    this.textPriceOriginal = textPriceOriginal;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives the LinearLayout type rather than View, so callers need no cast to use it as a
    // LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemSearchresultListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchresultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, so the returned root is the
    // item's own view and not the parent that inflate would otherwise return. The parent still
    // supplies layout params, and when attaching it must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_searchresult_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view inflated from this layout, such as a recycled row view; each lookup
   * searches only the root's descendants.
   */
  @NonNull
  public static ItemSearchresultListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The label marks the exit for a failed lookup: the code after the block reads id, which
    // always names the lookup that just returned null.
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException before any of
      // the later lookups run.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.layout_promotions;
      SPPromotionsView layoutPromotions = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotions == null) {
        break missingId;
      }

      id = R.id.layout_sponsor_banner;
      LinearLayout layoutSponsorBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutSponsorBanner == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are missing; here ll_header_product
      // is checked before ll_price_cart and ll_top_card.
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

      id = R.id.product_add_to_car;
      TextView productAddToCar = ViewBindings.findChildViewById(rootView, id);
      if (productAddToCar == null) {
        break missingId;
      }

      id = R.id.sponsor_banner;
      LinearLayout sponsorBanner = ViewBindings.findChildViewById(rootView, id);
      if (sponsorBanner == null) {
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

      // Casts the root again for the rootView field; it is the same object already stored in
      // layoutItem.
      return new ItemSearchresultListBinding((LinearLayout) rootView, buttonAddCar, imageFavorite,
          imagePee, imageProduct, imageRecipe, layoutImageProduct, layoutItem, layoutPromotions,
          layoutSponsorBanner, llHeaderProduct, llPriceCart, llTopCard, productAddToCar,
          sponsorBanner, textCurrentSuffix, textPriceCurrent, textPriceOriginal, textSubtitle,
          textTitle);
    }
    // Resolves the id to a resource name such as <package>:id/ll_top_card, so the exception
    // message names the missing view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
