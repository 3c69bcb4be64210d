/*
 * Ties the view tree of the control_category_navigator layout to typed fields, so callers reach
 * its fourteen child views without looking them up one by one. Either inflate overload builds the
 * tree and hands the root to bind. bind finds each child by id, and the private constructor stores
 * the results in final fields. A caller that already has the inflated tree can call bind directly.
 * Creation either yields an object whose fields are all non-null or throws, so code using the
 * fields never has to check them for null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

/**
 * Instances come only from bind, because the constructor is private. Each instance holds
 * references to views that already exist and adds no state of its own.
 */
public final class ControlCategoryNavigatorBinding implements ViewBinding {
  /**
   * The RelativeLayout at the top of the layout. bind casts the root it was given to this type, so
   * this is the same object the caller passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCategorycontrol;

  @NonNull
  public final ImageView ivCategorynamecontrol;

  @NonNull
  public final ImageView ivFilters;

  @NonNull
  public final ImageView ivSubcategorynamecontrol;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutCategorySelected;

  @NonNull
  public final LinearLayout layoutPrincipalNavigactionbar;

  @NonNull
  public final LinearLayout layoutSubcategorySelected;

  @NonNull
  public final LinearLayout layoutSubcategorySelected2;

  @NonNull
  public final LinearLayout layoutVisiblebar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryname;

  @NonNull
  public final TextView tvSubcategoryname;

  @NonNull
  public final TextView tvSubcategoryname2;

  /**
   * Stores the views that bind found without checking them. The non-null guarantee therefore
   * depends on bind having rejected every missing view before this runs.
   */
  private ControlCategoryNavigatorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCategorycontrol, @NonNull ImageView ivCategorynamecontrol,
      @NonNull ImageView ivFilters, @NonNull ImageView ivSubcategorynamecontrol,
      @NonNull LinearLayout layoutCategory, @NonNull LinearLayout layoutCategorySelected,
      @NonNull LinearLayout layoutPrincipalNavigactionbar,
      @NonNull LinearLayout layoutSubcategorySelected,
      @NonNull LinearLayout layoutSubcategorySelected2, @NonNull LinearLayout layoutVisiblebar,
      @NonNull TextView tvCategory, @NonNull TextView tvCategoryname,
      @NonNull TextView tvSubcategoryname, @NonNull TextView tvSubcategoryname2) {
    this.rootView = rootView;
    this.ivCategorycontrol = ivCategorycontrol;
    this.ivCategorynamecontrol = ivCategorynamecontrol;
    this.ivFilters = ivFilters;
    this.ivSubcategorynamecontrol = ivSubcategorynamecontrol;
    this.layoutCategory = layoutCategory;
    this.layoutCategorySelected = layoutCategorySelected;
    this.layoutPrincipalNavigactionbar = layoutPrincipalNavigactionbar;
    this.layoutSubcategorySelected = layoutSubcategorySelected;
    this.layoutSubcategorySelected2 = layoutSubcategorySelected2;
    this.layoutVisiblebar = layoutVisiblebar;
    this.tvCategory = tvCategory;
    this.tvCategoryname = tvCategoryname;
    this.tvSubcategoryname = tvSubcategoryname;
    this.tvSubcategoryname2 = tvSubcategoryname2;
  }

  /**
   * Returns the top view for the caller to place in a window or container. If inflate ran with
   * attachToParent true, this view already sits in the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root's layout parameters are not resolved
   * against any container, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ControlCategoryNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout parameters are built for that
   * container, and always passes false for attaching. Attaching happens afterwards through addView
   * when attachToParent is true, so parent must not be null in that case. Attaching before bind
   * does not change what bind finds, because bind only searches below the root.
   */
  @NonNull
  public static ControlCategoryNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.control_category_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlCategoryNavigatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block, id
    // still names the view that was not found. For example, if iv_categorycontrol and
    // iv_categorynamecontrol are found but iv_filters is not, the third check breaks with id equal
    // to R.id.iv_filters, and the error names that view. Lookups run in this fixed order, so only
    // the first missing view is reported, even when several are absent.
    missingId: {
      id = R.id.iv_categorycontrol;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id. Its result is cast to the target variable's type, so a view of
      // another class carrying this id fails with a ClassCastException instead of a null.
      ImageView ivCategorycontrol = ViewBindings.findChildViewById(rootView, id);
      if (ivCategorycontrol == null) {
        break missingId;
      }

      id = R.id.iv_categorynamecontrol;
      ImageView ivCategorynamecontrol = ViewBindings.findChildViewById(rootView, id);
      if (ivCategorynamecontrol == null) {
        break missingId;
      }

      id = R.id.iv_filters;
      ImageView ivFilters = ViewBindings.findChildViewById(rootView, id);
      if (ivFilters == null) {
        break missingId;
      }

      id = R.id.iv_subcategorynamecontrol;
      ImageView ivSubcategorynamecontrol = ViewBindings.findChildViewById(rootView, id);
      if (ivSubcategorynamecontrol == null) {
        break missingId;
      }

      id = R.id.layout_category;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layout_category_selected;
      LinearLayout layoutCategorySelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategorySelected == null) {
        break missingId;
      }

      id = R.id.layout_principal_navigactionbar;
      LinearLayout layoutPrincipalNavigactionbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrincipalNavigactionbar == null) {
        break missingId;
      }

      id = R.id.layout_subcategory_selected;
      LinearLayout layoutSubcategorySelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubcategorySelected == null) {
        break missingId;
      }

      id = R.id.layout_subcategory_selected2;
      LinearLayout layoutSubcategorySelected2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubcategorySelected2 == null) {
        break missingId;
      }

      id = R.id.layout_visiblebar;
      LinearLayout layoutVisiblebar = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisiblebar == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_categoryname;
      TextView tvCategoryname = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryname == null) {
        break missingId;
      }

      id = R.id.tv_subcategoryname;
      TextView tvSubcategoryname = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcategoryname == null) {
        break missingId;
      }

      id = R.id.tv_subcategoryname2;
      TextView tvSubcategoryname2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcategoryname2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root passed to bind is not a RelativeLayout.
      return new ControlCategoryNavigatorBinding((RelativeLayout) rootView, ivCategorycontrol,
          ivCategorynamecontrol, ivFilters, ivSubcategorynamecontrol, layoutCategory,
          layoutCategorySelected, layoutPrincipalNavigactionbar, layoutSubcategorySelected,
          layoutSubcategorySelected2, layoutVisiblebar, tvCategory, tvCategoryname,
          tvSubcategoryname, tvSubcategoryname2);
    }
    // getResourceName turns the numeric id into its text name, of the form package:type/entry, so
    // the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks one of the views this class requires, as a NullPointerException
    // that carries the view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
