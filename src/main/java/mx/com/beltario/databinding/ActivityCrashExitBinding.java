/*
 * Wraps the activity_crash_exit layout, which exposes no child views, only its ConstraintLayout
 * root through getRoot; inflate builds the tree and bind wraps it.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mx.com.beltario.R;

public final class ActivityCrashExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCrashExitBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crash_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashExitBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check alone stops a null root: casting null
    // succeeds, so without it a binding with a null root would be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCrashExitBinding((ConstraintLayout) rootView);
  }
}
