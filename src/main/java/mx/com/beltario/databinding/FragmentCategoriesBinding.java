/*
 * Binds the fragment_categories layout, a LinearLayout root holding two included sub-layouts. bind
 * finds each sub-layout's view beneath the root and hands it straight to the matching nested
 * binding's own bind. Once both are found, it keeps the resulting nested bindings alongside the
 * root. A missing sub-layout view stops binding with an exception naming its id.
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

import mx.com.beltario.R;

public final class FragmentCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot and this field give the same view.
   */
  @NonNull
  public final LinearLayout categoryPrincipalLayout;

  /**
   * Nested bindings rather than plain views, giving callers direct access to the children of each
   * included layout.
   */
  @NonNull
  public final FragmentCategoriesGridBinding gridCategories;

  @NonNull
  public final FragmentCategoriesListBinding listCategories;

  private FragmentCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryPrincipalLayout,
      @NonNull FragmentCategoriesGridBinding gridCategories,
      @NonNull FragmentCategoriesListBinding listCategories) {
    this.rootView = rootView;
    this.categoryPrincipalLayout = categoryPrincipalLayout;
    this.gridCategories = gridCategories;
    this.listCategories = listCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    // The root view itself is the category principal layout.
    LinearLayout categoryPrincipalLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.grid_categories;
      View gridCategories = ViewBindings.findChildViewById(rootView, id);
      if (gridCategories == null) {
        break missingId;
      }
      // Each nested bind runs right after its own lookup, before the list lookup, so the grid
      // sub-layout is bound first.
      FragmentCategoriesGridBinding binding_gridCategories = FragmentCategoriesGridBinding.bind(gridCategories);

      id = R.id.list_categories;
      View listCategories = ViewBindings.findChildViewById(rootView, id);
      if (listCategories == null) {
        break missingId;
      }
      FragmentCategoriesListBinding binding_listCategories = FragmentCategoriesListBinding.bind(listCategories);

      // The root is passed twice, once as the private rootView and once as
      // categoryPrincipalLayout.
      return new FragmentCategoriesBinding((LinearLayout) rootView, categoryPrincipalLayout,
          binding_gridCategories, binding_listCategories);
    }
    // Only a failed lookup of grid_categories or list_categories reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
