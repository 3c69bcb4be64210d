/*
 * Holds typed references to the views of the toast_rounded layout, whose root is a LinearLayout.
 * inflate builds and optionally attaches that tree, then bind finds the one required text view and
 * builds the instance, or throws a NullPointerException naming its id.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ToastRoundedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionResultToast;

  /**
   * This is the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout toastRoundedContainer;

  private ToastRoundedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionResultToast, @NonNull LinearLayout toastRoundedContainer) {
    this.rootView = rootView;
    this.descriptionResultToast = descriptionResultToast;
    this.toastRoundedContainer = toastRoundedContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the new root, not the parent; attaching happens
    // manually below.
    View root = inflater.inflate(R.layout.toast_rounded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastRoundedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure here is the only path to the exception below.
      id = R.id.description_result_toast;
      TextView descriptionResultToast = ViewBindings.findChildViewById(rootView, id);
      if (descriptionResultToast == null) {
        break missingId;
      }

      // The cast comes after the lookup: a root of another type throws ClassCastException, but
      // only once the text view was found.
      LinearLayout toastRoundedContainer = (LinearLayout) rootView;

      return new ToastRoundedBinding((LinearLayout) rootView, descriptionResultToast,
          toastRoundedContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
