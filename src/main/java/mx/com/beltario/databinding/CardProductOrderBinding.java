/*
 * Turns the card_product_order layout into one holder object with typed references to its root
 * LinearLayout and twenty-two named descendant views, so callers reach them without repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required id in a fixed order and either constructs the holder or throws, naming the first id it
 * could not find. The holder keeps no state beyond these final references, which are fixed at
 * construction.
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

/**
 * Instances come only from bind, since the constructor is private, so every public field is a view
 * that was actually found under the root at bind time.
 */
public final class CardProductOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires; it is the exact view passed
   * to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonAddCart;

  @NonNull
  public final LinearLayout buttonBuyAgain;

  @NonNull
  public final TextView ciDoctor;

  @NonNull
  public final TextView descriptionProductDetail;

  @NonNull
  public final ImageView iconLabBenefit;

  @NonNull
  public final ImageView iconPeeOrder;

  @NonNull
  public final ImageView imageFavorite;

  @NonNull
  public final ImageView imagePrescription;

  @NonNull
  public final ImageView imageProductDetail;

  @NonNull
  public final RelativeLayout layoutOrderLaboratoryBenefit;

  @NonNull
  public final LinearLayout layoutPrices;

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
  public final TextView textLabBenefit;

  @NonNull
  public final TextView textQuantityPee;

  @NonNull
  public final TextView titlePrescription;

  @NonNull
  public final TextView titleProductDetail;

  private CardProductOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonAddCart, @NonNull LinearLayout buttonBuyAgain,
      @NonNull TextView ciDoctor, @NonNull TextView descriptionProductDetail,
      @NonNull ImageView iconLabBenefit, @NonNull ImageView iconPeeOrder,
      @NonNull ImageView imageFavorite, @NonNull ImageView imagePrescription,
      @NonNull ImageView imageProductDetail, @NonNull RelativeLayout layoutOrderLaboratoryBenefit,
      @NonNull LinearLayout layoutPrices, @NonNull LinearLayout layoutQuantity,
      @NonNull TextView nameDoctor, @NonNull TextView originalPrice,
      @NonNull RelativeLayout prescriptionData, @NonNull TextView price, @NonNull TextView quantity,
      @NonNull RelativeLayout relativeLayoutPee, @NonNull TextView textLabBenefit,
      @NonNull TextView textQuantityPee, @NonNull TextView titlePrescription,
      @NonNull TextView titleProductDetail) {
    this.rootView = rootView;
    this.buttonAddCart = buttonAddCart;
    this.buttonBuyAgain = buttonBuyAgain;
    this.ciDoctor = ciDoctor;
    this.descriptionProductDetail = descriptionProductDetail;
    this.iconLabBenefit = iconLabBenefit;
    this.iconPeeOrder = iconPeeOrder;
    this.imageFavorite = imageFavorite;
    this.imagePrescription = imagePrescription;
    this.imageProductDetail = imageProductDetail;
    this.layoutOrderLaboratoryBenefit = layoutOrderLaboratoryBenefit;
    this.layoutPrices = layoutPrices;
    this.layoutQuantity = layoutQuantity;
    this.nameDoctor = nameDoctor;
    this.originalPrice = originalPrice;
    this.prescriptionData = prescriptionData;
    this.price = price;
    this.quantity = quantity;
    this.relativeLayoutPee = relativeLayoutPee;
    this.textLabBenefit = textLabBenefit;
    this.textQuantityPee = textQuantityPee;
    this.titlePrescription = titlePrescription;
    this.titleProductDetail = titleProductDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the view will sit inside a known ViewGroup.
   */
  @NonNull
  public static CardProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is then called on it; with
   * false, parent only supplies layout params for the root.
   */
  @NonNull
  public static CardProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs to search the children and to cast the root to LinearLayout.
    View root = inflater.inflate(R.layout.card_product_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, such as a recycled list item; the view must be a
   * LinearLayout containing every id looked up below, or this throws.
   */
  @NonNull
  public static CardProductOrderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id still
    // names the view that failed; lookups run in written order, so only the first missing id is
    // reported even if several are absent.
    missingId: {
      id = R.id.button_add_cart;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when the id is absent; a view with this id but another type fails with
      // ClassCastException here instead of breaking out.
      LinearLayout buttonAddCart = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCart == null) {
        break missingId;
      }

      id = R.id.button_buy_again;
      LinearLayout buttonBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyAgain == null) {
        break missingId;
      }

      id = R.id.ci_doctor;
      TextView ciDoctor = ViewBindings.findChildViewById(rootView, id);
      if (ciDoctor == null) {
        break missingId;
      }

      id = R.id.description_productDetail;
      TextView descriptionProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (descriptionProductDetail == null) {
        break missingId;
      }

      id = R.id.icon_lab_benefit;
      ImageView iconLabBenefit = ViewBindings.findChildViewById(rootView, id);
      if (iconLabBenefit == null) {
        break missingId;
      }

      id = R.id.icon_pee_order;
      ImageView iconPeeOrder = ViewBindings.findChildViewById(rootView, id);
      if (iconPeeOrder == null) {
        break missingId;
      }

      id = R.id.image_favorite;
      ImageView imageFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageFavorite == null) {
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

      id = R.id.layout_order_laboratory_benefit;
      RelativeLayout layoutOrderLaboratoryBenefit = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderLaboratoryBenefit == null) {
        break missingId;
      }

      id = R.id.layout_prices;
      LinearLayout layoutPrices = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrices == null) {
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

      id = R.id.text_lab_benefit;
      TextView textLabBenefit = ViewBindings.findChildViewById(rootView, id);
      if (textLabBenefit == null) {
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

      // Reached only when all twenty-two lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new CardProductOrderBinding((LinearLayout) rootView, buttonAddCart, buttonBuyAgain,
          ciDoctor, descriptionProductDetail, iconLabBenefit, iconPeeOrder, imageFavorite,
          imagePrescription, imageProductDetail, layoutOrderLaboratoryBenefit, layoutPrices,
          layoutQuantity, nameDoctor, originalPrice, prescriptionData, price, quantity,
          relativeLayoutPee, textLabBenefit, textQuantityPee, titlePrescription, titleProductDetail);
    }
    // Example: if both buttons are found but ci_doctor is not, id holds R.id.ci_doctor here, and
    // getResourceName gives a name in package:type/entry form ending in id/ci_doctor.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces at bind time as a NullPointerException carrying that name, rather
    // than later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
