/*
 * Holds typed references to the thirteen required views of the new_card_payment_item layout under
 * a LinearLayout root. The inflate overloads inflate the layout, attach it to a parent only on
 * request, and pass the root to bind. bind looks up each child in field order and builds the
 * binding only when all thirteen are present. The first absent id ends the search and is reported
 * in a NullPointerException, so no field is null once an instance exists. The fields are public
 * and final: callers can change the views' content but cannot replace a view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class NewCardPaymentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardDescription;

  @NonNull
  public final TextView descriptionMeses;

  @NonNull
  public final ImageView editBbva;

  @NonNull
  public final LinearLayout fragmentCheckoutpaymentContainer;

  @NonNull
  public final ImageView iconCard;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineSelected;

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

  @NonNull
  public final RelativeLayout wrapMsi;

  @NonNull
  public final RelativeLayout wrapPuntos;

  /**
   * The constructor is private. Its only caller is bind, which passes the root cast to
   * LinearLayout as rootView.
   */
  private NewCardPaymentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardDescription, @NonNull TextView descriptionMeses,
      @NonNull ImageView editBbva, @NonNull LinearLayout fragmentCheckoutpaymentContainer,
      @NonNull ImageView iconCard, @NonNull View lineSelected,
      @NonNull RadioButton radioSelected, @NonNull TextView textMeses, @NonNull TextView textMsi,
      @NonNull TextView textPuntos, @NonNull LinearLayout wrapDescription,
      @NonNull RelativeLayout wrapMsi, @NonNull RelativeLayout wrapPuntos) {
    this.rootView = rootView;
    this.cardDescription = cardDescription;
    this.descriptionMeses = descriptionMeses;
    this.editBbva = editBbva;
    this.fragmentCheckoutpaymentContainer = fragmentCheckoutpaymentContainer;
    this.iconCard = iconCard;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCardPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This matches inflate(inflater, null, false): the root stays detached and gets no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCardPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the item's own root for bind. When
    // attachToParent is set, addView attaches it in a separate step.
    View root = inflater.inflate(R.layout.new_card_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCardPaymentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // Each lookup is typed by its assignment. A view found under this id that is not a
      // LinearLayout throws a ClassCastException instead of the missing-view error.
      id = R.id.fragment_checkoutpayment_container;
      LinearLayout fragmentCheckoutpaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutpaymentContainer == null) {
        break missingId;
      }

      id = R.id.icon_card;
      ImageView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      // The order matters here. If line_selected and wrap_puntos are both missing, the first six
      // lookups succeed, this one breaks, and the message names line_selected.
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

      // This is reached only when all thirteen lookups returned non-null views, so the root cast
      // is the only unchecked step left.
      return new NewCardPaymentItemBinding((LinearLayout) rootView, cardDescription,
          descriptionMeses, editBbva, fragmentCheckoutpaymentContainer, iconCard, lineSelected,
          radioSelected, textMeses, textMsi, textPuntos, wrapDescription, wrapMsi, wrapPuntos);
    }
    // id is the failed lookup's id, because each assignment comes before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
