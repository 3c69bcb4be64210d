/*
 * Looks up every view with an id in the fragment_confirmation layout once and holds typed
 * references to them, so calling code can reach each widget without repeated id searches or casts.
 * Control runs from either inflate overload into bind, and bind alone calls the private
 * constructor. bind checks each id in a fixed order and throws on the first one that is absent, so
 * a half-filled binding can never be returned. The root of the layout must be a RelativeLayout; it
 * is returned by getRoot and is also held in layoutMainContainer. All fields are final, so one
 * binding describes one inflated view tree, and a fresh tree needs a fresh bind call.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.foreignshipmentlayout.ForeignShipmentLayout;

/**
 * Implementing ViewBinding lets generic host code call getRoot() without knowing this class, while
 * the public final fields give typed access to the individual views.
 */
public final class FragmentConfirmationBinding implements ViewBinding {
  /**
   * Holds the exact view object passed to bind, cast to RelativeLayout; layoutMainContainer refers
   * to this same object, so changing the root element type in the layout affects both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.btn_confirmation_continue; like every field here it is final and set once by
   * bind, so it always refers to the view in the tree that was bound.
   */
  @NonNull
  public final Button btnConfirmationContinue;

  @NonNull
  public final Button btnConfirmationReturn;

  /**
   * Typed as MaterialButton rather than Button, so callers can use the Material API directly; a
   * plain Button under this id would fail the cast in bind.
   */
  @NonNull
  public final MaterialButton btnTipCancel;

  @NonNull
  public final MaterialButton btnTipSave;

  /**
   * coupon, couponLabel and couponValue each come from their own id lookup; bind does not check
   * how they nest, it only requires that each id exists under the root.
   */
  @NonNull
  public final TableRow coupon;

  @NonNull
  public final TextView couponLabel;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final TextView descAddressConfirmation;

  @NonNull
  public final TextView descDeliveryConfirmation;

  @NonNull
  public final TextView descPaymentConfirmation;

  @NonNull
  public final ImageView editAddressConfirmation;

  @NonNull
  public final ImageView editDeliveryConfirmation;

  @NonNull
  public final ImageView editPaymentConfirmation;

  /**
   * editTipQuantity and inputTipQuantity are separate lookups of two ids; bind treats them as
   * independent views and checks nothing about one containing the other.
   */
  @NonNull
  public final EditText editTipQuantity;

  @NonNull
  public final TableRow foreignShipmentRow;

  /**
   * A ConstraintLayout Barrier is a layout helper rather than a visible widget, yet its id is
   * checked like any other view, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier headerBottomBarrier;

  @NonNull
  public final ImageView imageTip;

  @NonNull
  public final RelativeLayout infoCheckout;

  @NonNull
  public final TextInputLayout inputTipQuantity;

  @NonNull
  public final TextView labelErrorConfirmation;

  @NonNull
  public final LinearLayout layoutConfirmationButtons;

  @NonNull
  public final LinearLayout layoutCouponLabel;

  @NonNull
  public final LinearLayout layoutErrorConfirmation;

  /**
   * Typed as the app's own ForeignShipmentLayout class; the layout must declare that exact class,
   * or a subclass of it, under this id for the assignment in bind to succeed.
   */
  @NonNull
  public final ForeignShipmentLayout layoutForeignShipment;

