/*
 * Gives typed access to an alert card layout with a ConstraintLayout root, an icon ImageView and
 * an HtmlTextView from the htmltextview library. bind checks both children in order and throws a
 * NullPointerException that names the first one missing.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class InventoryDeliveryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAlertIcon;

  /**
   * Typed as the library's HtmlTextView, so the view with id txv_alert_text must be that class or
   * a subclass of it.
   */
  @NonNull
  public final HtmlTextView txvAlertText;

  private InventoryDeliveryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAlertIcon, @NonNull HtmlTextView txvAlertText) {
    this.rootView = rootView;
    this.imgAlertIcon = imgAlertIcon;
    this.txvAlertText = txvAlertText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryDeliveryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryDeliveryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the card is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.inventory_delivery_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryDeliveryCardBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked first: if both views are missing, only img_alert_icon is reported.
    missingId: {
      id = R.id.img_alert_icon;
      ImageView imgAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAlertIcon == null) {
        break missingId;
      }

      id = R.id.txv_alert_text;
      HtmlTextView txvAlertText = ViewBindings.findChildViewById(rootView, id);
      if (txvAlertText == null) {
        break missingId;
      }

      // Casts the root, so a layout whose top element is not a ConstraintLayout throws
      // ClassCastException.
      return new InventoryDeliveryCardBinding((ConstraintLayout) rootView, imgAlertIcon,
          txvAlertText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
