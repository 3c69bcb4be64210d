/*
 * Binds the card_paymentmethod layout, a payment method card with a card icon, an edit icon, a
 * selection line, a description, and meses, msi and puntos texts inside their wrappers. Both
 * inflate overloads create the view tree and then pass its root to bind, the single place where
 * views are resolved. bind checks each of the twelve ids in turn and builds the binding only when
 * all of them exist below the root. It has the same fields as CardPaymentMethodv1Binding, with an
 * ImageView card icon where that class has a radio button.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class CardPaymentmethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardDescription;

  @NonNull
  public final TextView descriptionMeses;

  @NonNull
  public final ImageView editBbva;

  @NonNull
  public final LinearLayout fragmentCheckoutpaymentContainer;

  /**
   * An ImageView, which is where this card differs from CardPaymentMethodv1Binding; the selection
   * state here has no RadioButton, so it is not available as a checked flag.
   */
  @NonNull
  public final ImageView iconCard;

  /**
   * Declared as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View lineSelected;

  @NonNull
  public final TextView textMeses;

  @NonNull
  public final TextView textMsi;

  @NonNull
  public final TextView textPuntos;

  @NonNull
  public final LinearLayout wrapDescription;

  @NonNull
  public final RelativeLayout wrapMsi;

  @NonNull
  public final RelativeLayout wrapPuntos;

  private CardPaymentmethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardDescription, @NonNull TextView descriptionMeses,
      @NonNull ImageView editBbva, @NonNull LinearLayout fragmentCheckoutpaymentContainer,
      @NonNull ImageView iconCard, @NonNull View lineSelected, @NonNull TextView textMeses,
      @NonNull TextView textMsi, @NonNull TextView textPuntos, @NonNull LinearLayout wrapDescription,
      @NonNull RelativeLayout wrapMsi, @NonNull RelativeLayout wrapPuntos) {
    this.rootView = rootView;
    this.cardDescription = cardDescription;
    this.descriptionMeses = descriptionMeses;
    this.editBbva = editBbva;
    this.fragmentCheckoutpaymentContainer = fragmentCheckoutpaymentContainer;
    this.iconCard = iconCard;
    this.lineSelected = lineSelected;
    this.textMeses = textMeses;
    this.textMsi = textMsi;
    this.textPuntos = textPuntos;
    this.wrapDescription = wrapDescription;
    this.wrapMsi = wrapMsi;
    this.wrapPuntos = wrapPuntos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPaymentmethodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout parameters derived from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPaymentmethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call so that the root is always returned; attachToParent
    // then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.card_paymentmethod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPaymentmethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first absent id. For example, if icon_card and line_selected are both
    // missing, the break happens at icon_card, the fifth check, and line_selected is never
    // examined.
    missingId: {
      id = R.id.card_description;
      TextView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.description_meses;
      TextView descriptionMeses = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMeses == null) {
        break missingId;
      }

      id = R.id.edit_bbva;
      ImageView editBbva = ViewBindings.findChildViewById(rootView, id);
      if (editBbva == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutpayment_container;
      LinearLayout fragmentCheckoutpaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutpaymentContainer == null) {
        break missingId;
      }

      id = R.id.icon_card;
      // The result is assigned to ImageView by generic inference, so a layout element of another
      // type under this id fails with a ClassCastException at this assignment.
      ImageView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.line_selected;
      View lineSelected = ViewBindings.findChildViewById(rootView, id);
      if (lineSelected == null) {
        break missingId;
      }

      id = R.id.text_meses;
      TextView textMeses = ViewBindings.findChildViewById(rootView, id);
      if (textMeses == null) {
        break missingId;
      }

      id = R.id.text_msi;
      TextView textMsi = ViewBindings.findChildViewById(rootView, id);
      if (textMsi == null) {
        break missingId;
      }

      id = R.id.text_puntos;
      TextView textPuntos = ViewBindings.findChildViewById(rootView, id);
      if (textPuntos == null) {
        break missingId;
      }

      id = R.id.wrap_description;
      LinearLayout wrapDescription = ViewBindings.findChildViewById(rootView, id);
      if (wrapDescription == null) {
        break missingId;
      }

      id = R.id.wrap_msi;
      RelativeLayout wrapMsi = ViewBindings.findChildViewById(rootView, id);
      if (wrapMsi == null) {
        break missingId;
      }

      id = R.id.wrap_puntos;
      RelativeLayout wrapPuntos = ViewBindings.findChildViewById(rootView, id);
      if (wrapPuntos == null) {
        break missingId;
      }

      // All twelve children exist at this point; the remaining requirement is that the root is a
      // ConstraintLayout, which the cast enforces.
      return new CardPaymentmethodBinding((ConstraintLayout) rootView, cardDescription,
          descriptionMeses, editBbva, fragmentCheckoutpaymentContainer, iconCard, lineSelected,
          textMeses, textMsi, textPuntos, wrapDescription, wrapMsi, wrapPuntos);
    }
    // The error names the failing resource id in full, which identifies the layout element to
    // restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
