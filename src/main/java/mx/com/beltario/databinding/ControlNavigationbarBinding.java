/*
 * Binds the control_navigationbar layout, whose root is an AppBarLayout holding a custom search
 * view and a toolbar. bind uses the root itself as appBarMain, so that field and getRoot() return
 * the same object. Only the other two views are looked up by id, and a missing one ends creation
 * with a named error.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import mx.com.beltario.R;
import mx.com.beltario.ui.search.control.SPSearchView;

public final class ControlNavigationbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarMain;

  @NonNull
  public final SPSearchView generalSearchView;

  @NonNull
  public final Toolbar toolbar;

  private ControlNavigationbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarMain, @NonNull SPSearchView generalSearchView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.generalSearchView = generalSearchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlNavigationbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the tree; addView does so when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static ControlNavigationbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.control_navigationbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlNavigationbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById only searches below the root, so the root is cast and used as appBarMain
      // rather than searched for. This cast runs before any id is set, so a root of another type
      // fails with ClassCastException rather than the missing-view error.
      AppBarLayout appBarMain = (AppBarLayout) rootView;

      id = R.id.general_search_view;
      SPSearchView generalSearchView = ViewBindings.findChildViewById(rootView, id);
      if (generalSearchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both the root field and appBarMain receive the same AppBarLayout.
      return new ControlNavigationbarBinding((AppBarLayout) rootView, appBarMain,
          generalSearchView, toolbar);
    }
    // id holds general_search_view or toolbar, whichever was searched for last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
