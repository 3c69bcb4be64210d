/*
 * Wraps the checkout payment layout so callers reach its billing controls, payment mode list and
 * continue button through typed fields instead of repeated id lookups. Both inflate overloads
 * inflate R.layout.fragment_checkout_payment as a detached root, optionally add it to a parent,
 * and then hand it to bind. bind finds every child view by id, wraps the two included sub-layouts
 * in their own binding types, and builds the instance through the private constructor. bind can
 * also be called directly on a view that was inflated elsewhere. Every field is final and set
 * once, so an instance keeps exactly the views that were found at bind time.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.listelementsmodal.ListElementsModal;

public final class FragmentCheckoutPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout only at its final return,
   * so a root of another class gets through every lookup and then fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDataBillingText;

  @NonNull
  public final ListElementsModal billingFicalUsages;

  @NonNull
  public final ListElementsModal billingFiscalReg;

  @NonNull
  public final TextView billingLabel;

  @NonNull
  public final SwitchCompat billingSwitch;

  @NonNull
  public final Button btnCheckoutContinue;

  /**
   * Holds a nested binding rather than a raw view. bind finds the included card by id and passes
   * that view to CardviewBillingBinding.bind.
   */
  @NonNull
  public final CardviewBillingBinding cardBillingSelected;

  @NonNull
  public final LinearLayout checkOutView;

  @NonNull
  public final LinearLayout fragmentCheckoutpaymentContainer;

  /**
   * Built the same way as cardBillingSelected, using StepPaymentCheckoutBinding.bind on the view
   * found under header_step_payment_checkout.
   */
  @NonNull
  public final StepPaymentCheckoutBinding headerStepPaymentCheckout;

  @NonNull
  public final LinearLayout infoCheckout;

  @NonNull
  public final ConstraintLayout inputDataBilling;

  @NonNull
  public final LinearLayout layoutBillingData;

  @NonNull
  public final TextView msgBillingText;

  @NonNull
  public final RecyclerView recyclerPaymentmodes;

  @NonNull
  public final LinearLayout textSecure;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument. The
   * constructor itself only stores the references.
   */
  private FragmentCheckoutPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDataBillingText, @NonNull ListElementsModal billingFicalUsages,
      @NonNull ListElementsModal billingFiscalReg, @NonNull TextView billingLabel,
      @NonNull SwitchCompat billingSwitch, @NonNull Button btnCheckoutContinue,
      @NonNull CardviewBillingBinding cardBillingSelected, @NonNull LinearLayout checkOutView,
      @NonNull LinearLayout fragmentCheckoutpaymentContainer,
      @NonNull StepPaymentCheckoutBinding headerStepPaymentCheckout,
      @NonNull LinearLayout infoCheckout, @NonNull ConstraintLayout inputDataBilling,
      @NonNull LinearLayout layoutBillingData, @NonNull TextView msgBillingText,
      @NonNull RecyclerView recyclerPaymentmodes, @NonNull LinearLayout textSecure) {
    this.rootView = rootView;
    this.addDataBillingText = addDataBillingText;
    this.billingFicalUsages = billingFicalUsages;
    this.billingFiscalReg = billingFiscalReg;
    this.billingLabel = billingLabel;
    this.billingSwitch = billingSwitch;
    this.btnCheckoutContinue = btnCheckoutContinue;
    this.cardBillingSelected = cardBillingSelected;
    this.checkOutView = checkOutView;
    this.fragmentCheckoutpaymentContainer = fragmentCheckoutpaymentContainer;
    this.headerStepPaymentCheckout = headerStepPaymentCheckout;
    this.infoCheckout = infoCheckout;
    this.inputDataBilling = inputDataBilling;
    this.layoutBillingData = layoutBillingData;
    this.msgBillingText = msgBillingText;
    this.recyclerPaymentmodes = recyclerPaymentmodes;
    this.textSecure = textSecure;
  }

  /**
   * Returns the view that bind received, so it is the top of whichever layout was inflated or
   * passed in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater derives no layout params for the root, and the result stays
   * detached.
   */
  @NonNull
  public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, because the inflater would otherwise return the parent
    // instead of the new root. Passing parent still lets the inflater build the root's layout
    // params from it.
    View root = inflater.inflate(R.layout.fragment_checkout_payment, parent, false);
    // Attaching is done by hand here, so attachToParent true needs a non-null parent, or addView
    // is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root in both cases, so the result is the same whether or not the
    // root was attached.
    return bind(root);
  }

  /**
   * Looks views up in a fixed order and sets id before each lookup. If several views are absent,
   * only the first one in this order is reported.
   */
  @NonNull
  public static FragmentCheckoutPaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.add_data_billing_text;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null rather than throwing when nothing matches.
      TextView addDataBillingText = ViewBindings.findChildViewById(rootView, id);
      if (addDataBillingText == null) {
        break missingId;
      }

      id = R.id.billing_fical_usages;
      ListElementsModal billingFicalUsages = ViewBindings.findChildViewById(rootView, id);
      if (billingFicalUsages == null) {
        break missingId;
      }

      id = R.id.billing_fiscal_reg;
      ListElementsModal billingFiscalReg = ViewBindings.findChildViewById(rootView, id);
      if (billingFiscalReg == null) {
        break missingId;
      }

      id = R.id.billing_label;
      TextView billingLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingLabel == null) {
        break missingId;
      }

      id = R.id.billing_switch;
      SwitchCompat billingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (billingSwitch == null) {
        break missingId;
      }

      id = R.id.btn_checkout_continue;
      Button btnCheckoutContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutContinue == null) {
        break missingId;
      }

      id = R.id.card_billing_selected;
      // Found as a plain View and null-checked before wrapping, so a missing include is reported
      // by its own id like any other view.
      View cardBillingSelected = ViewBindings.findChildViewById(rootView, id);
      if (cardBillingSelected == null) {
        break missingId;
      }
      // Runs only after the include has been found. The wrapper then replaces the raw view in the
      // constructor call.
      CardviewBillingBinding binding_cardBillingSelected = CardviewBillingBinding.bind(cardBillingSelected);

      id = R.id.check_out_view;
      LinearLayout checkOutView = ViewBindings.findChildViewById(rootView, id);
      if (checkOutView == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutpayment_container;
      LinearLayout fragmentCheckoutpaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutpaymentContainer == null) {
        break missingId;
      }

      id = R.id.header_step_payment_checkout;
      View headerStepPaymentCheckout = ViewBindings.findChildViewById(rootView, id);
      if (headerStepPaymentCheckout == null) {
        break missingId;
      }
      StepPaymentCheckoutBinding binding_headerStepPaymentCheckout = StepPaymentCheckoutBinding.bind(headerStepPaymentCheckout);

      id = R.id.info_checkout;
      LinearLayout infoCheckout = ViewBindings.findChildViewById(rootView, id);
      if (infoCheckout == null) {
        break missingId;
      }

      id = R.id.input_data_billing;
      ConstraintLayout inputDataBilling = ViewBindings.findChildViewById(rootView, id);
      if (inputDataBilling == null) {
        break missingId;
      }

      id = R.id.layout_billing_data;
      LinearLayout layoutBillingData = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillingData == null) {
        break missingId;
      }

      id = R.id.msg_billing_text;
      TextView msgBillingText = ViewBindings.findChildViewById(rootView, id);
      if (msgBillingText == null) {
        break missingId;
      }

      id = R.id.recycler_paymentmodes;
      RecyclerView recyclerPaymentmodes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPaymentmodes == null) {
        break missingId;
      }

      id = R.id.text_secure;
      LinearLayout textSecure = ViewBindings.findChildViewById(rootView, id);
      if (textSecure == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. This cast is where a root that is not a
      // LinearLayout fails.
      return new FragmentCheckoutPaymentBinding((LinearLayout) rootView, addDataBillingText,
          billingFicalUsages, billingFiscalReg, billingLabel, billingSwitch, btnCheckoutContinue,
          binding_cardBillingSelected, checkOutView, fragmentCheckoutpaymentContainer,
          binding_headerStepPaymentCheckout, infoCheckout, inputDataBilling, layoutBillingData,
          msgBillingText, recyclerPaymentmodes, textSecure);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into a package:type/entry name, so a missing switch is reported by its billing_switch entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any required view fail when bind runs, instead of
    // later when that field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
