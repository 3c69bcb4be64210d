/*
 * Binds the message_item_not_available layout, a RelativeLayout root with one ImageView and three
 * TextViews. bind checks the four children in order and throws a NullPointerException naming the
 * first one missing. inflate always goes through bind, so the same checks apply to newly inflated
 * views.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class MessageItemNotAvailableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeMessageWarning;

  @NonNull
  public final TextView msgItemsNotAvailable;

  @NonNull
  public final TextView msgItemsOtherCenter;

  @NonNull
  public final TextView titleWarning;

  /**
   * Private, so a binding exists only after bind has found all four children.
   */
  private MessageItemNotAvailableBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeMessageWarning, @NonNull TextView msgItemsNotAvailable,
      @NonNull TextView msgItemsOtherCenter, @NonNull TextView titleWarning) {
    this.rootView = rootView;
    this.closeMessageWarning = closeMessageWarning;
    this.msgItemsNotAvailable = msgItemsNotAvailable;
    this.msgItemsOtherCenter = msgItemsOtherCenter;
    this.titleWarning = titleWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // that bind expects. If attachToParent is true, the root is then added with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.message_item_not_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemNotAvailableBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one is missing;
      // close_messageWarning is checked first.
      id = R.id.close_messageWarning;
      ImageView closeMessageWarning = ViewBindings.findChildViewById(rootView, id);
      if (closeMessageWarning == null) {
        break missingId;
      }

      id = R.id.msg_items_notAvailable;
      TextView msgItemsNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (msgItemsNotAvailable == null) {
        break missingId;
      }

      id = R.id.msg_items_otherCenter;
      TextView msgItemsOtherCenter = ViewBindings.findChildViewById(rootView, id);
      if (msgItemsOtherCenter == null) {
        break missingId;
      }

      id = R.id.title_warning;
      TextView titleWarning = ViewBindings.findChildViewById(rootView, id);
      if (titleWarning == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise, even after all lookups have passed.
      return new MessageItemNotAvailableBinding((RelativeLayout) rootView, closeMessageWarning,
          msgItemsNotAvailable, msgItemsOtherCenter, titleWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
