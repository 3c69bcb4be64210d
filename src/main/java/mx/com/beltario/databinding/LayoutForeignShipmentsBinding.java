/*
 * Binds a LinearLayout and exposes four children: a ProgressBar, an ImageView, a nested
 * LinearLayout and an HtmlTextView from the org.sufficientlysecure.htmltextview library. The
 * inflate overloads inflate the layout and pass its root to bind, which can also wrap an existing
 * view. bind looks up the children in declaration order and returns a binding only when all of
 * them are present. On the first miss it throws a NullPointerException whose message carries the
 * resource name of the missing id.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class LayoutForeignShipmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar fsProgressbar;

  @NonNull
  public final ImageView ivIconShipment;

  @NonNull
  public final LinearLayout layoutProgressOngoing;

  /**
   * Typed as HtmlTextView, so the view found under tv_fs_message_ongoing must be that class.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HtmlTextView tvFsMessageOngoing;

  private LayoutForeignShipmentsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar fsProgressbar, @NonNull ImageView ivIconShipment,
      @NonNull LinearLayout layoutProgressOngoing, @NonNull HtmlTextView tvFsMessageOngoing) {
    this.rootView = rootView;
    this.fsProgressbar = fsProgressbar;
    this.ivIconShipment = ivIconShipment;
    this.layoutProgressOngoing = layoutProgressOngoing;
    this.tvFsMessageOngoing = tvFsMessageOngoing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForeignShipmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForeignShipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachment is left to the addView below. That step
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_foreign_shipments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForeignShipmentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup searches the children of rootView, not the root itself. The first miss ends
      // the chain: if fs_progressbar is missing, none of the other three ids are checked.
      ProgressBar fsProgressbar = ViewBindings.findChildViewById(rootView, R.id.fs_progressbar);
      if (fsProgressbar == null) {
        id = R.id.fs_progressbar;
        break missingId;
      }

      ImageView ivIconShipment = ViewBindings.findChildViewById(rootView, R.id.iv_icon_shipment);
      if (ivIconShipment == null) {
        id = R.id.iv_icon_shipment;
        break missingId;
      }

      // This nested layout is found by id like any other child. Its own children are not exposed,
      // except through tv_fs_message_ongoing if that view lies inside it.
      LinearLayout layoutProgressOngoing = ViewBindings.findChildViewById(rootView, R.id.layout_progress_ongoing);
      if (layoutProgressOngoing == null) {
        id = R.id.layout_progress_ongoing;
        break missingId;
      }

      HtmlTextView tvFsMessageOngoing = ViewBindings.findChildViewById(rootView, R.id.tv_fs_message_ongoing);
      if (tvFsMessageOngoing == null) {
        id = R.id.tv_fs_message_ongoing;
        break missingId;
      }

      // The root is cast only after all four children were found, so a wrong root type surfaces
      // only when the children exist.
      return new LayoutForeignShipmentsBinding((LinearLayout) rootView, fsProgressbar,
          ivIconShipment, layoutProgressOngoing, tvFsMessageOngoing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
