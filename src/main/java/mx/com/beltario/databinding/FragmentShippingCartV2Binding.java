/*
 * Holds typed references to the views of the fragment_shipping_cart_v2 layout so callers can reach
 * them without their own id lookups. A caller gets an instance in one of two ways: by inflating
 * the layout through either inflate method, or by passing an already inflated root to bind. Both
 * paths end in bind, which looks up every required id beneath the root in a fixed order and hands
 * the results to the private constructor. Four of the ids point at included layouts, and bind
 * wraps each of those in its own binding class before storing it. If any id is not found, bind
 * throws and creates no instance, so every field of a returned object is non-null.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.foreignshipmentlayout.ForeignShipmentLayout;

/**
 * Instances never change: every field is final and set once in the constructor, so the references
 * stay tied to the single view tree that bind received.
 */
public final class FragmentShippingCartV2Binding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. bind casts the given root to RelativeLayout,
   * so a layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding over the view with id bonoFSPLayout, built in bind from that view. Reach the views
   * inside the included layout through it, not through fields of this class.
   */
  @NonNull
  public final ItemPropinaBinding bonoFSPLayout;

  @NonNull
  public final Button btnGoPromotions;

  @NonNull
  public final LinearLayout buy;

  @NonNull
  public final LinearLayout carouselShoppingCart;

  @NonNull
  public final TableRow coupon;

  @NonNull
  public final TextView couponLabel;

  @NonNull
  public final TextView couponValue;

  /**
   * Nested binding for the view under R.id.cuponLayout. The field keeps the id's spelling, unlike
   * the coupon, couponLabel and couponValue fields.
   */
  @NonNull
  public final ItemCouponCartBinding cuponLayout;

  @NonNull
  public final ConstraintLayout detailShoppingCart;

  @NonNull
  public final RelativeLayout emptyShoppingCart;

  @NonNull
  public final ImageView imageEmptyShoppingCart;

  @NonNull
  public final ImageView imgTimerLaboratories;

  @NonNull
  public final ImageView imgTrashIcon;

  @NonNull
  public final TextView labelInfoTimer;

  /**
   * layoutCarrusel1 and layoutCarrusel2 share the CarruselesCardBinding type, so each wraps a
   * separate view with the same inner ids. Choose the field, not the type, to reach a given
   * carousel.
   */
  @NonNull
  public final CarruselesCardBinding layoutCarrusel1;

  @NonNull
  public final CarruselesCardBinding layoutCarrusel2;

  @NonNull
  public final LinearLayout layoutCouponLabel;

  @NonNull
  public final ForeignShipmentLayout layoutForeignShipment;

  @NonNull
  public final LinearLayout layoutInfoTimer;

  @NonNull
  public final TextView quantityItems;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final TableRow saving;

  @NonNull
  public final TextView savingValue;

  @NonNull
  public final TableRow shipping;

  @NonNull
  public final TextView shippingValue;

  @NonNull
  public final TextView subTitleEmptyShoppingCart;

  @NonNull
  public final RelativeLayout subTitlePurchase;

  @NonNull
  public final TableRow subtotal;

  @NonNull
  public final TextView subtotalValue;

  /**
   * The TableRow and TextView fields are looked up from the root independently, not through this
   * table, so they do not depend on this reference.
   */
  @NonNull
  public final TableLayout summaryPurchase;

  @NonNull
  public final LinearLayout textSecure;

  @NonNull
  public final TableRow tipConfirmation;

  @NonNull
  public final TextView tipConfirmationValue;

  @NonNull
  public final TextView titleEmptyShoppingCart;

  @NonNull
  public final TableRow total;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView txvDeleteAllProducts;

  /**
   * Private so that instances come only from bind, which has checked every argument against null
   * first. The argument order must match the call at the end of bind: many neighbours share a type
   * such as TextView or TableRow, so a swap would still compile and silently point fields at the
   * wrong views.
   */
  private FragmentShippingCartV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ItemPropinaBinding bonoFSPLayout, @NonNull Button btnGoPromotions,
      @NonNull LinearLayout buy, @NonNull LinearLayout carouselShoppingCart,
      @NonNull TableRow coupon, @NonNull TextView couponLabel, @NonNull TextView couponValue,
      @NonNull ItemCouponCartBinding cuponLayout, @NonNull ConstraintLayout detailShoppingCart,
      @NonNull RelativeLayout emptyShoppingCart, @NonNull ImageView imageEmptyShoppingCart,
      @NonNull ImageView imgTimerLaboratories, @NonNull ImageView imgTrashIcon,
      @NonNull TextView labelInfoTimer, @NonNull CarruselesCardBinding layoutCarrusel1,
      @NonNull CarruselesCardBinding layoutCarrusel2, @NonNull LinearLayout layoutCouponLabel,
      @NonNull ForeignShipmentLayout layoutForeignShipment, @NonNull LinearLayout layoutInfoTimer,
      @NonNull TextView quantityItems, @NonNull RecyclerView recyclerViewProducts,
      @NonNull TableRow saving, @NonNull TextView savingValue, @NonNull TableRow shipping,
      @NonNull TextView shippingValue, @NonNull TextView subTitleEmptyShoppingCart,
      @NonNull RelativeLayout subTitlePurchase, @NonNull TableRow subtotal,
      @NonNull TextView subtotalValue, @NonNull TableLayout summaryPurchase,
      @NonNull LinearLayout textSecure, @NonNull TableRow tipConfirmation,
      @NonNull TextView tipConfirmationValue, @NonNull TextView titleEmptyShoppingCart,
      @NonNull TableRow total, @NonNull TextView totalValue, @NonNull TextView txvDeleteAllProducts) {
    this.rootView = rootView;
    this.bonoFSPLayout = bonoFSPLayout;
    this.btnGoPromotions = btnGoPromotions;
    this.buy = buy;
    this.carouselShoppingCart = carouselShoppingCart;
    this.coupon = coupon;
    this.couponLabel = couponLabel;
    this.couponValue = couponValue;
    this.cuponLayout = cuponLayout;
    this.detailShoppingCart = detailShoppingCart;
    this.emptyShoppingCart = emptyShoppingCart;
    this.imageEmptyShoppingCart = imageEmptyShoppingCart;
    this.imgTimerLaboratories = imgTimerLaboratories;
    this.imgTrashIcon = imgTrashIcon;
    this.labelInfoTimer = labelInfoTimer;
    this.layoutCarrusel1 = layoutCarrusel1;
    this.layoutCarrusel2 = layoutCarrusel2;
    this.layoutCouponLabel = layoutCouponLabel;
    this.layoutForeignShipment = layoutForeignShipment;
    this.layoutInfoTimer = layoutInfoTimer;
    this.quantityItems = quantityItems;
    this.recyclerViewProducts = recyclerViewProducts;
    this.saving = saving;
    this.savingValue = savingValue;
    this.shipping = shipping;
    this.shippingValue = shippingValue;
    this.subTitleEmptyShoppingCart = subTitleEmptyShoppingCart;
    this.subTitlePurchase = subTitlePurchase;
    this.subtotal = subtotal;
    this.subtotalValue = subtotalValue;
    this.summaryPurchase = summaryPurchase;
    this.textSecure = textSecure;
    this.tipConfirmation = tipConfirmation;
    this.tipConfirmationValue = tipConfirmationValue;
    this.titleEmptyShoppingCart = titleEmptyShoppingCart;
    this.total = total;
    this.totalValue = totalValue;
    this.txvDeleteAllProducts = txvDeleteAllProducts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent, the layout
   * parameters on the layout's top element are not resolved against any container.
   */
  @NonNull
  public static FragmentShippingCartV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false. Otherwise LayoutInflater would return
   * the parent rather than the new view, and bind needs the new view as its root. When
   * attachToParent is true, the view is added to parent afterwards, so parent must then be
   * non-null. Passing parent still lets the inflater build layout parameters for the new root.
   */
  @NonNull
  public static FragmentShippingCartV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shipping_cart_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing id throws while the new view is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it is a RelativeLayout with every required id
   * below it. The ids are checked in the order listed, and the first absent one decides the
   * exception message even if later ones are missing too.
   */
  @NonNull
  public static FragmentShippingCartV2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    // The block ends in a return, so control reaches the lines after it only through a break.
    missingId: {
      id = R.id.bonoFSPLayout;
      // findChildViewById searches the views under the root for the id. A null result sends
      // control out of the block with id still naming this view.
      View bonoFSPLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonoFSPLayout == null) {
        break missingId;
      }
      // The included view is bound right after it is found and before any later id is looked up,
      // so this call runs even if a later lookup then fails.
      ItemPropinaBinding bindingBonoFSPLayout = ItemPropinaBinding.bind(bonoFSPLayout);

      id = R.id.btn_go_promotions;
      // The generic return of findChildViewById lets the result be assigned straight to Button,
      // with the cast checked at the assignment. A view of the wrong class therefore throws
      // ClassCastException here rather than breaking out with the missing-view message.
      Button btnGoPromotions = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPromotions == null) {
        break missingId;
      }

      id = R.id.buy;
      LinearLayout buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.carousel_shoppingCart;
      LinearLayout carouselShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (carouselShoppingCart == null) {
        break missingId;
      }

      id = R.id.coupon;
      TableRow coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.coupon_label;
      TextView couponLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponLabel == null) {
        break missingId;
      }

      id = R.id.coupon_value;
      TextView couponValue = ViewBindings.findChildViewById(rootView, id);
      if (couponValue == null) {
        break missingId;
      }

      id = R.id.cuponLayout;
      View cuponLayout = ViewBindings.findChildViewById(rootView, id);
      if (cuponLayout == null) {
        break missingId;
      }
      // Same pattern as bonoFSPLayout: the raw View is found first and then wrapped in
      // ItemCouponCartBinding, and only the wrapper goes to the constructor.
      ItemCouponCartBinding bindingCuponLayout = ItemCouponCartBinding.bind(cuponLayout);

      id = R.id.detail_shoppingCart;
      ConstraintLayout detailShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (detailShoppingCart == null) {
        break missingId;
      }

      id = R.id.empty_shoppingCart;
      RelativeLayout emptyShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (emptyShoppingCart == null) {
        break missingId;
      }

      id = R.id.image_empty_shoppingCart;
      ImageView imageEmptyShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (imageEmptyShoppingCart == null) {
        break missingId;
      }

      id = R.id.img_timer_laboratories;
      ImageView imgTimerLaboratories = ViewBindings.findChildViewById(rootView, id);
      if (imgTimerLaboratories == null) {
        break missingId;
      }

      id = R.id.img_trash_icon;
      ImageView imgTrashIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTrashIcon == null) {
        break missingId;
      }

      id = R.id.label_info_timer;
      TextView labelInfoTimer = ViewBindings.findChildViewById(rootView, id);
      if (labelInfoTimer == null) {
        break missingId;
      }

      id = R.id.layout_carrusel1;
      View layoutCarrusel1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarrusel1 == null) {
        break missingId;
      }
      // Both carousel views go through CarruselesCardBinding.bind, each on its own found view,
      // which yields two independent bindings.
      CarruselesCardBinding bindingLayoutCarrusel1 = CarruselesCardBinding.bind(layoutCarrusel1);

      id = R.id.layout_carrusel2;
      View layoutCarrusel2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarrusel2 == null) {
        break missingId;
      }
      CarruselesCardBinding bindingLayoutCarrusel2 = CarruselesCardBinding.bind(layoutCarrusel2);

      id = R.id.layout_coupon_label;
      LinearLayout layoutCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponLabel == null) {
        break missingId;
      }

      id = R.id.layout_foreign_shipment;
      // The id must sit on a ForeignShipmentLayout in the layout; a plain view with this id would
      // fail the implicit cast at this assignment.
      ForeignShipmentLayout layoutForeignShipment = ViewBindings.findChildViewById(rootView, id);
      if (layoutForeignShipment == null) {
        break missingId;
      }

      id = R.id.layout_info_timer;
      LinearLayout layoutInfoTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoTimer == null) {
        break missingId;
      }

      id = R.id.quantity_items;
      TextView quantityItems = ViewBindings.findChildViewById(rootView, id);
      if (quantityItems == null) {
        break missingId;
      }

      id = R.id.recycler_view_products;
      RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      id = R.id.saving;
      TableRow saving = ViewBindings.findChildViewById(rootView, id);
      if (saving == null) {
        break missingId;
      }

      id = R.id.saving_value;
      TextView savingValue = ViewBindings.findChildViewById(rootView, id);
      if (savingValue == null) {
        break missingId;
      }

      id = R.id.shipping;
      TableRow shipping = ViewBindings.findChildViewById(rootView, id);
      if (shipping == null) {
        break missingId;
      }

      id = R.id.shipping_value;
      TextView shippingValue = ViewBindings.findChildViewById(rootView, id);
      if (shippingValue == null) {
        break missingId;
      }

      id = R.id.subTitle_empty_shoppingCart;
      TextView subTitleEmptyShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (subTitleEmptyShoppingCart == null) {
        break missingId;
      }

      id = R.id.subTitle_purchase;
      RelativeLayout subTitlePurchase = ViewBindings.findChildViewById(rootView, id);
      if (subTitlePurchase == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TableRow subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.subtotal_value;
      TextView subtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (subtotalValue == null) {
        break missingId;
      }

      id = R.id.summary_purchase;
      TableLayout summaryPurchase = ViewBindings.findChildViewById(rootView, id);
      if (summaryPurchase == null) {
        break missingId;
      }

      id = R.id.text_secure;
      LinearLayout textSecure = ViewBindings.findChildViewById(rootView, id);
      if (textSecure == null) {
        break missingId;
      }

      id = R.id.tip_confirmation;
      TableRow tipConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tipConfirmation == null) {
        break missingId;
      }

      id = R.id.tip_confirmation_value;
      TextView tipConfirmationValue = ViewBindings.findChildViewById(rootView, id);
      if (tipConfirmationValue == null) {
        break missingId;
      }

      id = R.id.title_empty_shoppingCart;
      TextView titleEmptyShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (titleEmptyShoppingCart == null) {
        break missingId;
      }

      id = R.id.total;
      TableRow total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_value;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.txv_delete_all_products;
      TextView txvDeleteAllProducts = ViewBindings.findChildViewById(rootView, id);
      if (txvDeleteAllProducts == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast to RelativeLayout happens here, after
      // every lookup, so a wrong root type is reported only once all ids have been found.
      return new FragmentShippingCartV2Binding((RelativeLayout) rootView, bindingBonoFSPLayout,
          btnGoPromotions, buy, carouselShoppingCart, coupon, couponLabel, couponValue,
          bindingCuponLayout, detailShoppingCart, emptyShoppingCart, imageEmptyShoppingCart,
          imgTimerLaboratories, imgTrashIcon, labelInfoTimer, bindingLayoutCarrusel1,
          bindingLayoutCarrusel2, layoutCouponLabel, layoutForeignShipment, layoutInfoTimer,
          quantityItems, recyclerViewProducts, saving, savingValue, shipping, shippingValue,
          subTitleEmptyShoppingCart, subTitlePurchase, subtotal, subtotalValue, summaryPurchase,
          textSecure, tipConfirmation, tipConfirmationValue, titleEmptyShoppingCart, total,
          totalValue, txvDeleteAllProducts);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/entry
    // name for the message. It throws Resources.NotFoundException instead if no resource has that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps bind's NonNull return promise. For example, a
    // layout without txv_delete_all_products passes every earlier check and fails here with that
    // id's name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
