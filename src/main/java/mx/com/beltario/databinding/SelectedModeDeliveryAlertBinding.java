/*
 * Gives typed access to the selected_mode_delivery_alert layout: a RelativeLayout root holding a
 * warning ImageView and an HtmlTextView. The inflate methods always end in bind, and bind can also
 * be called on a view inflated elsewhere. bind resolves each child by ID, then either returns a
 * binding whose fields are all filled or throws.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class SelectedModeDeliveryAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final HtmlTextView tvWarningMessage;

  /**
   * Private, so bind is the only way in, and bind only calls it after both lookups succeed.
   */
  private SelectedModeDeliveryAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgWarning, @NonNull HtmlTextView tvWarningMessage) {
    this.rootView = rootView;
    this.imgWarning = imgWarning;
    this.tvWarningMessage = tvWarningMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedModeDeliveryAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToParent false, so the parent only supplies layout parameters,
   * and it is added by hand when asked. Passing true with a null parent fails at parent.addView.
   */
  @NonNull
  public static SelectedModeDeliveryAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selected_mode_delivery_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedModeDeliveryAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the ID of the first
    // missing view. For example, with img_warning found but tv_warning_message absent, the
    // exception names tv_warning_message.
    missingId: {
      id = R.id.img_warning;
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.tv_warning_message;
      HtmlTextView tvWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new SelectedModeDeliveryAlertBinding((RelativeLayout) rootView, imgWarning,
          tvWarningMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
