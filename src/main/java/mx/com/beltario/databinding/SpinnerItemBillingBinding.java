/*
 * Wraps the spinner_item_billing layout, whose root is itself the only view: a TextView. Because
 * of that, rootView and spinnerLayout always hold the same object.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.com.beltario.R;

public final class SpinnerItemBillingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerLayout;

  private SpinnerItemBillingBinding(@NonNull TextView rootView, @NonNull TextView spinnerLayout) {
    this.rootView = rootView;
    this.spinnerLayout = spinnerLayout;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand only when attachToParent is true. A
    // null parent with true fails at addView.
    View root = inflater.inflate(R.layout.spinner_item_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBillingBinding bind(@NonNull View rootView) {
    // There are no children to search, so the only checks are this explicit null test and the cast
    // below. The cast throws ClassCastException if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView spinnerLayout = (TextView) rootView;

    return new SpinnerItemBillingBinding((TextView) rootView, spinnerLayout);
  }
}
