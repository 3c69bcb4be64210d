/*
 * Binds the order card layout: seven views showing the order title, id, date, status, total amount
 * and a detail link, plus a card view around the status. The inflate overloads create the tree
 * from card_order and then delegate to bind; bind can also be called on its own with an existing
 * root. Construction happens only after all seven lookups succeed, so code holding an instance can
 * use every field without null checks.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class CardOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTotal;

  /**
   * Unlike the other fields, this one is a CardView from the AndroidX cardview library, so the
   * layout must use that class for the status element or the lookup result will not match this
   * type.
   */
  @NonNull
  public final CardView cardViewStatus;

  @NonNull
  public final TextView dateOrder;

  @NonNull
  public final TextView idOrder;

  @NonNull
  public final TextView seeOrderDetail;

  @NonNull
  public final TextView statusOrder;

  @NonNull
  public final TextView titleOrder;

  private CardOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTotal,
      @NonNull CardView cardViewStatus, @NonNull TextView dateOrder, @NonNull TextView idOrder,
      @NonNull TextView seeOrderDetail, @NonNull TextView statusOrder,
      @NonNull TextView titleOrder) {
    this.rootView = rootView;
    this.amountTotal = amountTotal;
    this.cardViewStatus = cardViewStatus;
    this.dateOrder = dateOrder;
    this.idOrder = idOrder;
    this.seeOrderDetail = seeOrderDetail;
    this.statusOrder = statusOrder;
    this.titleOrder = titleOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout width and height attributes are not turned
    // into layout parameters until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; attaching is done by the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id tracks the current one. If see_orderDetail is the only
    // missing view, the first four lookups pass, the fifth breaks out, and the message names
    // see_orderDetail.
    missingId: {
      id = R.id.amount_total;
      TextView amountTotal = ViewBindings.findChildViewById(rootView, id);
      if (amountTotal == null) {
        break missingId;
      }

      id = R.id.cardView_status;
      CardView cardViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStatus == null) {
        break missingId;
      }

      id = R.id.date_order;
      TextView dateOrder = ViewBindings.findChildViewById(rootView, id);
      if (dateOrder == null) {
        break missingId;
      }

      id = R.id.id_order;
      TextView idOrder = ViewBindings.findChildViewById(rootView, id);
      if (idOrder == null) {
        break missingId;
      }

      id = R.id.see_orderDetail;
      TextView seeOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (seeOrderDetail == null) {
        break missingId;
      }

      id = R.id.status_order;
      TextView statusOrder = ViewBindings.findChildViewById(rootView, id);
      if (statusOrder == null) {
        break missingId;
      }

      id = R.id.title_order;
      TextView titleOrder = ViewBindings.findChildViewById(rootView, id);
      if (titleOrder == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the cast is reached only when all seven children exist.
      return new CardOrderBinding((LinearLayout) rootView, amountTotal, cardViewStatus, dateOrder,
          idOrder, seeOrderDetail, statusOrder, titleOrder);
    }
    // The numeric id is turned into its resource name so that the error message reads as a layout
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
