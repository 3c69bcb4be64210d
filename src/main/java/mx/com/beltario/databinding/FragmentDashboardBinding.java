/*
 * Wraps the root FrameLayout of the fragment_dashboard layout as a ViewBinding with no child
 * fields; both inflate overloads build the view tree and pass its root to bind, which only
 * null-checks and casts it.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.com.beltario.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentDashboardBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because inflate with attach set to true returns the
    // parent rather than the new root, and bind must receive the layout's own root; when given,
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // This check runs even though the parameter is marked NonNull, so a null from callers that
    // ignore the annotation fails here with the parameter name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than FrameLayout throws ClassCastException here.
    return new FragmentDashboardBinding((FrameLayout) rootView);
  }
}
