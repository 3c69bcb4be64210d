/*
 * Gives typed access to the fragment_checkout layout: a RelativeLayout root holding a header under
 * header_steps_checkout and a FrameLayout under step_fragment. bind finds the header as a plain
 * View and wraps it in a StepAddressCheckoutBinding, so callers reach the header's views through
 * that nested binding. A missing header or step_fragment ends in a NullPointerException naming the
 * id that failed.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class FragmentCheckoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a View; its root is the view found under header_steps_checkout.
   */
  @NonNull
  public final StepAddressCheckoutBinding headerStepsCheckout;

  @NonNull
  public final FrameLayout stepFragment;

  private FragmentCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull StepAddressCheckoutBinding headerStepsCheckout,
      @NonNull FrameLayout stepFragment) {
    this.rootView = rootView;
    this.headerStepsCheckout = headerStepsCheckout;
    this.stepFragment = stepFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the RelativeLayout root is returned; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_steps_checkout;
      View headerStepsCheckout = ViewBindings.findChildViewById(rootView, id);
      if (headerStepsCheckout == null) {
        break missingId;
      }
      // The header is bound right after its own lookup and before step_fragment is searched, so
      // any error raised by the nested bind comes first.
      StepAddressCheckoutBinding binding_headerStepsCheckout = StepAddressCheckoutBinding.bind(headerStepsCheckout);

      id = R.id.step_fragment;
      FrameLayout stepFragment = ViewBindings.findChildViewById(rootView, id);
      if (stepFragment == null) {
        break missingId;
      }

      return new FragmentCheckoutBinding((RelativeLayout) rootView, binding_headerStepsCheckout,
          stepFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
