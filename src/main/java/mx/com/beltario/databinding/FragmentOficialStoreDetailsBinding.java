/*
 * Binds the fragment_oficial_store_details layout: a RelativeLayout root, ten views found directly
 * by id, and one included section wrapped in its own LayoutOrdersBinding. inflate builds the tree
 * and passes its root to bind. bind resolves the children in order, hands the included section to
 * LayoutOrdersBinding.bind partway through, and throws with the name of the first missing id.
 * Callers reach the included section's views through layoutOrders, not through fields of this
 * class.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class FragmentOficialStoreDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout brandHeader;

  @NonNull
  public final ImageView iconOrder;

  @NonNull
  public final ImageView imgBrand;

  /**
   * Holds a nested binding object rather than a View, built from the view with id layout_orders.
   */
  @NonNull
  public final LayoutOrdersBinding layoutOrders;

  /**
   * No adapter is attached here, so the caller must supply one before results can appear.
   */
  @NonNull
  public final RecyclerView recyclerSearchresults;

  @NonNull
  public final RelativeLayout rlOrder;

  /**
   * separator1 and separator2 are required like every other child, so removing either one from the
   * layout makes bind throw.
   */
  @NonNull
  public final LinearLayout separator1;

  @NonNull
  public final LinearLayout separator2;

  @NonNull
  public final TextView tvTotalResults;

  @NonNull
  public final TextView txtTitleSection;

  @NonNull
  public final TextView txtTitleStore;

  /**
   * Receives the nested LayoutOrdersBinding in place of the raw included view, and stores each
   * argument unchecked.
   */
  private FragmentOficialStoreDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout brandHeader, @NonNull ImageView iconOrder, @NonNull ImageView imgBrand,
      @NonNull LayoutOrdersBinding layoutOrders, @NonNull RecyclerView recyclerSearchresults,
      @NonNull RelativeLayout rlOrder, @NonNull LinearLayout separator1,
      @NonNull LinearLayout separator2, @NonNull TextView tvTotalResults,
      @NonNull TextView txtTitleSection, @NonNull TextView txtTitleStore) {
    this.rootView = rootView;
    this.brandHeader = brandHeader;
    this.iconOrder = iconOrder;
    this.imgBrand = imgBrand;
    this.layoutOrders = layoutOrders;
    this.recyclerSearchresults = recyclerSearchresults;
    this.rlOrder = rlOrder;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.tvTotalResults = tvTotalResults;
    this.txtTitleSection = txtTitleSection;
    this.txtTitleStore = txtTitleStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOficialStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOficialStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the root is added only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_oficial_store_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is brandHeader, icon_order, imgBrand, layout_orders and then the rest. The ids
   * mix camelCase (brandHeader, rlOrder) with snake_case (icon_order), and the field names take
   * the camelCase form in both cases.
   */
  @NonNull
  public static FragmentOficialStoreDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.brandHeader;
      LinearLayout brandHeader = ViewBindings.findChildViewById(rootView, id);
      if (brandHeader == null) {
        break missingId;
      }

      id = R.id.icon_order;
      ImageView iconOrder = ViewBindings.findChildViewById(rootView, id);
      if (iconOrder == null) {
        break missingId;
      }

      id = R.id.imgBrand;
      ImageView imgBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgBrand == null) {
        break missingId;
      }

      id = R.id.layout_orders;
      // Fetched as a plain View because only LayoutOrdersBinding.bind needs its concrete type.
      View layoutOrders = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrders == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If the nested bind throws, its exception escapes even
      // when later ids here are also missing, and this method's own message is never built.
      LayoutOrdersBinding binding_layoutOrders = LayoutOrdersBinding.bind(layoutOrders);

      id = R.id.recycler_searchresults;
      RecyclerView recyclerSearchresults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchresults == null) {
        break missingId;
      }

      id = R.id.rlOrder;
      RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.separator1;
      LinearLayout separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      LinearLayout separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.tv_total_results;
      TextView tvTotalResults = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalResults == null) {
        break missingId;
      }

      id = R.id.txtTitleSection;
      TextView txtTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSection == null) {
        break missingId;
      }

      id = R.id.txtTitleStore;
      TextView txtTitleStore = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleStore == null) {
        break missingId;
      }

      // Passes binding_layoutOrders, not the raw included view, into the layoutOrders field.
      return new FragmentOficialStoreDetailsBinding((RelativeLayout) rootView, brandHeader,
          iconOrder, imgBrand, binding_layoutOrders, recyclerSearchresults, rlOrder, separator1,
          separator2, tvTotalResults, txtTitleSection, txtTitleStore);
    }
    // Reached only through a break, with id naming the first absent view found by this method
    // itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
