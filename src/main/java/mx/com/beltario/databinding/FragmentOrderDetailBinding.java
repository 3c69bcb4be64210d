/*
 * Connects the fragment_order_detail layout to code by turning its inflated view tree into one
 * object with a typed, non-null field for each of 49 required child views. The text views, table
 * rows, layouts, two RecyclerViews, a card, an image and a button are all exposed as those fields.
 * inflate builds the tree from the layout resource and hands its root to bind. bind looks each
 * view up in a fixed order and builds the object only if all 49 are found. If any is absent it
 * throws a NullPointerException naming that id, so a caller never gets a partly filled binding.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

/**
 * Immutable holder: every field is final and is set once by the private constructor, so a binding
 * always reflects the single view tree it was built from. To show a new tree, create a new binding
 * through inflate or bind.
 */
public final class FragmentOrderDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is typed RelativeLayout because bind casts the
   * root it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatButton rather than Button, so AppCompat-specific methods can be called on it
   * without a cast.
   */
  @NonNull
  public final AppCompatButton buyAgain;

  @NonNull
  public final LinearLayout buyLayout;

  @NonNull
  public final CardView cardViewStatusDetail;

  @NonNull
  public final TextView cityData;

  /**
   * This row, and the couponLabel and couponValue text views, are bound as separate fields by
   * their own ids. Hiding or showing the row needs no lookup of its children.
   */
  @NonNull
  public final TableRow coupon;

  @NonNull
  public final TextView couponLabel;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final TextView cpData;

  @NonNull
  public final TextView creditCardOrderDetail;

  @NonNull
  public final TextView dateOrderDetail;

  @NonNull
  public final TextView deliveryOrderDetail;

  @NonNull
  public final LinearLayout detail;

  @NonNull
  public final LinearLayout headerOrderDetail;

  @NonNull
  public final ImageView iconShippingAddress;

  @NonNull
  public final LinearLayout layoutCouponLabel;

  @NonNull
  public final LinearLayout layoutLaboratoryBenefit;

  @NonNull
  public final LinearLayout layoutLaboratoryBenefitAux;

  /**
   * Declared as a plain View, so only View methods are available here, and bind accepts any view
   * class under this id.
   */
  @NonNull
  public final View lineaPuntos;

  @NonNull
  public final TextView numberOrderDetail;

  @NonNull
  public final TextView paymentOrderDetail;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView phoneData;

  /**
   * Neither RecyclerView gets an adapter or layout manager in this class; the binding only hands
   * out the found instances.
   */
  @NonNull
  public final RecyclerView recyclerViewLabBenefitProducts;

  @NonNull
  public final RecyclerView recyclerViewPurchasedProducts;

  @NonNull
  public final TextView romNumPagos;

  @NonNull
  public final TableRow rowInvoicerData;

  @NonNull
  public final TableRow rowMsi;

  @NonNull
  public final TextView rowNumPagosValue;

  /**
   * Unlike the other row fields, which are TableRow, this one is a TableLayout.
   */
  @NonNull
  public final TableLayout rowPuntos;

  @NonNull
  public final TableRow rowPuntosRedimidos;

  @NonNull
  public final TableRow rowPuntosRedimidosPesos;

  @NonNull
  public final TextView rowPuntosRedimidosPesosValue;

  @NonNull
  public final TextView rowPuntosRedimidosValue;

  @NonNull
  public final TableRow rowPuntosRestantes;

  @NonNull
  public final TextView rowPuntosRestantesValue;

  @NonNull
  public final TableRow rowSaving;

  @NonNull
  public final TextView savingValueOrderDetail;

  @NonNull
  public final TextView shippingOrderDetail;

  @NonNull
  public final TextView statusOrderDetail;

  @NonNull
  public final TextView streetData;

  @NonNull
  public final TextView subtotalOrderDetail;

  @NonNull
  public final TextView suburbData;

  @NonNull
  public final TextView tipOrderDetail;

  @NonNull
  public final TableRow tipSelectionConfirmation;

  @NonNull
  public final TextView tipSelectionConfirmationText;

  @NonNull
  public final TextView tipSelectionConfirmationValue;

  @NonNull
  public final TextView titleCreditCard;

  @NonNull
  public final TextView totalOrderDetail;

  @NonNull
  public final TextView tvFolioVal;

  /**
   * Private, so bind is the only way to create a binding. Callers therefore only receive objects
   * whose 49 arguments were each checked non-null against the same root.
   */
  private FragmentOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buyAgain, @NonNull LinearLayout buyLayout,
      @NonNull CardView cardViewStatusDetail, @NonNull TextView cityData, @NonNull TableRow coupon,
      @NonNull TextView couponLabel, @NonNull TextView couponValue, @NonNull TextView cpData,
      @NonNull TextView creditCardOrderDetail, @NonNull TextView dateOrderDetail,
      @NonNull TextView deliveryOrderDetail, @NonNull LinearLayout detail,
      @NonNull LinearLayout headerOrderDetail, @NonNull ImageView iconShippingAddress,
      @NonNull LinearLayout layoutCouponLabel, @NonNull LinearLayout layoutLaboratoryBenefit,
      @NonNull LinearLayout layoutLaboratoryBenefitAux, @NonNull View lineaPuntos,
      @NonNull TextView numberOrderDetail, @NonNull TextView paymentOrderDetail,
      @NonNull TextView personName, @NonNull TextView phoneData,
      @NonNull RecyclerView recyclerViewLabBenefitProducts,
      @NonNull RecyclerView recyclerViewPurchasedProducts, @NonNull TextView romNumPagos,
      @NonNull TableRow rowInvoicerData, @NonNull TableRow rowMsi,
      @NonNull TextView rowNumPagosValue, @NonNull TableLayout rowPuntos,
      @NonNull TableRow rowPuntosRedimidos, @NonNull TableRow rowPuntosRedimidosPesos,
      @NonNull TextView rowPuntosRedimidosPesosValue, @NonNull TextView rowPuntosRedimidosValue,
      @NonNull TableRow rowPuntosRestantes, @NonNull TextView rowPuntosRestantesValue,
      @NonNull TableRow rowSaving, @NonNull TextView savingValueOrderDetail,
      @NonNull TextView shippingOrderDetail, @NonNull TextView statusOrderDetail,
      @NonNull TextView streetData, @NonNull TextView subtotalOrderDetail,
      @NonNull TextView suburbData, @NonNull TextView tipOrderDetail,
      @NonNull TableRow tipSelectionConfirmation, @NonNull TextView tipSelectionConfirmationText,
      @NonNull TextView tipSelectionConfirmationValue, @NonNull TextView titleCreditCard,
      @NonNull TextView totalOrderDetail, @NonNull TextView tvFolioVal) {
    // These assignments have no ordering needs among themselves: each copies one argument into its
    // matching final field.
    this.rootView = rootView;
    this.buyAgain = buyAgain;
    this.buyLayout = buyLayout;
    this.cardViewStatusDetail = cardViewStatusDetail;
    this.cityData = cityData;
    this.coupon = coupon;
    this.couponLabel = couponLabel;
    this.couponValue = couponValue;
    this.cpData = cpData;
    this.creditCardOrderDetail = creditCardOrderDetail;
    this.dateOrderDetail = dateOrderDetail;
    this.deliveryOrderDetail = deliveryOrderDetail;
    this.detail = detail;
    this.headerOrderDetail = headerOrderDetail;
    this.iconShippingAddress = iconShippingAddress;
    this.layoutCouponLabel = layoutCouponLabel;
    this.layoutLaboratoryBenefit = layoutLaboratoryBenefit;
    this.layoutLaboratoryBenefitAux = layoutLaboratoryBenefitAux;
    this.lineaPuntos = lineaPuntos;
    this.numberOrderDetail = numberOrderDetail;
    this.paymentOrderDetail = paymentOrderDetail;
    this.personName = personName;
    this.phoneData = phoneData;
    this.recyclerViewLabBenefitProducts = recyclerViewLabBenefitProducts;
    this.recyclerViewPurchasedProducts = recyclerViewPurchasedProducts;
    this.romNumPagos = romNumPagos;
    this.rowInvoicerData = rowInvoicerData;
    this.rowMsi = rowMsi;
    this.rowNumPagosValue = rowNumPagosValue;
    this.rowPuntos = rowPuntos;
    this.rowPuntosRedimidos = rowPuntosRedimidos;
    this.rowPuntosRedimidosPesos = rowPuntosRedimidosPesos;
    this.rowPuntosRedimidosPesosValue = rowPuntosRedimidosPesosValue;
    this.rowPuntosRedimidosValue = rowPuntosRedimidosValue;
    this.rowPuntosRestantes = rowPuntosRestantes;
    this.rowPuntosRestantesValue = rowPuntosRestantesValue;
    this.rowSaving = rowSaving;
    this.savingValueOrderDetail = savingValueOrderDetail;
    this.shippingOrderDetail = shippingOrderDetail;
    this.statusOrderDetail = statusOrderDetail;
    this.streetData = streetData;
    this.subtotalOrderDetail = subtotalOrderDetail;
    this.suburbData = suburbData;
    this.tipOrderDetail = tipOrderDetail;
    this.tipSelectionConfirmation = tipSelectionConfirmation;
    this.tipSelectionConfirmationText = tipSelectionConfirmationText;
    this.tipSelectionConfirmationValue = tipSelectionConfirmationValue;
    this.titleCreditCard = titleCreditCard;
    this.totalOrderDetail = totalOrderDetail;
    this.tvFolioVal = tvFolioVal;
  }

  /**
   * Returns the same RelativeLayout bind received. When the caller did not attach it, this is the
   * view they must add to a parent or return as the fragment's content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching. The root's layout parameters are
   * therefore not resolved against any parent ViewGroup.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false keeps the three-argument path from calling addView, so no parent is
    // needed here.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   * When it is false, parent may be null.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root from it, while
    // false keeps the inflater from attaching. Attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the root stays
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through the same checks as a tree supplied directly to bind.
    return bind(root);
  }

  /**
   * Needs a root that is a RelativeLayout holding all 49 ids; otherwise it throws instead of
   * returning. The lookups run in a fixed order, so only the first absent id in that order is
   * reported and later ones are not checked.
   */
  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the throw
    // below, with id still holding the id that was just looked up.
    missingId: {
      // First lookup: if this view is missing, the error names buy_again whatever else is also
      // absent.
      id = R.id.buy_again;
      // The generic lookup returns whatever view has this id. If it is not an AppCompatButton, the
      // implicit cast on assignment fails with a ClassCastException, not the missing-view error.
      AppCompatButton buyAgain = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view with this id was found under rootView, and binding cannot go on
      // without it.
      if (buyAgain == null) {
        break missingId;
      }

      // Example: buy_again found, buy_layout absent. id is set here, the check below breaks out,
      // and the throw reports buy_layout's resource name.
      id = R.id.buy_layout;
      LinearLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.cardView_statusDetail;
      CardView cardViewStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStatusDetail == null) {
        break missingId;
      }

      id = R.id.city_data;
      TextView cityData = ViewBindings.findChildViewById(rootView, id);
      if (cityData == null) {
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

      id = R.id.cp_data;
      TextView cpData = ViewBindings.findChildViewById(rootView, id);
      if (cpData == null) {
        break missingId;
      }

      id = R.id.credit_card_orderDetail;
      TextView creditCardOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (creditCardOrderDetail == null) {
        break missingId;
      }

      id = R.id.date_orderDetail;
      TextView dateOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (dateOrderDetail == null) {
        break missingId;
      }

      id = R.id.delivery_orderDetail;
      TextView deliveryOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOrderDetail == null) {
        break missingId;
      }

      // Each step repeats the same three parts: record the id, look up the typed view, and break
      // out on null. A new view must follow this pattern and also be added to the constructor
      // call.
      id = R.id.detail;
      LinearLayout detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.header_orderDetail;
      LinearLayout headerOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerOrderDetail == null) {
        break missingId;
      }

      id = R.id.icon_shippingAddress;
      ImageView iconShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (iconShippingAddress == null) {
        break missingId;
      }

      id = R.id.layout_coupon_label;
      LinearLayout layoutCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponLabel == null) {
        break missingId;
      }

      id = R.id.layout_laboratory_benefit;
      LinearLayout layoutLaboratoryBenefit = ViewBindings.findChildViewById(rootView, id);
      if (layoutLaboratoryBenefit == null) {
        break missingId;
      }

      id = R.id.layout_laboratory_benefit_aux;
      LinearLayout layoutLaboratoryBenefitAux = ViewBindings.findChildViewById(rootView, id);
      if (layoutLaboratoryBenefitAux == null) {
        break missingId;
      }

      // Because the variable is a plain View, any view class with this id passes, and only absence
      // can fail this step.
      id = R.id.linea_puntos;
      View lineaPuntos = ViewBindings.findChildViewById(rootView, id);
      if (lineaPuntos == null) {
        break missingId;
      }

      id = R.id.number_orderDetail;
      TextView numberOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (numberOrderDetail == null) {
        break missingId;
      }

      id = R.id.payment_orderDetail;
      TextView paymentOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderDetail == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.phone_data;
      TextView phoneData = ViewBindings.findChildViewById(rootView, id);
      if (phoneData == null) {
        break missingId;
      }

      id = R.id.recycler_view_lab_benefit_products;
      RecyclerView recyclerViewLabBenefitProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLabBenefitProducts == null) {
        break missingId;
      }

      id = R.id.recycler_view_purchased_products;
      RecyclerView recyclerViewPurchasedProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPurchasedProducts == null) {
        break missingId;
      }

      id = R.id.rom_num_pagos;
      TextView romNumPagos = ViewBindings.findChildViewById(rootView, id);
      if (romNumPagos == null) {
        break missingId;
      }

      id = R.id.row_invoicer_data;
      TableRow rowInvoicerData = ViewBindings.findChildViewById(rootView, id);
      if (rowInvoicerData == null) {
        break missingId;
      }

      id = R.id.row_msi;
      TableRow rowMsi = ViewBindings.findChildViewById(rootView, id);
      if (rowMsi == null) {
        break missingId;
      }

      id = R.id.row_num_pagos_value;
      TextView rowNumPagosValue = ViewBindings.findChildViewById(rootView, id);
      if (rowNumPagosValue == null) {
        break missingId;
      }

      // A TableLayout is expected here; a TableRow or other view under this id would fail the cast
      // on assignment.
      id = R.id.row_puntos;
      TableLayout rowPuntos = ViewBindings.findChildViewById(rootView, id);
      if (rowPuntos == null) {
        break missingId;
      }

      id = R.id.row_puntos_redimidos;
      TableRow rowPuntosRedimidos = ViewBindings.findChildViewById(rootView, id);
      if (rowPuntosRedimidos == null) {
        break missingId;
      }

      id = R.id.row_puntos_redimidos_pesos;
      TableRow rowPuntosRedimidosPesos = ViewBindings.findChildViewById(rootView, id);
      if (rowPuntosRedimidosPesos == null) {
        break missingId;
      }

      id = R.id.row_puntos_redimidos_pesos_value;
      TextView rowPuntosRedimidosPesosValue = ViewBindings.findChildViewById(rootView, id);
      if (rowPuntosRedimidosPesosValue == null) {
        break missingId;
      }

      id = R.id.row_puntos_redimidos_value;
      TextView rowPuntosRedimidosValue = ViewBindings.findChildViewById(rootView, id);
      if (rowPuntosRedimidosValue == null) {
        break missingId;
      }

      id = R.id.row_puntos_restantes;
      TableRow rowPuntosRestantes = ViewBindings.findChildViewById(rootView, id);
      if (rowPuntosRestantes == null) {
        break missingId;
      }

      id = R.id.row_puntos_restantes_value;
      TextView rowPuntosRestantesValue = ViewBindings.findChildViewById(rootView, id);
      if (rowPuntosRestantesValue == null) {
        break missingId;
      }

      id = R.id.row_saving;
      TableRow rowSaving = ViewBindings.findChildViewById(rootView, id);
      if (rowSaving == null) {
        break missingId;
      }

      id = R.id.saving_value_orderDetail;
      TextView savingValueOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (savingValueOrderDetail == null) {
        break missingId;
      }

      id = R.id.shipping_orderDetail;
      TextView shippingOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (shippingOrderDetail == null) {
        break missingId;
      }

      id = R.id.status_orderDetail;
      TextView statusOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (statusOrderDetail == null) {
        break missingId;
      }

      id = R.id.street_data;
      TextView streetData = ViewBindings.findChildViewById(rootView, id);
      if (streetData == null) {
        break missingId;
      }

      id = R.id.subtotal_orderDetail;
      TextView subtotalOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (subtotalOrderDetail == null) {
        break missingId;
      }

      id = R.id.suburb_data;
      TextView suburbData = ViewBindings.findChildViewById(rootView, id);
      if (suburbData == null) {
        break missingId;
      }

      id = R.id.tip_orderDetail;
      TextView tipOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tipOrderDetail == null) {
        break missingId;
      }

      id = R.id.tip_selection_confirmation;
      TableRow tipSelectionConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tipSelectionConfirmation == null) {
        break missingId;
      }

      id = R.id.tip_selection_confirmation_text;
      TextView tipSelectionConfirmationText = ViewBindings.findChildViewById(rootView, id);
      if (tipSelectionConfirmationText == null) {
        break missingId;
      }

      id = R.id.tip_selection_confirmation_value;
      TextView tipSelectionConfirmationValue = ViewBindings.findChildViewById(rootView, id);
      if (tipSelectionConfirmationValue == null) {
        break missingId;
      }

      id = R.id.title_creditCard;
      TextView titleCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (titleCreditCard == null) {
        break missingId;
      }

      id = R.id.total_orderDetail;
      TextView totalOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderDetail == null) {
        break missingId;
      }

      // Last of the 49 checks; reaching the code after it means every required view exists.
      id = R.id.tv_folio_val;
      TextView tvFolioVal = ViewBindings.findChildViewById(rootView, id);
      if (tvFolioVal == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after every
      // child lookup succeeded.
      return new FragmentOrderDetailBinding((RelativeLayout) rootView, buyAgain, buyLayout,
          cardViewStatusDetail, cityData, coupon, couponLabel, couponValue, cpData,
          creditCardOrderDetail, dateOrderDetail, deliveryOrderDetail, detail, headerOrderDetail,
          iconShippingAddress, layoutCouponLabel, layoutLaboratoryBenefit,
          layoutLaboratoryBenefitAux, lineaPuntos, numberOrderDetail, paymentOrderDetail,
          personName, phoneData, recyclerViewLabBenefitProducts, recyclerViewPurchasedProducts,
          romNumPagos, rowInvoicerData, rowMsi, rowNumPagosValue, rowPuntos, rowPuntosRedimidos,
          rowPuntosRedimidosPesos, rowPuntosRedimidosPesosValue, rowPuntosRedimidosValue,
          rowPuntosRestantes, rowPuntosRestantesValue, rowSaving, savingValueOrderDetail,
          shippingOrderDetail, statusOrderDetail, streetData, subtotalOrderDetail, suburbData,
          tipOrderDetail, tipSelectionConfirmation, tipSelectionConfirmationText,
          tipSelectionConfirmationValue, titleCreditCard, totalOrderDetail, tvFolioVal);
    }
    // Reached only through a break, so id is the first missing id in lookup order. getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never need a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