  /**
   * Not found by id: bind assigns the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutMainContainer;

  @NonNull
  public final LinearLayout layoutWarningTip;

  @NonNull
  public final LinearLayout lyTipButtonsActions;

  @NonNull
  public final ConstraintLayout lyTipSelectionConfirmation;

  @NonNull
  public final LinearLayout lyTipTexts;

  @NonNull
  public final TextView numPagos;

  @NonNull
  public final TableRow numPagosConfirmation;

  @NonNull
  public final TextView numPagosValue;

  /**
   * recyclerProductsToBuy and rvTipButtons are handed over without an adapter or layout manager;
   * the code that uses this binding must set both before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerProductsToBuy;

  @NonNull
  public final RecyclerView rvTipButtons;

  @NonNull
  public final TableRow savingConfirmation;

  @NonNull
  public final TextView savingConfirmationValue;

  @NonNull
  public final TableRow shippingConfirmation;

  @NonNull
  public final TextView shippingConfirmationValue;

  @NonNull
  public final TableRow subtotalConfirmation;

  @NonNull
  public final TextView subtotalConfirmationValue;

  /**
   * Bound from R.id.summary_purchaseConfirmation, whose mixed casing must stay as it is in the
   * layout for the lookup in bind to find it.
   */
  @NonNull
  public final TableLayout summaryPurchaseConfirmation;

  /**
   * Typed as LinearLayout, so changing this element's type in the layout means changing the field,
   * the constructor parameter and the local in bind together.
   */
  @NonNull
  public final LinearLayout textSecure;

  @NonNull
  public final TableRow tipConfirmation;

  @NonNull
  public final TextView tipConfirmationValue;

  @NonNull
  public final TableRow tipSelectionConfirmation;

  @NonNull
  public final TextView tipSelectionConfirmationValue;

  @NonNull
  public final TextView titleAddressConfirmation;

  @NonNull
  public final TextView titleDeliveryConfirmation;

  @NonNull
  public final TextView titlePaymentConfirmation;

  @NonNull
  public final TableRow totalConfirmation;

  @NonNull
  public final TextView totalConfirmationValue;

  /**
   * The four tv* fields are MaterialTextView; a plain TextView under any of these ids would fail
   * the cast in bind even though the id is present.
   */
  @NonNull
  public final MaterialTextView tvTipBody;

  @NonNull
  public final MaterialTextView tvTipInputText;

  @NonNull
  public final MaterialTextView tvTipTitle;

  @NonNull
  public final MaterialTextView tvWarningMessageTip;

