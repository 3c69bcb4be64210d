/*
 * Wraps the card_product_confirmation layout, whose root is a LinearLayout, and gives typed access
 * to nineteen of its child views. inflate creates the tree and then defers to bind. bind searches
 * the tree for each required id in a fixed order and calls the private constructor only when all
 * are found; the constructor stores each view in a final field. No included layouts are wrapped
 * here, so every field is a direct view reference, and changing a view through a field changes
 * what the root displays. A missing id stops binding with an exception that names it.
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

/**
 * Holds no state beyond the view references set at construction, and bind guarantees each of them
 * is non-null.
 */
public final class CardProductConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ciDoctor;

  @NonNull
  public final TextView descriptionProductDetail;

  @NonNull
  public final ImageView iconFavorite;

  @NonNull
  public final ImageView iconPeeOrder;

  @NonNull
  public final ImageView imageLab;

  @NonNull
  public final ImageView imagePrescription;

  @NonNull
  public final ImageView imageProductDetail;

  @NonNull
  public final LinearLayout layoutPrices;

  /**
   * A custom view type; because the lookup is generic, the layout must declare this class at
   * layout_promotions, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SPPromotionsView layoutPromotions;

  @NonNull
  public final LinearLayout layoutQuantity;

  @NonNull
  public final TextView nameDoctor;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final RelativeLayout prescriptionData;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final RelativeLayout relativeLayoutPee;

  @NonNull
  public final TextView textQuantityPee;

  @NonNull
  public final TextView titlePrescription;

  @NonNull
  public final TextView titleProductDetail;

  /**
   * Reached only from bind. Many arguments are TextViews or ImageViews, so a swapped argument
   * compiles but binds a field to the wrong view.
   */
  private CardProductConfirmationBinding(@NonNull LinearLayout rootView, @NonNull TextView ciDoctor,
      @NonNull TextView descriptionProductDetail, @NonNull ImageView iconFavorite,
      @NonNull ImageView iconPeeOrder, @NonNull ImageView imageLab,
      @NonNull ImageView imagePrescription, @NonNull ImageView imageProductDetail,
      @NonNull LinearLayout layoutPrices, @NonNull SPPromotionsView layoutPromotions,
      @NonNull LinearLayout layoutQuantity, @NonNull TextView nameDoctor,
      @NonNull TextView originalPrice, @NonNull RelativeLayout prescriptionData,
      @NonNull TextView price, @NonNull TextView quantity,
      @NonNull RelativeLayout relativeLayoutPee, @NonNull TextView textQuantityPee,
      @NonNull TextView titlePrescription, @NonNull TextView titleProductDetail) {
    this.rootView = rootView;
    this.ciDoctor = ciDoctor;
    this.descriptionProductDetail = descriptionProductDetail;
    this.iconFavorite = iconFavorite;
    this.iconPeeOrder = iconPeeOrder;
    this.imageLab = imageLab;
    this.imagePrescription = imagePrescription;
    this.imageProductDetail = imageProductDetail;
    this.layoutPrices = layoutPrices;
    this.layoutPromotions = layoutPromotions;
    this.layoutQuantity = layoutQuantity;
    this.nameDoctor = nameDoctor;
    this.originalPrice = originalPrice;
    this.prescriptionData = prescriptionData;
    this.price = price;
    this.quantity = quantity;
    this.relativeLayoutPee = relativeLayoutPee;
    this.textQuantityPee = textQuantityPee;
    this.titlePrescription = titlePrescription;
    this.titleProductDetail = titleProductDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardProductConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no container LayoutParams and stays unattached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardProductConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the LayoutParams here; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.card_product_confirmation, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardProductConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step records the id before searching, so on a null result the break leaves id naming
      // exactly that view.
      id = R.id.ci_doctor;
      TextView ciDoctor = ViewBindings.findChildViewById(rootView, id);
      if (ciDoctor == null) {
        break missingId;
      }

      // The id names here must match the layout's XML ids exactly, including mixed forms such as
      // description_productDetail; renaming an id in the layout means changing the constant here.
      id = R.id.description_productDetail;
      TextView descriptionProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (descriptionProductDetail == null) {
        break missingId;
      }

      id = R.id.icon_favorite;
      ImageView iconFavorite = ViewBindings.findChildViewById(rootView, id);
      if (iconFavorite == null) {
        break missingId;
      }

      id = R.id.icon_pee_order;
      ImageView iconPeeOrder = ViewBindings.findChildViewById(rootView, id);
      if (iconPeeOrder == null) {
        break missingId;
      }

      id = R.id.image_lab;
      ImageView imageLab = ViewBindings.findChildViewById(rootView, id);
      if (imageLab == null) {
        break missingId;
      }

      id = R.id.image_prescription;
      ImageView imagePrescription = ViewBindings.findChildViewById(rootView, id);
      if (imagePrescription == null) {
        break missingId;
      }

      id = R.id.image_productDetail;
      ImageView imageProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageProductDetail == null) {
        break missingId;
      }

      id = R.id.layout_prices;
      LinearLayout layoutPrices = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrices == null) {
        break missingId;
      }

      id = R.id.layout_promotions;
      // layout_promotions and price also appear in the product card's binding. The ids share R.id
      // constants across the app, but each search is limited to this rootView, so the two layouts
      // do not clash.
      SPPromotionsView layoutPromotions = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotions == null) {
        break missingId;
      }

      id = R.id.layout_quantity;
      LinearLayout layoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantity == null) {
        break missingId;
      }

      id = R.id.name_doctor;
      TextView nameDoctor = ViewBindings.findChildViewById(rootView, id);
      if (nameDoctor == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.prescription_data;
      RelativeLayout prescriptionData = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionData == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.relativeLayout_pee;
      RelativeLayout relativeLayoutPee = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutPee == null) {
        break missingId;
      }

      id = R.id.text_quantity_pee;
      TextView textQuantityPee = ViewBindings.findChildViewById(rootView, id);
      if (textQuantityPee == null) {
        break missingId;
      }

      id = R.id.title_prescription;
      TextView titlePrescription = ViewBindings.findChildViewById(rootView, id);
      if (titlePrescription == null) {
        break missingId;
      }

      id = R.id.title_productDetail;
      TextView titleProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleProductDetail == null) {
        break missingId;
      }

      // The cast is the only check on the root's type; a root of another type throws
      // ClassCastException here, after all lookups have passed.
      return new CardProductConfirmationBinding((LinearLayout) rootView, ciDoctor,
          descriptionProductDetail, iconFavorite, iconPeeOrder, imageLab, imagePrescription,
          imageProductDetail, layoutPrices, layoutPromotions, layoutQuantity, nameDoctor,
          originalPrice, prescriptionData, price, quantity, relativeLayoutPee, textQuantityPee,
          titlePrescription, titleProductDetail);
    }
    // Reached only through a break. id holds the id of the first failed lookup, which is resolved
    // to its full resource name for the message; for example, a missing quantity yields a name
    // ending in id/quantity.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a partial binding from being returned, so no caller ever sees a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
