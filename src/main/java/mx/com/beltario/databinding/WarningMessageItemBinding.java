/*
 * Holds typed references to the views of the warning_message_item layout, whose root is a
 * ConstraintLayout also exposed as constrainAlert. inflate builds and optionally attaches that
 * tree, then bind checks five required descendants in order: icon, list, message text, HTML text
 * view and show-more-less text. The instance is created only when all five are found. The first
 * missing view ends the search, and its id name goes into a NullPointerException.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class WarningMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout constrainAlert;

  @NonNull
  public final ImageView imgAlertIcon;

  @NonNull
  public final RecyclerView rcvProductsWithinAlert;

  @NonNull
  public final TextView tvWarningMessage;

  /**
   * The view with this id must be an HtmlTextView; findChildViewById casts its result, so another
   * view type fails with ClassCastException at the assignment.
   */
  @NonNull
  public final HtmlTextView txvCallCenter;

  @NonNull
  public final TextView txvShowMoreLess;

  private WarningMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainAlert, @NonNull ImageView imgAlertIcon,
      @NonNull RecyclerView rcvProductsWithinAlert, @NonNull TextView tvWarningMessage,
      @NonNull HtmlTextView txvCallCenter, @NonNull TextView txvShowMoreLess) {
    this.rootView = rootView;
    this.constrainAlert = constrainAlert;
    this.imgAlertIcon = imgAlertIcon;
    this.rcvProductsWithinAlert = rcvProductsWithinAlert;
    this.tvWarningMessage = tvWarningMessage;
    this.txvCallCenter = txvCallCenter;
    this.txvShowMoreLess = txvShowMoreLess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the new root instead of the parent, which inflate returns
    // when attaching.
    View root = inflater.inflate(R.layout.warning_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningMessageItemBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup so the exception names the first view not found.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout constrainAlert = (ConstraintLayout) rootView;

      id = R.id.img_alert_icon;
      ImageView imgAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAlertIcon == null) {
        break missingId;
      }

      id = R.id.rcv_products_within_alert;
      RecyclerView rcvProductsWithinAlert = ViewBindings.findChildViewById(rootView, id);
      if (rcvProductsWithinAlert == null) {
        break missingId;
      }

      id = R.id.tv_warning_message;
      TextView tvWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMessage == null) {
        break missingId;
      }

      id = R.id.txv_callCenter;
      HtmlTextView txvCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (txvCallCenter == null) {
        break missingId;
      }

      id = R.id.txv_show_more_less;
      TextView txvShowMoreLess = ViewBindings.findChildViewById(rootView, id);
      if (txvShowMoreLess == null) {
        break missingId;
      }

      return new WarningMessageItemBinding((ConstraintLayout) rootView, constrainAlert,
          imgAlertIcon, rcvProductsWithinAlert, tvWarningMessage, txvCallCenter, txvShowMoreLess);
    }
    // Turns the failing id into its package:type/entry name for the message; for example, the
    // message ends in id/txv_callCenter when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
