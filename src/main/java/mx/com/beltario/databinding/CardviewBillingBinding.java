/*
 * Turns the cardview_billing layout into a holder with typed references to its root
 * ConstraintLayout and nine descendant views, among them a nested ConstraintLayout and a
 * RadioButton. The inflate overloads create the tree and hand it to bind. bind looks up each
 * required id in a fixed order and either builds the holder or throws with the first missing id.
 * The references are final and set once, so the holder can be kept for as long as its views live,
 * for example while a list item is reused.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

/**
 * Only bind can create an instance, so each field points at a view found under the root when bind
 * ran.
 */
public final class CardviewBillingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final ImageView editBilling;

  @NonNull
  public final ImageView favoriteBilling;

  @NonNull
  public final ImageView invoiceImage;

  @NonNull
  public final TextView postalCode;

  @NonNull
  public final ConstraintLayout radioContainer;

  @NonNull
  public final RadioButton radioSelected;

  @NonNull
  public final TextView rfc;

  @NonNull
  public final TextView titleBillingCard;

  private CardviewBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dataContainer, @NonNull ImageView editBilling,
      @NonNull ImageView favoriteBilling, @NonNull ImageView invoiceImage,
      @NonNull TextView postalCode, @NonNull ConstraintLayout radioContainer,
      @NonNull RadioButton radioSelected, @NonNull TextView rfc,
      @NonNull TextView titleBillingCard) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.editBilling = editBilling;
    this.favoriteBilling = favoriteBilling;
    this.invoiceImage = invoiceImage;
    this.postalCode = postalCode;
    this.radioContainer = radioContainer;
    this.radioSelected = radioSelected;
    this.rfc = rfc;
    this.titleBillingCard = titleBillingCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's root; attaching, when
    // requested, is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cardview_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a ConstraintLayout that contains all nine ids below; otherwise this
   * throws, naming the missing id or failing the root cast.
   */
  @NonNull
  public static CardviewBillingBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // id is reassigned before every lookup, so after a break it still identifies the lookup that
    // failed; with data_container present but edit_billing absent, the message names edit_billing.
    missingId: {
      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.edit_billing;
      ImageView editBilling = ViewBindings.findChildViewById(rootView, id);
      if (editBilling == null) {
        break missingId;
      }

      id = R.id.favorite_billing;
      ImageView favoriteBilling = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBilling == null) {
        break missingId;
      }

      id = R.id.invoice_image;
      ImageView invoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (invoiceImage == null) {
        break missingId;
      }

      id = R.id.postal_code;
      TextView postalCode = ViewBindings.findChildViewById(rootView, id);
      if (postalCode == null) {
        break missingId;
      }

      id = R.id.radio_container;
      // The lookup searches only below the root, so radio_container must be a descendant
      // ConstraintLayout; the root itself never matches it.
      ConstraintLayout radioContainer = ViewBindings.findChildViewById(rootView, id);
      if (radioContainer == null) {
        break missingId;
      }

      id = R.id.radio_selected;
      // A view found under this id but of another widget type throws ClassCastException on
      // assignment instead of taking the missing-view path.
      RadioButton radioSelected = ViewBindings.findChildViewById(rootView, id);
      if (radioSelected == null) {
        break missingId;
      }

      id = R.id.rfc;
      TextView rfc = ViewBindings.findChildViewById(rootView, id);
      if (rfc == null) {
        break missingId;
      }

      id = R.id.title_billing_card;
      TextView titleBillingCard = ViewBindings.findChildViewById(rootView, id);
      if (titleBillingCard == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the root cast throws ClassCastException
      // for any root that is not a ConstraintLayout.
      return new CardviewBillingBinding((ConstraintLayout) rootView, dataContainer, editBilling,
          favoriteBilling, invoiceImage, postalCode, radioContainer, radioSelected, rfc,
          titleBillingCard);
    }
    // Turns the failing id into its resource name, in package:type/entry form, and reports it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
