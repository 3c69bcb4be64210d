/*
 * Binds the fragment_technical_card layout to typed fields for its MeasuredViewPager and
 * TabLayout. inflate builds the tree from the layout and passes its root to bind, which finds both
 * children by id, pager first. It returns an immutable binding, or throws a NullPointerException
 * naming the first id it could not find.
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

public final class FragmentTechnicalCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MeasuredViewPager pager;

  @NonNull
  public final TabLayout tablayout;

  private FragmentTechnicalCardBinding(@NonNull LinearLayout rootView,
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
  public static FragmentTechnicalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is inflated with attachToRoot
   * false and then added to parent by hand.
   */
  @NonNull
  public static FragmentTechnicalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_technical_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechnicalCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // If pager and tablayout are both missing, the message names only pager, because the checks
    // stop at the first failure.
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

      // Requires the inflated root to be a LinearLayout, which getRoot then returns with that
      // narrower type.
      return new FragmentTechnicalCardBinding((LinearLayout) rootView, pager, tablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
