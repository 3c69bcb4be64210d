/*
 * Wraps one inflated item_searchresult_grid layout in an object whose public final fields point
 * straight at its child views, so callers never look them up again. Both inflate overloads inflate
 * that layout unattached and end in bind; bind can also be called directly on a root that was
 * inflated elsewhere. bind finds sixteen children by id beneath the root, wraps the
 * layout_laboratory child in its own nested binding, and only then calls the private constructor.
 * The first child it cannot find stops the whole bind with a NullPointerException naming that id,
 * and the root must be a RelativeLayout because bind casts it.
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

public final class ItemSearchresultGridBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as layoutItem, since bind fills both from the one
   * root cast.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Not found by id: bind assigns the root itself here, so this always equals getRoot().
   */
  @NonNull
  public final RelativeLayout layoutItem;

  /**
   * A nested binding built by ItemLaboratoryGridBinding.bind over the layout_laboratory child, not
   * a plain view reference.
   */
  @NonNull
  public final ItemLaboratoryGridBinding layoutLaboratory;

  @NonNull
  public final SPPromotionsView layoutPromotions;

  @NonNull
  public final LinearLayout layoutSponsorBanner;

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

  private ItemSearchresultGridBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonAddCar, @NonNull ImageView imageFavorite,
      @NonNull ImageView imagePee, @NonNull ImageView imageProduct, @NonNull ImageView imageRecipe,
      @NonNull RelativeLayout layoutImageProduct, @NonNull RelativeLayout layoutItem,
      @NonNull ItemLaboratoryGridBinding layoutLaboratory,
      @NonNull SPPromotionsView layoutPromotions, @NonNull LinearLayout layoutSponsorBanner,
      @NonNull TextView productAddToCar, @NonNull LinearLayout sponsorBanner,
      @NonNull TextView textCurrentSuffix, @NonNull TextView textPriceCurrent,
      @NonNull TextView textPriceOriginal, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonAddCar = buttonAddCar;
    this.imageFavorite = imageFavorite;
    this.imagePee = imagePee;
    this.imageProduct = imageProduct;
    this.imageRecipe = imageRecipe;
    this.layoutImageProduct = layoutImageProduct;
    this.layoutItem = layoutItem;
    this.layoutLaboratory = layoutLaboratory;
    this.layoutPromotions = layoutPromotions;
    this.layoutSponsorBanner = layoutSponsorBanner;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchresultGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchresultGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params; this
    // keeps root as the layout's own root rather than the parent, which is what bind needs.
    // Attaching is then done by hand, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.item_searchresult_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the root's descendants, so an id on the root itself would not be found; that is
   * why layoutItem comes from casting the root instead.
   */
  @NonNull
  public static ItemSearchresultGridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Any failed lookup breaks out of this labelled block to the error code below, with id still
    // holding the id that was not found; reaching the return means every lookup succeeded.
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

      // Throws ClassCastException if bind is handed a root that is not a RelativeLayout.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

      id = R.id.layout_laboratory;
      View layoutLaboratory = ViewBindings.findChildViewById(rootView, id);
      if (layoutLaboratory == null) {
        break missingId;
      }
      // Reached only once the child is known to be non-null; an exception thrown inside the nested
      // bind propagates out of this bind unchanged.
      ItemLaboratoryGridBinding binding_layoutLaboratory = ItemLaboratoryGridBinding.bind(layoutLaboratory);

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

      return new ItemSearchresultGridBinding((RelativeLayout) rootView, buttonAddCar, imageFavorite,
          imagePee, imageProduct, imageRecipe, layoutImageProduct, layoutItem,
          binding_layoutLaboratory, layoutPromotions, layoutSponsorBanner, productAddToCar,
          sponsorBanner, textCurrentSuffix, textPriceCurrent, textPriceOriginal, textSubtitle,
          textTitle);
    }
    // Converts the numeric id into its full resource name; for example, if image_pee is absent,
    // the message ends in :id/image_pee. Only the first missing view is reported, even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
