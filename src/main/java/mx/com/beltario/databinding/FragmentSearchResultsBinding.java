/*
 * Binds the fragment_search_results layout, whose root is a FrameLayout, to typed fields. The
 * inflate overloads inflate the layout and delegate to bind. bind resolves five ids in order,
 * wrapping the included orders layout in its own LayoutOrdersBinding, and throws with the resource
 * name of the first id it cannot find.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class FragmentSearchResultsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout. bind casts the given root to this class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconOrder;

  /**
   * Nested binding for the include, built in bind from the include's root view.
   */
  @NonNull
  public final LayoutOrdersBinding layoutOrders;

  @NonNull
  public final RecyclerView recyclerSearchresults;

  @NonNull
  public final TextView tvSuggestValue;

  @NonNull
  public final TextView tvTotalResults;

  private FragmentSearchResultsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView iconOrder, @NonNull LayoutOrdersBinding layoutOrders,
      @NonNull RecyclerView recyclerSearchresults, @NonNull TextView tvSuggestValue,
      @NonNull TextView tvTotalResults) {
    this.rootView = rootView;
    this.iconOrder = iconOrder;
    this.layoutOrders = layoutOrders;
    this.recyclerSearchresults = recyclerSearchresults;
    this.tvSuggestValue = tvSuggestValue;
    this.tvTotalResults = tvTotalResults;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. attachToParent true requires a non-null
    // parent for the addView call below.
    View root = inflater.inflate(R.layout.fragment_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.icon_order;
      ImageView iconOrder = ViewBindings.findChildViewById(rootView, id);
      if (iconOrder == null) {
        break missingId;
      }

      id = R.id.layout_orders;
      // Found as a plain View because it is an include root. It is bound on the next step, before
      // the lookups for recycler_searchresults and the two TextViews run.
      View layoutOrders = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrders == null) {
        break missingId;
      }
      LayoutOrdersBinding binding_layoutOrders = LayoutOrdersBinding.bind(layoutOrders);

      id = R.id.recycler_searchresults;
      RecyclerView recyclerSearchresults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchresults == null) {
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

      // Only reached when all five ids were found. The cast requires the root to be a FrameLayout.
      return new FragmentSearchResultsBinding((FrameLayout) rootView, iconOrder, binding_layoutOrders,
          recyclerSearchresults, tvSuggestValue, tvTotalResults);
    }
    // id is the one that failed, for example mx.com.beltario:id/tv_total_results when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
