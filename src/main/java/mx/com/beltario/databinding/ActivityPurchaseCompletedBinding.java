/*
 * Binds the views of the purchase-completed screen layout to final fields for direct access:
 * fifteen children found by ID, plus the root itself, which is also exposed as layoutContainer.
 * The inflate methods inflate the layout and then pass its root to bind, and bind can also be
 * called alone on an existing tree. bind resolves each required view in field order. At the first
 * one not found, it stops and throws a NullPointerException carrying that view's resource name, so
 * a binding is never built with a null field. The root must be a RelativeLayout because bind casts
 * it to that type.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ActivityPurchaseCompletedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final Button buyContine;

  @NonNull
  public final TextView callBuyHelp;

  @NonNull
  public final ImageView closeMessage;

  @NonNull
  public final TextView greenClientConfirm;

  @NonNull
  public final TextView helpBuyMessage;

  /**
   * Holds the root view, not a child. bind assigns it from the cast root, so layoutContainer and
   * getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final LinearLayout lyCallHelp;

  @NonNull
  public final RelativeLayout messageOpinion;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final ImageView sanPabloLogo;

  @NonNull
  public final Button seeSummaryOrder;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView summaryCart;

  @NonNull
  public final TextView textThanksUser;

  @NonNull
  public final TextView titleOpinionMessage;

  @NonNull
  public final TextView tvYourOpinion;

  /**
   * Private, so instances come only from bind, and only after every argument has been found.
   */
  private ActivityPurchaseCompletedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressValue, @NonNull Button buyContine, @NonNull TextView callBuyHelp,
      @NonNull ImageView closeMessage, @NonNull TextView greenClientConfirm,
      @NonNull TextView helpBuyMessage, @NonNull RelativeLayout layoutContainer,
      @NonNull LinearLayout lyCallHelp, @NonNull RelativeLayout messageOpinion,
      @NonNull TextView orderNumber, @NonNull ImageView sanPabloLogo,
      @NonNull Button seeSummaryOrder, @NonNull RecyclerView summaryCart,
      @NonNull TextView textThanksUser, @NonNull TextView titleOpinionMessage,
      @NonNull TextView tvYourOpinion) {
    this.rootView = rootView;
    this.addressValue = addressValue;
    this.buyContine = buyContine;
    this.callBuyHelp = callBuyHelp;
    this.closeMessage = closeMessage;
    this.greenClientConfirm = greenClientConfirm;
    this.helpBuyMessage = helpBuyMessage;
    this.layoutContainer = layoutContainer;
    this.lyCallHelp = lyCallHelp;
    this.messageOpinion = messageOpinion;
    this.orderNumber = orderNumber;
    this.sanPabloLogo = sanPabloLogo;
    this.seeSummaryOrder = seeSummaryOrder;
    this.summaryCart = summaryCart;
    this.textThanksUser = textThanksUser;
    this.titleOpinionMessage = titleOpinionMessage;
    this.tvYourOpinion = tvYourOpinion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater, so root stays the inflated
    // RelativeLayout that bind expects. Letting the inflater attach it would make inflate return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_purchase_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseCompletedBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID to id, so when any break leaves this block, id names the
    // missing view. The order of the steps decides which missing view is reported when several are
    // absent: if both close_message and order_number are gone, only close_message appears in the
    // message.
    missingId: {
      id = R.id.address_value;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.buy_contine;
      Button buyContine = ViewBindings.findChildViewById(rootView, id);
      if (buyContine == null) {
        break missingId;
      }

      id = R.id.call_buy_help;
      TextView callBuyHelp = ViewBindings.findChildViewById(rootView, id);
      if (callBuyHelp == null) {
        break missingId;
      }

      id = R.id.close_message;
      ImageView closeMessage = ViewBindings.findChildViewById(rootView, id);
      if (closeMessage == null) {
        break missingId;
      }

      id = R.id.green_client_confirm;
      TextView greenClientConfirm = ViewBindings.findChildViewById(rootView, id);
      if (greenClientConfirm == null) {
        break missingId;
      }

      id = R.id.help_buy_message;
      TextView helpBuyMessage = ViewBindings.findChildViewById(rootView, id);
      if (helpBuyMessage == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step can never trigger the missing-view
      // path. It does cast, though: a root that is not a RelativeLayout fails here with
      // ClassCastException, after the first six lookups have already run.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.ly_call_help;
      LinearLayout lyCallHelp = ViewBindings.findChildViewById(rootView, id);
      if (lyCallHelp == null) {
        break missingId;
      }

      id = R.id.message_opinion;
      RelativeLayout messageOpinion = ViewBindings.findChildViewById(rootView, id);
      if (messageOpinion == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.sanPablo_logo;
      ImageView sanPabloLogo = ViewBindings.findChildViewById(rootView, id);
      if (sanPabloLogo == null) {
        break missingId;
      }

      id = R.id.see_summary_order;
      Button seeSummaryOrder = ViewBindings.findChildViewById(rootView, id);
      if (seeSummaryOrder == null) {
        break missingId;
      }

      id = R.id.summary_cart;
      RecyclerView summaryCart = ViewBindings.findChildViewById(rootView, id);
      if (summaryCart == null) {
        break missingId;
      }

      id = R.id.text_thanks_user;
      TextView textThanksUser = ViewBindings.findChildViewById(rootView, id);
      if (textThanksUser == null) {
        break missingId;
      }

      id = R.id.title_opinionMessage;
      TextView titleOpinionMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleOpinionMessage == null) {
        break missingId;
      }

      id = R.id.tv_your_opinion;
      TextView tvYourOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvYourOpinion == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as layoutContainer.
      return new ActivityPurchaseCompletedBinding((RelativeLayout) rootView, addressValue,
          buyContine, callBuyHelp, closeMessage, greenClientConfirm, helpBuyMessage, layoutContainer,
          lyCallHelp, messageOpinion, orderNumber, sanPabloLogo, seeSummaryOrder, summaryCart,
          textThanksUser, titleOpinionMessage, tvYourOpinion);
    }
    // Converts the int ID into its resource name for the message. Code that wants to react to a
    // missing view has to catch NullPointerException, because that is the type thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
