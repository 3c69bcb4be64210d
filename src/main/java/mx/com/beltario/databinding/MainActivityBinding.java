/*
 * Holds typed references into the main_activity layout: a CoordinatorLayout root with an app bar,
 * toolbar, two search views, bottom navigation, containers and a nested LayoutOrdersBinding. bind
 * looks up each child in a fixed order and stops at the first one absent, so only one failing id
 * is reported even if several are missing. The included layout_orders view is wrapped by
 * LayoutOrdersBinding.bind, which runs its own checks. Both inflate overloads lead into bind, so
 * the same checks apply whether the caller inflates a new view or already has one.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.categorynavigatorbar.CategoryNavigatorBar;
import mx.com.beltario.ui.search.control.SPSearchView;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarMain;

  @NonNull
  public final BottomNavigationView bottomNavMain;

  @NonNull
  public final ConstraintLayout breadcrumb;

  @NonNull
  public final CategoryNavigatorBar categoryNavigatorBar;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameContainerSinScroll;

  @NonNull
  public final SPSearchView generalSearchView;

  @NonNull
  public final SPSearchView generalSearchView2;

  @NonNull
  public final View globalNavBlocker;

  @NonNull
  public final TextView headerZipCode;

  /**
   * Wraps the included layout rather than its bare view, so its own children are reached through
   * this binding and its top view through layoutOrders.getRoot().
   */
  @NonNull
  public final LayoutOrdersBinding layoutOrders;

  @NonNull
  public final LinearLayout linearlayoutSinScroll;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child for
   * this field.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout zipCodeView;

  /**
   * Private, so instances come only from bind, where every argument has already been checked for
   * null.
   */
  private MainActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarMain, @NonNull BottomNavigationView bottomNavMain,
      @NonNull ConstraintLayout breadcrumb, @NonNull CategoryNavigatorBar categoryNavigatorBar,
      @NonNull FrameLayout frameContainer, @NonNull FrameLayout frameContainerSinScroll,
      @NonNull SPSearchView generalSearchView, @NonNull SPSearchView generalSearchView2,
      @NonNull View globalNavBlocker, @NonNull TextView headerZipCode,
      @NonNull LayoutOrdersBinding layoutOrders, @NonNull LinearLayout linearlayoutSinScroll,
      @NonNull CoordinatorLayout root, @NonNull NestedScrollView scrollView,
      @NonNull MaterialToolbar toolbar, @NonNull LinearLayout zipCodeView) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.bottomNavMain = bottomNavMain;
    this.breadcrumb = breadcrumb;
    this.categoryNavigatorBar = categoryNavigatorBar;
    this.frameContainer = frameContainer;
    this.frameContainerSinScroll = frameContainerSinScroll;
    this.generalSearchView = generalSearchView;
    this.generalSearchView2 = generalSearchView2;
    this.globalNavBlocker = globalNavBlocker;
    this.headerZipCode = headerZipCode;
    this.layoutOrders = layoutOrders;
    this.linearlayoutSinScroll = linearlayoutSinScroll;
    this.root = root;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.zipCodeView = zipCodeView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the returned root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens in the next step,
    // so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing the exception names whichever
      // comes first here; for example, app_bar_main is reported before toolbar.
      id = R.id.app_bar_main;
      AppBarLayout appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }

      id = R.id.bottom_nav_main;
      BottomNavigationView bottomNavMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavMain == null) {
        break missingId;
      }

      id = R.id.breadcrumb;
      ConstraintLayout breadcrumb = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumb == null) {
        break missingId;
      }

      id = R.id.categoryNavigatorBar;
      CategoryNavigatorBar categoryNavigatorBar = ViewBindings.findChildViewById(rootView, id);
      if (categoryNavigatorBar == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.frame_container_sin_scroll;
      FrameLayout frameContainerSinScroll = ViewBindings.findChildViewById(rootView, id);
      if (frameContainerSinScroll == null) {
        break missingId;
      }

      id = R.id.general_search_view;
      SPSearchView generalSearchView = ViewBindings.findChildViewById(rootView, id);
      if (generalSearchView == null) {
        break missingId;
      }

      id = R.id.general_search_view2;
      SPSearchView generalSearchView2 = ViewBindings.findChildViewById(rootView, id);
      if (generalSearchView2 == null) {
        break missingId;
      }

      id = R.id.global_nav_blocker;
      // A plain View is requested, so any view class with this id satisfies the lookup.
      View globalNavBlocker = ViewBindings.findChildViewById(rootView, id);
      if (globalNavBlocker == null) {
        break missingId;
      }

      id = R.id.header_zip_code;
      TextView headerZipCode = ViewBindings.findChildViewById(rootView, id);
      if (headerZipCode == null) {
        break missingId;
      }

      id = R.id.layout_orders;
      View layoutOrders = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrders == null) {
        break missingId;
      }
      // LayoutOrdersBinding.bind checks the included layout's own children and can throw before
      // the remaining ids here are checked.
      LayoutOrdersBinding binding_layoutOrders = LayoutOrdersBinding.bind(layoutOrders);

      id = R.id.linearlayout_sin_scroll;
      LinearLayout linearlayoutSinScroll = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutSinScroll == null) {
        break missingId;
      }

      // No lookup is made for the root. This cast throws ClassCastException if the layout's top
      // view is not a CoordinatorLayout.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zip_code_view;
      LinearLayout zipCodeView = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeView == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeds, so each field of the new binding is
      // non-null.
      return new MainActivityBinding((CoordinatorLayout) rootView, appBarMain, bottomNavMain,
          breadcrumb, categoryNavigatorBar, frameContainer, frameContainerSinScroll,
          generalSearchView, generalSearchView2, globalNavBlocker, headerZipCode,
          binding_layoutOrders, linearlayoutSinScroll, root, scrollView, toolbar, zipCodeView);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
