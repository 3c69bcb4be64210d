/*
 * Wraps the fragment_privacy_policies layout, whose root is a CoordinatorLayout, without exposing
 * any child view. inflate builds the tree, and bind only null-checks and casts the root.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import mx.com.beltario.R;

public final class FragmentPrivacyPoliciesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private FragmentPrivacyPoliciesBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_privacy_policies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPoliciesBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null argument would yield a binding
    // whose getRoot returns null. A non-null root of another class is rejected by the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPrivacyPoliciesBinding((CoordinatorLayout) rootView);
  }
}
