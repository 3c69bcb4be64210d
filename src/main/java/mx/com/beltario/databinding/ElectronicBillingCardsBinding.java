/*
 * Binds the electronic_billing_cards layout, which holds a Guideline and three card views. Each
 * card view must contain the views that ElectronicBillingItemCardBinding requires. bind finds each
 * card's root by ID and hands it to ElectronicBillingItemCardBinding.bind, so the result nests
 * three item-card bindings. Failures come from two levels: a missing guideline or card root is
 * reported here, while a missing view inside a card is reported by the nested bind.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ElectronicBillingCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  /**
   * This is a nested binding rather than a raw View. A card's views are reached through it, for
   * example layoutItemCardBill.btnItemCard.
   */
  @NonNull
  public final ElectronicBillingItemCardBinding layoutItemCardBill;

  @NonNull
  public final ElectronicBillingItemCardBinding layoutItemCardCall;

  @NonNull
  public final ElectronicBillingItemCardBinding layoutItemCardPharmacy;

  private ElectronicBillingCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine,
      @NonNull ElectronicBillingItemCardBinding layoutItemCardBill,
      @NonNull ElectronicBillingItemCardBinding layoutItemCardCall,
      @NonNull ElectronicBillingItemCardBinding layoutItemCardPharmacy) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.layoutItemCardBill = layoutItemCardBill;
    this.layoutItemCardCall = layoutItemCardCall;
    this.layoutItemCardPharmacy = layoutItemCardPharmacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectronicBillingCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectronicBillingCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. The explicit addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.electronic_billing_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectronicBillingCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Guideline is checked first, so if it is absent no card is looked up or bound.
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.layout_itemCard_bill;
      // The card is found as a plain View first, so the null check and the reported ID refer to
      // the card's own root before its contents are inspected.
      View layoutItemCardBill = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemCardBill == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException, naming an ID inside the card such as
      // btn_item_card, and that exception leaves this method directly without passing through
      // missingId. It also needs the card root to be a LinearLayout.
      ElectronicBillingItemCardBinding binding_layoutItemCardBill = ElectronicBillingItemCardBinding.bind(layoutItemCardBill);

      id = R.id.layout_itemCard_call;
      View layoutItemCardCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemCardCall == null) {
        break missingId;
      }
      ElectronicBillingItemCardBinding binding_layoutItemCardCall = ElectronicBillingItemCardBinding.bind(layoutItemCardCall);

      id = R.id.layout_itemCard_pharmacy;
      View layoutItemCardPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemCardPharmacy == null) {
        break missingId;
      }
      ElectronicBillingItemCardBinding binding_layoutItemCardPharmacy = ElectronicBillingItemCardBinding.bind(layoutItemCardPharmacy);

      // Order only decides which failure shows first: guide_line, then the bill, call and pharmacy
      // cards, with each card fully bound before the next one is looked up.
      return new ElectronicBillingCardsBinding((ConstraintLayout) rootView, guideLine,
          binding_layoutItemCardBill, binding_layoutItemCardCall, binding_layoutItemCardPharmacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
