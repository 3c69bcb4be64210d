/*
 * Binds the purchase_summary layout, exposing its LinearLayout root and nine required children:
 * two buttons, four texts, two images and a RecyclerView. The inflate overloads create the view
 * tree and pass it on to bind. bind looks every ID up in order and builds the object only when
 * none is missing. No listeners, texts or adapters are set here; callers wire them onto the public
 * fields after binding.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class PurchaseSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout IDs exactly, so buyContine matches R.id.buy_contine as spelled.
   */
  @NonNull
  public final Button buyContine;

  @NonNull
  public final TextView callBuyHelp;

  @NonNull
  public final ImageView closeMessage;

  @NonNull
  public final TextView helpBuyMessage;

  @NonNull
  public final ImageView sanPabloLogo;

  @NonNull
  public final Button seeSummaryOrder;

  /**
   * bind only locates this RecyclerView. It assigns no adapter or layout manager, and a
   * RecyclerView without them shows no items.
   */
  @NonNull
  public final RecyclerView summaryCart;

  @NonNull
  public final TextView textThanksUser;

  @NonNull
  public final TextView titleOpinionMessage;

  /**
   * Takes the root and the nine found children in the same order bind passes them; every parameter
   * has already been checked for null.
   */
  private PurchaseSummaryBinding(@NonNull LinearLayout rootView, @NonNull Button buyContine,
      @NonNull TextView callBuyHelp, @NonNull ImageView closeMessage,
      @NonNull TextView helpBuyMessage, @NonNull ImageView sanPabloLogo,
      @NonNull Button seeSummaryOrder, @NonNull RecyclerView summaryCart,
      @NonNull TextView textThanksUser, @NonNull TextView titleOpinionMessage) {
    this.rootView = rootView;
    this.buyContine = buyContine;
    this.callBuyHelp = callBuyHelp;
    this.closeMessage = closeMessage;
    this.helpBuyMessage = helpBuyMessage;
    this.sanPabloLogo = sanPabloLogo;
    this.seeSummaryOrder = seeSummaryOrder;
    this.summaryCart = summaryCart;
    this.textThanksUser = textThanksUser;
    this.titleOpinionMessage = titleOpinionMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach decision is made below rather than by the inflater, so bind always receives the
    // inflated layout root.
    View root = inflater.inflate(R.layout.purchase_summary, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseSummaryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it names the view just searched for.
    int id;
    missingId: {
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

      id = R.id.help_buy_message;
      TextView helpBuyMessage = ViewBindings.findChildViewById(rootView, id);
      if (helpBuyMessage == null) {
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

      // Seventh of nine lookups; a layout lacking summary_cart fails here even if the two later
      // views exist.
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

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException despite all children being found.
      return new PurchaseSummaryBinding((LinearLayout) rootView, buyContine, callBuyHelp,
          closeMessage, helpBuyMessage, sanPabloLogo, seeSummaryOrder, summaryCart,
          textThanksUser, titleOpinionMessage);
    }
    // Converts the failing ID into its package-qualified resource name for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
