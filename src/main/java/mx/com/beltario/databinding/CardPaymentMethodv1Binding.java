/*
 * Binds a payment method card that shows a description, a radio button for selection, an edit
 * icon, a selection line, and texts and containers for meses, msi and puntos entries. The inflate
 * overloads build the tree from the card_payment_methodv1 layout and pass the root to bind, and
 * bind also serves views inflated elsewhere. bind resolves all twelve children below the root
 * before constructing the object; the first one missing stops the process with an exception. It
 * holds the same fields as CardPaymentmethodBinding, except that a RadioButton takes the place of
 * the card icon.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class CardPaymentMethodv1Binding implements ViewBinding {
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

  @NonNull
  public final View lineSelected;

  /**
   * A RadioButton, so checked state can be read and set directly; the layout element with this id
   * must be a RadioButton or a subclass of it.
   */
  @NonNull
  public final RadioButton radioSelected;

  @NonNull
  public final TextView textMeses;

  @NonNull
  public final TextView textMsi;

  @NonNull
  public final TextView textPuntos;

  @NonNull
  public final LinearLayout wrapDescription;

  /**
   * wrapMsi and wrapPuntos are RelativeLayout containers, while wrapDescription and the checkout
   * container are LinearLayouts; changing an element's type in the layout requires the matching
   * field type here.
   */
  @NonNull
  public final RelativeLayout wrapMsi;

  @NonNull
  public final RelativeLayout wrapPuntos;

  private CardPaymentMethodv1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardDescription, @NonNull TextView descriptionMeses,
      @NonNull ImageView editBbva, @NonNull LinearLayout fragmentCheckoutpaymentContainer,
      @NonNull View lineSelected, @NonNull RadioButton radioSelected, @NonNull TextView textMeses,
      @NonNull TextView textMsi, @NonNull TextView textPuntos,
      @NonNull LinearLayout wrapDescription, @NonNull RelativeLayout wrapMsi,
      @NonNull RelativeLayout wrapPuntos) {
    this.rootView = rootView;
    this.cardDescription = cardDescription;
    this.descriptionMeses = descriptionMeses;
    this.editBbva = editBbva;
    this.fragmentCheckoutpaymentContainer = fragmentCheckoutpaymentContainer;
    this.lineSelected = lineSelected;
    this.radioSelected = radioSelected;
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
  public static CardPaymentMethodv1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout width and height attributes are not applied, so the card
    // may size differently from one inflated against its real container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPaymentMethodv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; when attachToParent is true it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.card_payment_methodv1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPaymentMethodv1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any of the twelve checks jump straight to the throw while id still
    // holds the failing id. If only wrap_puntos is absent, eleven lookups succeed, the twelfth
    // breaks, and the message names wrap_puntos.
    missingId: {
      id = R.id.card_description;
      // findChildViewById searches beneath rootView and returns null when nothing matches, so an
      // id that sits on the root itself is reported as missing.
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

      id = R.id.line_selected;
      View lineSelected = ViewBindings.findChildViewById(rootView, id);
      if (lineSelected == null) {
        break missingId;
      }

      id = R.id.radio_selected;
      RadioButton radioSelected = ViewBindings.findChildViewById(rootView, id);
      if (radioSelected == null) {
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

      // The root must be a ConstraintLayout; otherwise this cast throws a ClassCastException even
      // though every child was found.
      return new CardPaymentMethodv1Binding((ConstraintLayout) rootView, cardDescription,
          descriptionMeses, editBbva, fragmentCheckoutpaymentContainer, lineSelected, radioSelected,
          textMeses, textMsi, textPuntos, wrapDescription, wrapMsi, wrapPuntos);
    }
    // Converts the stored id into its resource name for the message; the exception type is
    // NullPointerException, not a layout-specific error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
