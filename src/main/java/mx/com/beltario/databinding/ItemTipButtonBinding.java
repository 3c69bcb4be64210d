/*
 * Binds a layout that consists of a single MaterialButton. There are no children to find, so bind
 * does no id lookup: it casts the given view and uses it both as the root and as btnTip. Both
 * inflate overloads inflate the layout and then call bind.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import mx.com.beltario.R;

public final class ItemTipButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * Refers to the same object as rootView, because the layout has no child views to bind.
   */
  @NonNull
  public final MaterialButton btnTip;

  private ItemTipButtonBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton btnTip) {
    this.rootView = rootView;
    this.btnTip = btnTip;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tip_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipButtonBinding bind(@NonNull View rootView) {
    // Checks explicitly for null, because with no lookup a null view would otherwise fail only
    // later, when it is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a MaterialButton fails here with ClassCastException.
    MaterialButton btnTip = (MaterialButton) rootView;

    return new ItemTipButtonBinding((MaterialButton) rootView, btnTip);
  }
}
