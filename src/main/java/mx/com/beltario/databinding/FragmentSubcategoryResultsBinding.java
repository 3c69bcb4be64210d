/*
 * Binds the views of the fragment_subcategory_results layout to typed fields. inflate builds the
 * view tree and hands its root to bind, which looks up six required children by id and returns an
 * immutable binding, or throws when one is absent. The layout_orders child is not kept as a raw
 * view: it is wrapped in its own LayoutOrdersBinding, so callers reach its contents through that
 * nested binding.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.categorynavigatorbar.CategoryNavigatorBar;

public final class FragmentSubcategoryResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CategoryNavigatorBar categoryNavigatorBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LayoutOrdersBinding layoutOrders;

  @NonNull
  public final LinearLayout searchStats;

  @NonNull
  public final TextView tvSuggestValue;

  @NonNull
  public final TextView tvTotalResults;

  private FragmentSubcategoryResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CategoryNavigatorBar categoryNavigatorBar, @NonNull FrameLayout fragmentContainer,
      @NonNull LayoutOrdersBinding layoutOrders, @NonNull LinearLayout searchStats,
      @NonNull TextView tvSuggestValue, @NonNull TextView tvTotalResults) {
    this.rootView = rootView;
    this.categoryNavigatorBar = categoryNavigatorBar;
    this.fragmentContainer = fragmentContainer;
    this.layoutOrders = layoutOrders;
    this.searchStats = searchStats;
    this.tvSuggestValue = tvSuggestValue;
    this.tvTotalResults = tvTotalResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubcategoryResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false gives the root layout params suited to parent without
   * adding it. It is added by hand only when attachToParent is true, which then requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentSubcategoryResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subcategory_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubcategoryResultsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first failure. If both tv_suggest_value and
    // tv_total_results are absent, only tv_suggest_value is named.
    missingId: {
      id = R.id.categoryNavigatorBar;
      CategoryNavigatorBar categoryNavigatorBar = ViewBindings.findChildViewById(rootView, id);
      if (categoryNavigatorBar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_orders;
      View layoutOrders = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrders == null) {
        break missingId;
      }
      // The include's root is found as a plain View and wrapped by LayoutOrdersBinding.bind. This
      // happens before search_stats is checked.
      LayoutOrdersBinding binding_layoutOrders = LayoutOrdersBinding.bind(layoutOrders);

      id = R.id.search_stats;
      LinearLayout searchStats = ViewBindings.findChildViewById(rootView, id);
      if (searchStats == null) {
        break missingId;
      }

      id = R.id.tv_suggest_value;
      TextView tvSuggestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestValue == null) {
        break missingId;
      }

      id = R.id.tv_total_results;
      TextView tvTotalResults = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalResults == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentSubcategoryResultsBinding((ConstraintLayout) rootView, categoryNavigatorBar,
          fragmentContainer, binding_layoutOrders, searchStats, tvSuggestValue, tvTotalResults);
    }
    // id still holds the failed lookup; getResourceName expands it to its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