  /**
   * Private so that every instance passes through bind's checks; the parameters are positional,
   * and many neighbours share a type, so swapping two TextView arguments here or in bind would
   * compile but link fields to the wrong views.
   */
  private FragmentConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmationContinue, @NonNull Button btnConfirmationReturn,
      @NonNull MaterialButton btnTipCancel, @NonNull MaterialButton btnTipSave,
      @NonNull TableRow coupon, @NonNull TextView couponLabel, @NonNull TextView couponValue,
      @NonNull TextView descAddressConfirmation, @NonNull TextView descDeliveryConfirmation,
      @NonNull TextView descPaymentConfirmation, @NonNull ImageView editAddressConfirmation,
      @NonNull ImageView editDeliveryConfirmation, @NonNull ImageView editPaymentConfirmation,
      @NonNull EditText editTipQuantity, @NonNull TableRow foreignShipmentRow,
      @NonNull Barrier headerBottomBarrier, @NonNull ImageView imageTip,
      @NonNull RelativeLayout infoCheckout, @NonNull TextInputLayout inputTipQuantity,
      @NonNull TextView labelErrorConfirmation,
      @NonNull LinearLayout layoutConfirmationButtons, @NonNull LinearLayout layoutCouponLabel,
      @NonNull LinearLayout layoutErrorConfirmation,
      @NonNull ForeignShipmentLayout layoutForeignShipment,
      @NonNull RelativeLayout layoutMainContainer, @NonNull LinearLayout layoutWarningTip,
      @NonNull LinearLayout lyTipButtonsActions,
      @NonNull ConstraintLayout lyTipSelectionConfirmation, @NonNull LinearLayout lyTipTexts,
      @NonNull TextView numPagos, @NonNull TableRow numPagosConfirmation,
      @NonNull TextView numPagosValue, @NonNull RecyclerView recyclerProductsToBuy,
      @NonNull RecyclerView rvTipButtons, @NonNull TableRow savingConfirmation,
      @NonNull TextView savingConfirmationValue, @NonNull TableRow shippingConfirmation,
      @NonNull TextView shippingConfirmationValue, @NonNull TableRow subtotalConfirmation,
      @NonNull TextView subtotalConfirmationValue,
      @NonNull TableLayout summaryPurchaseConfirmation, @NonNull LinearLayout textSecure,
      @NonNull TableRow tipConfirmation, @NonNull TextView tipConfirmationValue,
      @NonNull TableRow tipSelectionConfirmation, @NonNull TextView tipSelectionConfirmationValue,
      @NonNull TextView titleAddressConfirmation, @NonNull TextView titleDeliveryConfirmation,
      @NonNull TextView titlePaymentConfirmation, @NonNull TableRow totalConfirmation,
      @NonNull TextView totalConfirmationValue, @NonNull MaterialTextView tvTipBody,
      @NonNull MaterialTextView tvTipInputText, @NonNull MaterialTextView tvTipTitle,
      @NonNull MaterialTextView tvWarningMessageTip) {
    this.rootView = rootView;
    this.btnConfirmationContinue = btnConfirmationContinue;
    this.btnConfirmationReturn = btnConfirmationReturn;
    this.btnTipCancel = btnTipCancel;
    this.btnTipSave = btnTipSave;
    this.coupon = coupon;
    this.couponLabel = couponLabel;
    this.couponValue = couponValue;
    this.descAddressConfirmation = descAddressConfirmation;
    this.descDeliveryConfirmation = descDeliveryConfirmation;
    this.descPaymentConfirmation = descPaymentConfirmation;
    this.editAddressConfirmation = editAddressConfirmation;
    this.editDeliveryConfirmation = editDeliveryConfirmation;
    this.editPaymentConfirmation = editPaymentConfirmation;
    this.editTipQuantity = editTipQuantity;
    this.foreignShipmentRow = foreignShipmentRow;
    this.headerBottomBarrier = headerBottomBarrier;
    this.imageTip = imageTip;
    this.infoCheckout = infoCheckout;
    this.inputTipQuantity = inputTipQuantity;
    this.labelErrorConfirmation = labelErrorConfirmation;
    this.layoutConfirmationButtons = layoutConfirmationButtons;
    this.layoutCouponLabel = layoutCouponLabel;
    this.layoutErrorConfirmation = layoutErrorConfirmation;
    this.layoutForeignShipment = layoutForeignShipment;
    this.layoutMainContainer = layoutMainContainer;
    this.layoutWarningTip = layoutWarningTip;
    this.lyTipButtonsActions = lyTipButtonsActions;
    this.lyTipSelectionConfirmation = lyTipSelectionConfirmation;
    this.lyTipTexts = lyTipTexts;
    this.numPagos = numPagos;
    this.numPagosConfirmation = numPagosConfirmation;
    this.numPagosValue = numPagosValue;
    this.recyclerProductsToBuy = recyclerProductsToBuy;
    this.rvTipButtons = rvTipButtons;
    this.savingConfirmation = savingConfirmation;
    this.savingConfirmationValue = savingConfirmationValue;
    this.shippingConfirmation = shippingConfirmation;
    this.shippingConfirmationValue = shippingConfirmationValue;
    this.subtotalConfirmation = subtotalConfirmation;
    this.subtotalConfirmationValue = subtotalConfirmationValue;
    this.summaryPurchaseConfirmation = summaryPurchaseConfirmation;
    this.textSecure = textSecure;
    this.tipConfirmation = tipConfirmation;
    this.tipConfirmationValue = tipConfirmationValue;
    this.tipSelectionConfirmation = tipSelectionConfirmation;
    this.tipSelectionConfirmationValue = tipSelectionConfirmationValue;
    this.titleAddressConfirmation = titleAddressConfirmation;
    this.titleDeliveryConfirmation = titleDeliveryConfirmation;
    this.titlePaymentConfirmation = titlePaymentConfirmation;
    this.totalConfirmation = totalConfirmation;
    this.totalConfirmationValue = totalConfirmationValue;
    this.tvTipBody = tvTipBody;
    this.tvTipInputText = tvTipInputText;
    this.tvTipTitle = tvTipTitle;
    this.tvWarningMessageTip = tvWarningMessageTip;
  }

  /**
   * The covariant return type narrows ViewBinding's View to RelativeLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_* attributes have no parent to resolve
   * against; the result must be attached by the caller, for example as a fragment's content view.
   */
  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it; with false, parent is used only to build layout parameters for the root.
   */
  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true, LayoutInflater returns the parent instead of the
    // inflated root, and bind needs the layout's own root to find the ids and cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_confirmation, parent, false);
    if (attachToParent) {
      // Attaching manually after inflation gives the same visual result as inflating with attach
      // set to true, while root still points at the inflated RelativeLayout.
      parent.addView(root);
    }
    // Any failure in bind, a missing id or a wrong view type, propagates out of inflate as well,
    // after the view may already have been added to parent.
    return bind(root);
  }

  /**
   * Requirements on rootView: it must be a RelativeLayout, and every listed id must occur beneath
   * it with a view of the matching class; otherwise this throws rather than returning null.
   */
  @NonNull
  public static FragmentConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Each break leaves this labelled block and skips the return at its end, so the code after the
    // block runs only when a lookup came back null and id still holds that lookup's id.
    missingId: {
      id = R.id.btn_confirmation_continue;
      // findChildViewById searches the root's descendants and returns the generic type inferred
      // from the assignment; a view of another class under the id surfaces as a ClassCastException
      // at this line, not as the missing-view error.
      Button btnConfirmationContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmationContinue == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several ids are absent only the first one in this
      // sequence is reported; for example, if both btn_confirmation_return and coupon are missing,
      // the message names btn_confirmation_return.
      id = R.id.btn_confirmation_return;
      Button btnConfirmationReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmationReturn == null) {
        break missingId;
      }

      id = R.id.btn_tip_cancel;
      MaterialButton btnTipCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnTipCancel == null) {
        break missingId;
      }

      id = R.id.btn_tip_save;
      MaterialButton btnTipSave = ViewBindings.findChildViewById(rootView, id);
      if (btnTipSave == null) {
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

      id = R.id.descAddress_confirmation;
      TextView descAddressConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (descAddressConfirmation == null) {
        break missingId;
      }

      id = R.id.descDelivery_confirmation;
      TextView descDeliveryConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (descDeliveryConfirmation == null) {
        break missingId;
      }

      id = R.id.descPayment_confirmation;
      TextView descPaymentConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (descPaymentConfirmation == null) {
        break missingId;
      }

      id = R.id.editAddressConfirmation;
      ImageView editAddressConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (editAddressConfirmation == null) {
        break missingId;
      }

      id = R.id.editDeliveryConfirmation;
      ImageView editDeliveryConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (editDeliveryConfirmation == null) {
        break missingId;
      }

      id = R.id.editPaymentConfirmation;
      ImageView editPaymentConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (editPaymentConfirmation == null) {
        break missingId;
      }

      id = R.id.edit_tip_quantity;
      EditText editTipQuantity = ViewBindings.findChildViewById(rootView, id);
      if (editTipQuantity == null) {
        break missingId;
      }

      id = R.id.foreign_shipment_row;
      TableRow foreignShipmentRow = ViewBindings.findChildViewById(rootView, id);
      if (foreignShipmentRow == null) {
        break missingId;
      }

      id = R.id.header_bottom_barrier;
      Barrier headerBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomBarrier == null) {
        break missingId;
      }

      id = R.id.image_tip;
      ImageView imageTip = ViewBindings.findChildViewById(rootView, id);
      if (imageTip == null) {
        break missingId;
      }

      id = R.id.info_checkout;
      RelativeLayout infoCheckout = ViewBindings.findChildViewById(rootView, id);
      if (infoCheckout == null) {
        break missingId;
      }

      id = R.id.input_tip_quantity;
      TextInputLayout inputTipQuantity = ViewBindings.findChildViewById(rootView, id);
      if (inputTipQuantity == null) {
        break missingId;
      }

      id = R.id.label_error_confirmation;
      TextView labelErrorConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (labelErrorConfirmation == null) {
        break missingId;
      }

      id = R.id.layout_confirmation_buttons;
      LinearLayout layoutConfirmationButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmationButtons == null) {
        break missingId;
      }

      id = R.id.layout_coupon_label;
      LinearLayout layoutCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponLabel == null) {
        break missingId;
      }

      id = R.id.layout_error_confirmation;
      LinearLayout layoutErrorConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorConfirmation == null) {
        break missingId;
      }

      // The custom ForeignShipmentLayout is looked up like any framework view; its class only
      // matters for the cast on assignment.
      id = R.id.layout_foreign_shipment;
      ForeignShipmentLayout layoutForeignShipment = ViewBindings.findChildViewById(rootView, id);
      if (layoutForeignShipment == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the search only looks among the root's
      // descendants; id is not updated here, and a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      RelativeLayout layoutMainContainer = (RelativeLayout) rootView;

      id = R.id.layout_warning_tip;
      LinearLayout layoutWarningTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarningTip == null) {
        break missingId;
      }

      id = R.id.ly_tip_buttons_actions;
      LinearLayout lyTipButtonsActions = ViewBindings.findChildViewById(rootView, id);
      if (lyTipButtonsActions == null) {
        break missingId;
      }

      id = R.id.ly_tip_selection_confirmation;
      ConstraintLayout lyTipSelectionConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (lyTipSelectionConfirmation == null) {
        break missingId;
      }

      id = R.id.ly_tip_texts;
      LinearLayout lyTipTexts = ViewBindings.findChildViewById(rootView, id);
      if (lyTipTexts == null) {
        break missingId;
      }

      id = R.id.num_pagos;
      TextView numPagos = ViewBindings.findChildViewById(rootView, id);
      if (numPagos == null) {
        break missingId;
      }

      // numPagos, numPagosConfirmation and numPagosValue are three separate ids; the row and its
      // two TextViews are each checked and none is inferred from another.
      id = R.id.num_pagos_confirmation;
      TableRow numPagosConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (numPagosConfirmation == null) {
        break missingId;
      }

      id = R.id.num_pagos_value;
      TextView numPagosValue = ViewBindings.findChildViewById(rootView, id);
      if (numPagosValue == null) {
        break missingId;
      }

      id = R.id.recycler_products_to_buy;
      RecyclerView recyclerProductsToBuy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductsToBuy == null) {
        break missingId;
      }

      id = R.id.rv_tip_buttons;
      RecyclerView rvTipButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvTipButtons == null) {
        break missingId;
      }

      id = R.id.saving_confirmation;
      TableRow savingConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (savingConfirmation == null) {
        break missingId;
      }

      id = R.id.saving_confirmation_value;
      TextView savingConfirmationValue = ViewBindings.findChildViewById(rootView, id);
      if (savingConfirmationValue == null) {
        break missingId;
      }

      id = R.id.shipping_confirmation;
      TableRow shippingConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (shippingConfirmation == null) {
        break missingId;
      }

      id = R.id.shipping_confirmation_value;
      TextView shippingConfirmationValue = ViewBindings.findChildViewById(rootView, id);
      if (shippingConfirmationValue == null) {
        break missingId;
      }

      id = R.id.subtotal_confirmation;
      TableRow subtotalConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (subtotalConfirmation == null) {
        break missingId;
      }

      id = R.id.subtotal_confirmation_value;
      TextView subtotalConfirmationValue = ViewBindings.findChildViewById(rootView, id);
      if (subtotalConfirmationValue == null) {
        break missingId;
      }

      // The id resource name keeps its mixed casing; renaming it in the layout without renaming it
      // here would make bind fail at this step on every call.
      id = R.id.summary_purchaseConfirmation;
      TableLayout summaryPurchaseConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (summaryPurchaseConfirmation == null) {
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

      id = R.id.tip_selection_confirmation;
      TableRow tipSelectionConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tipSelectionConfirmation == null) {
        break missingId;
      }

      id = R.id.tip_selection_confirmation_value;
      TextView tipSelectionConfirmationValue = ViewBindings.findChildViewById(rootView, id);
      if (tipSelectionConfirmationValue == null) {
        break missingId;
      }

      id = R.id.titleAddress_confirmation;
      TextView titleAddressConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (titleAddressConfirmation == null) {
        break missingId;
      }

      id = R.id.titleDelivery_confirmation;
      TextView titleDeliveryConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (titleDeliveryConfirmation == null) {
        break missingId;
      }

      id = R.id.titlePayment_confirmation;
      TextView titlePaymentConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (titlePaymentConfirmation == null) {
        break missingId;
      }

      id = R.id.total_confirmation;
      TableRow totalConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (totalConfirmation == null) {
        break missingId;
      }

      id = R.id.total_confirmation_value;
      TextView totalConfirmationValue = ViewBindings.findChildViewById(rootView, id);
      if (totalConfirmationValue == null) {
        break missingId;
      }

      id = R.id.tv_tip_body;
      MaterialTextView tvTipBody = ViewBindings.findChildViewById(rootView, id);
      if (tvTipBody == null) {
        break missingId;
      }

      id = R.id.tv_tip_input_text;
      MaterialTextView tvTipInputText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipInputText == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      MaterialTextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // This is the last check; once it passes, every local declared in the block is non-null,
      // which is what the @NonNull fields rely on.
      id = R.id.tv_warning_message_tip;
      MaterialTextView tvWarningMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMessageTip == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object as
      // layoutMainContainer, and the argument order must match the constructor's parameter list
      // exactly.
      return new FragmentConfirmationBinding((RelativeLayout) rootView, btnConfirmationContinue,
          btnConfirmationReturn, btnTipCancel, btnTipSave, coupon, couponLabel, couponValue,
          descAddressConfirmation, descDeliveryConfirmation, descPaymentConfirmation,
          editAddressConfirmation, editDeliveryConfirmation, editPaymentConfirmation,
          editTipQuantity, foreignShipmentRow, headerBottomBarrier, imageTip, infoCheckout,
          inputTipQuantity, labelErrorConfirmation, layoutConfirmationButtons, layoutCouponLabel,
          layoutErrorConfirmation, layoutForeignShipment, layoutMainContainer, layoutWarningTip,
          lyTipButtonsActions, lyTipSelectionConfirmation, lyTipTexts, numPagos,
          numPagosConfirmation, numPagosValue, recyclerProductsToBuy, rvTipButtons,
          savingConfirmation, savingConfirmationValue, shippingConfirmation,
          shippingConfirmationValue, subtotalConfirmation, subtotalConfirmationValue,
          summaryPurchaseConfirmation, textSecure, tipConfirmation, tipConfirmationValue,
          tipSelectionConfirmation, tipSelectionConfirmationValue, titleAddressConfirmation,
          titleDeliveryConfirmation, titlePaymentConfirmation, totalConfirmation,
          totalConfirmationValue, tvTipBody, tvTipInputText, tvTipTitle, tvWarningMessageTip);
    }
    // Reached only through a break, so id is the id of the lookup that returned null;
    // getResourceName turns it into a full name of the form package:id/entry, for example ending
    // in id/coupon.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the message points at the
    // missing view rather than the first field that would later be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
