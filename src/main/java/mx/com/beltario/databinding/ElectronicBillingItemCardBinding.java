/*
 * Binds one electronic_billing_item_card: a LinearLayout root holding an AppCompatButton, an
 * ImageView and two TextViews. It can be inflated on its own. ElectronicBillingCardsBinding also
 * calls its bind on three card views found in a larger layout, so each of those views must contain
 * all four IDs below.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ElectronicBillingItemCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatButton, so the view under btn_item_card must be that class or a subclass.
   * Otherwise assigning the generic lookup result fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnItemCard;

  @NonNull
  public final ImageView imgItemCard;

  @NonNull
  public final TextView txvTextItemCard;

  @NonNull
  public final TextView txvTitleItemCard;

  /**
   * Private; bind calls it only after all four lookups have succeeded.
   */
  private ElectronicBillingItemCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnItemCard, @NonNull ImageView imgItemCard,
      @NonNull TextView txvTextItemCard, @NonNull TextView txvTitleItemCard) {
    this.rootView = rootView;
    this.btnItemCard = btnItemCard;
    this.imgItemCard = imgItemCard;
    this.txvTextItemCard = txvTextItemCard;
    this.txvTitleItemCard = txvTitleItemCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectronicBillingItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectronicBillingItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout parameters. A true attachToParent
    // requires a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.electronic_billing_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectronicBillingItemCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id keeps that view's ID. For example, a missing
    // img_item_card means txv_text_item_card and txv_title_item_card are never searched.
    missingId: {
      id = R.id.btn_item_card;
      AppCompatButton btnItemCard = ViewBindings.findChildViewById(rootView, id);
      if (btnItemCard == null) {
        break missingId;
      }

      id = R.id.img_item_card;
      ImageView imgItemCard = ViewBindings.findChildViewById(rootView, id);
      if (imgItemCard == null) {
        break missingId;
      }

      id = R.id.txv_text_item_card;
      TextView txvTextItemCard = ViewBindings.findChildViewById(rootView, id);
      if (txvTextItemCard == null) {
        break missingId;
      }

      id = R.id.txv_title_item_card;
      TextView txvTitleItemCard = ViewBindings.findChildViewById(rootView, id);
      if (txvTitleItemCard == null) {
        break missingId;
      }

      // The root cast to LinearLayout also applies when ElectronicBillingCardsBinding is the
      // caller, because it passes the card view it found.
      return new ElectronicBillingItemCardBinding((LinearLayout) rootView, btnItemCard,
          imgItemCard, txvTextItemCard, txvTitleItemCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
