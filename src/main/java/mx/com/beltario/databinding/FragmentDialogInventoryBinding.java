/*
 * Binds the fragment_dialog_inventory layout into typed fields: two buttons, an HtmlTextView
 * title, and two included layouts, each exposed through its own binding class. The inflate
 * overloads parse the layout and hand the root to bind. bind finds each child in field order and
 * delegates each include to that layout's bind. It throws a NullPointerException naming the first
 * id it cannot find.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class FragmentDialogInventoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBlue;

  @NonNull
  public final AppCompatButton btnWhite;

  /**
   * Holds the binding of the included card layout found at layout_delivery_card, not a view; use
   * its getRoot for the card's root view.
   */
  @NonNull
  public final InventoryDeliveryCardBinding layoutDeliveryCard;

  /**
   * Holds the binding of a second included layout, bound with ItemSearchresultListBinding, so this
   * dialog shows that layout's views rather than a plain view.
   */
  @NonNull
  public final ItemSearchresultListBinding layoutItemProductCard;

  @NonNull
  public final HtmlTextView txvAlertTitle;

  private FragmentDialogInventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBlue, @NonNull AppCompatButton btnWhite,
      @NonNull InventoryDeliveryCardBinding layoutDeliveryCard,
      @NonNull ItemSearchresultListBinding layoutItemProductCard,
      @NonNull HtmlTextView txvAlertTitle) {
    this.rootView = rootView;
    this.btnBlue = btnBlue;
    this.btnWhite = btnWhite;
    this.layoutDeliveryCard = layoutDeliveryCard;
    this.layoutItemProductCard = layoutItemProductCard;
    this.txvAlertTitle = txvAlertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so that bind gets the layout's own root rather than the
    // parent; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_dialog_inventory, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogInventoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_blue;
      AppCompatButton btnBlue = ViewBindings.findChildViewById(rootView, id);
      if (btnBlue == null) {
        break missingId;
      }

      id = R.id.btn_white;
      AppCompatButton btnWhite = ViewBindings.findChildViewById(rootView, id);
      if (btnWhite == null) {
        break missingId;
      }

      id = R.id.layout_delivery_card;
      // Taken as a plain View because its typed wrapper is built next by the included layout's
      // binding.
      View layoutDeliveryCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryCard == null) {
        break missingId;
      }
      // This nested bind checks the card's own children first; if one is absent it throws with the
      // card's missing id, and the later lookups of this method never run.
      InventoryDeliveryCardBinding binding_layoutDeliveryCard = InventoryDeliveryCardBinding.bind(layoutDeliveryCard);

      id = R.id.layout_item_product_card;
      View layoutItemProductCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemProductCard == null) {
        break missingId;
      }
      // This runs only after the delivery card bound fully, so a layout missing children in both
      // includes reports the card's missing view first.
      ItemSearchresultListBinding binding_layoutItemProductCard = ItemSearchresultListBinding.bind(layoutItemProductCard);

      id = R.id.txv_alert_title;
      HtmlTextView txvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvAlertTitle == null) {
        break missingId;
      }

      // Reached only when the four direct lookups and both nested binds succeeded; the root must
      // be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentDialogInventoryBinding((ConstraintLayout) rootView, btnBlue, btnWhite,
          binding_layoutDeliveryCard, binding_layoutItemProductCard, txvAlertTitle);
    }
    // id still holds the last absent direct child, because a failing nested bind throws from
    // inside itself instead of breaking here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
