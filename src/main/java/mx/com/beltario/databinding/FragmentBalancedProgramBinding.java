/*
 * Binds the fragment_balanced_program layout and exposes its pager and tab strip alongside the
 * LinearLayout root. The inflate overloads create the tree and pass it to bind. bind looks up
 * pager and then tablayout, and throws a NullPointerException naming the first id not found. Only
 * after both are found does it build the binding.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import mx.com.beltario.R;
import mx.com.beltario.custom.MeasuredViewPager;

/**
 * View binding for the {@code fragment_balanced_program} layout.
 */
public final class FragmentBalancedProgramBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MeasuredViewPager pager;

  @NonNull
  public final TabLayout tablayout;

  private FragmentBalancedProgramBinding(@NonNull LinearLayout rootView,
      @NonNull MeasuredViewPager pager, @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalancedProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalancedProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView, so the value
    // passed to bind stays the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_balanced_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalancedProgramBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.pager;
      MeasuredViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type ends in a
      // ClassCastException here even though both children were found.
      return new FragmentBalancedProgramBinding((LinearLayout) rootView, pager, tablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
