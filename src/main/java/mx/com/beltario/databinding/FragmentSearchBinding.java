/*
 * Gives typed access to the views of the fragment_search layout, whose root is a ConstraintLayout.
 * Both inflate overloads inflate that layout and hand the root to bind, which can also be called
 * on a root inflated elsewhere. bind resolves twenty-two child ids in a fixed order and stops at
 * the first one it does not find, throwing with that id's resource name. When every lookup
 * succeeds, it passes all the views to the private constructor, which stores them in final public
 * fields that stay fixed for the binding's life.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot with the ConstraintLayout type. bind casts the root it is given to that
   * class, so a root of another class fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once by the constructor from the matching id in bind. The field
   * type is the type the lookup result is assigned to, so a layout that declares another class for
   * that id fails in bind with a ClassCastException.
   */
  @NonNull
  public final CheckBox checkCategory;

  @NonNull
  public final LinearLayout containerRv;

  @NonNull
  public final TextView deleteHistoryTv;

  @NonNull
  public final ImageView imageCamera;

  @NonNull
  public final ImageView imageEmptyShoppingCart;

  /**
   * A ConstraintLayout found by its own id among the root's descendants. It is a separate view
   * from the root, even though both have the same class.
   */
  @NonNull
  public final ConstraintLayout layoutEmptyResults;

  @NonNull
  public final LinearLayout layoutPatern;

  @NonNull
  public final RelativeLayout layoutScanproduct;

  @NonNull
  public final RelativeLayout layoutSelectCategory;

  @NonNull
  public final TextView productSuggestionsTv;

  /**
   * One of four RecyclerView fields. Each is bound to its own id, so recyclerSearchSuggestions and
   * recyclerSearchsuggest hold different views even though their names are close.
   */
  @NonNull
  public final RecyclerView recyclerSearchCategory;

  @NonNull
  public final RecyclerView recyclerSearchSuggestions;

  @NonNull
  public final RecyclerView recyclerSearchhistory;

  @NonNull
  public final RecyclerView recyclerSearchsuggest;

  @NonNull
  public final LinearLayout sectionCategoryLl;

  @NonNull
  public final LinearLayout sectionHistoryLl;

  @NonNull
  public final LinearLayout sectionResultsLl;

  @NonNull
  public final LinearLayout sectionSuggestionsLl;

  @NonNull
  public final TextView subTitleEmptyShoppingCart;

  @NonNull
  public final TextView titleEmptyShoppingCart;

  @NonNull
  public final TextView tvCategorySelected;

  @NonNull
  public final TextView tvScan;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view. Many
   * parameters share a type, so the compiler would not catch two swapped arguments; the order must
   * match the call at the end of bind.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkCategory, @NonNull LinearLayout containerRv,
      @NonNull TextView deleteHistoryTv, @NonNull ImageView imageCamera,
      @NonNull ImageView imageEmptyShoppingCart, @NonNull ConstraintLayout layoutEmptyResults,
      @NonNull LinearLayout layoutPatern, @NonNull RelativeLayout layoutScanproduct,
      @NonNull RelativeLayout layoutSelectCategory, @NonNull TextView productSuggestionsTv,
      @NonNull RecyclerView recyclerSearchCategory,
      @NonNull RecyclerView recyclerSearchSuggestions, @NonNull RecyclerView recyclerSearchhistory,
      @NonNull RecyclerView recyclerSearchsuggest, @NonNull LinearLayout sectionCategoryLl,
      @NonNull LinearLayout sectionHistoryLl, @NonNull LinearLayout sectionResultsLl,
      @NonNull LinearLayout sectionSuggestionsLl, @NonNull TextView subTitleEmptyShoppingCart,
      @NonNull TextView titleEmptyShoppingCart, @NonNull TextView tvCategorySelected,
      @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.checkCategory = checkCategory;
    this.containerRv = containerRv;
    this.deleteHistoryTv = deleteHistoryTv;
    this.imageCamera = imageCamera;
    this.imageEmptyShoppingCart = imageEmptyShoppingCart;
    this.layoutEmptyResults = layoutEmptyResults;
    this.layoutPatern = layoutPatern;
    this.layoutScanproduct = layoutScanproduct;
    this.layoutSelectCategory = layoutSelectCategory;
    this.productSuggestionsTv = productSuggestionsTv;
    this.recyclerSearchCategory = recyclerSearchCategory;
    this.recyclerSearchSuggestions = recyclerSearchSuggestions;
    this.recyclerSearchhistory = recyclerSearchhistory;
    this.recyclerSearchsuggest = recyclerSearchsuggest;
    this.sectionCategoryLl = sectionCategoryLl;
    this.sectionHistoryLl = sectionHistoryLl;
    this.sectionResultsLl = sectionResultsLl;
    this.sectionSuggestionsLl = sectionSuggestionsLl;
    this.subTitleEmptyShoppingCart = subTitleEmptyShoppingCart;
    this.titleEmptyShoppingCart = titleEmptyShoppingCart;
    this.tvCategorySelected = tvCategorySelected;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container and no attachment. The caller adds the
    // root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout parameters, and attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order below. If several ids are absent, only the first in this order is
    // reported; check_category would be named before tv_scan.
    missingId: {
      id = R.id.check_category;
      // findChildViewById searches the root's descendants and returns null when the id is absent.
      // That null is the only thing that breaks out of the block.
      CheckBox checkCategory = ViewBindings.findChildViewById(rootView, id);
      if (checkCategory == null) {
        break missingId;
      }

      id = R.id.container_rv;
      LinearLayout containerRv = ViewBindings.findChildViewById(rootView, id);
      if (containerRv == null) {
        break missingId;
      }

      id = R.id.delete_history_tv;
      TextView deleteHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteHistoryTv == null) {
        break missingId;
      }

      id = R.id.image_camera;
      ImageView imageCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageCamera == null) {
        break missingId;
      }

      // The id keeps its mixed case, image_empty_shoppingCart, because it must match the id
      // declared in the layout.
      id = R.id.image_empty_shoppingCart;
      ImageView imageEmptyShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (imageEmptyShoppingCart == null) {
        break missingId;
      }

      id = R.id.layout_empty_results;
      ConstraintLayout layoutEmptyResults = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyResults == null) {
        break missingId;
      }

      id = R.id.layout_patern;
      LinearLayout layoutPatern = ViewBindings.findChildViewById(rootView, id);
      if (layoutPatern == null) {
        break missingId;
      }

      id = R.id.layout_scanproduct;
      RelativeLayout layoutScanproduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanproduct == null) {
        break missingId;
      }

      id = R.id.layout_select_category;
      RelativeLayout layoutSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectCategory == null) {
        break missingId;
      }

      id = R.id.product_suggestions_tv;
      TextView productSuggestionsTv = ViewBindings.findChildViewById(rootView, id);
      if (productSuggestionsTv == null) {
        break missingId;
      }

      id = R.id.recycler_search_category;
      RecyclerView recyclerSearchCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchCategory == null) {
        break missingId;
      }

      id = R.id.recycler_search_suggestions;
      RecyclerView recyclerSearchSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchSuggestions == null) {
        break missingId;
      }

      id = R.id.recycler_searchhistory;
      RecyclerView recyclerSearchhistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchhistory == null) {
        break missingId;
      }

      id = R.id.recycler_searchsuggest;
      RecyclerView recyclerSearchsuggest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchsuggest == null) {
        break missingId;
      }

      id = R.id.section_category_ll;
      LinearLayout sectionCategoryLl = ViewBindings.findChildViewById(rootView, id);
      if (sectionCategoryLl == null) {
        break missingId;
      }

      id = R.id.section_history_ll;
      LinearLayout sectionHistoryLl = ViewBindings.findChildViewById(rootView, id);
      if (sectionHistoryLl == null) {
        break missingId;
      }

      id = R.id.section_results_ll;
      LinearLayout sectionResultsLl = ViewBindings.findChildViewById(rootView, id);
      if (sectionResultsLl == null) {
        break missingId;
      }

      id = R.id.section_suggestions_ll;
      LinearLayout sectionSuggestionsLl = ViewBindings.findChildViewById(rootView, id);
      if (sectionSuggestionsLl == null) {
        break missingId;
      }

      id = R.id.subTitle_empty_shoppingCart;
      TextView subTitleEmptyShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (subTitleEmptyShoppingCart == null) {
        break missingId;
      }

      id = R.id.title_empty_shoppingCart;
      TextView titleEmptyShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (titleEmptyShoppingCart == null) {
        break missingId;
      }

      id = R.id.tv_category_selected;
      TextView tvCategorySelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySelected == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast assumes the root passed to
      // bind is a ConstraintLayout.
      return new FragmentSearchBinding((ConstraintLayout) rootView, checkCategory, containerRv,
          deleteHistoryTv, imageCamera, imageEmptyShoppingCart, layoutEmptyResults, layoutPatern,
          layoutScanproduct, layoutSelectCategory, productSuggestionsTv, recyclerSearchCategory,
          recyclerSearchSuggestions, recyclerSearchhistory, recyclerSearchsuggest,
          sectionCategoryLl, sectionHistoryLl, sectionResultsLl, sectionSuggestionsLl,
          subTitleEmptyShoppingCart, titleEmptyShoppingCart, tvCategorySelected, tvScan);
    }
    // id still holds the id that failed, and getResourceName turns it into a full name such as
    // mx.com.beltario:id/tv_scan.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
