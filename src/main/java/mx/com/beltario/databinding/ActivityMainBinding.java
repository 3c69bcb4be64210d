/*
 * Holds typed references to the main screen's views under a RelativeLayout root: app bar, toolbar,
 * bottom navigation, a LockableNestedScrollView, an SPSearchView, a frame container and two
 * LinearLayouts. Instances come from inflate or bind. bind builds one only after resolving all
 * eight ids beneath the root, and otherwise throws a NullPointerException with the first missing
 * id's name.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import mx.com.beltario.R;
import mx.com.beltario.ui.LockableNestedScrollView;
import mx.com.beltario.ui.search.control.SPSearchView;

/**
 * Two fields use the app's own view classes, so the layout must declare those classes or
 * subclasses of them at their ids for binding to succeed.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Exposed by getRoot as a RelativeLayout, the type bind casts the supplied root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarMain;

  @NonNull
  public final BottomNavigationView bottomNavMain;

  @NonNull
  public final LinearLayout fixedButtonsContainer;

  @NonNull
  public final LinearLayout footerObjects;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final SPSearchView generalSearchView;

  @NonNull
  public final LockableNestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarMain,
      @NonNull BottomNavigationView bottomNavMain,
      @NonNull LinearLayout fixedButtonsContainer, @NonNull LinearLayout footerObjects,
      @NonNull FrameLayout frameContainer, @NonNull SPSearchView generalSearchView,
      @NonNull LockableNestedScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.bottomNavMain = bottomNavMain;
    this.fixedButtonsContainer = fixedButtonsContainer;
    this.footerObjects = footerObjects;
    this.frameContainer = frameContainer;
    this.generalSearchView = generalSearchView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving the root with no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent; attaching,
    // when requested, happens on the next lines as a plain addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with its id for the error message.
    int id;
    // Ids are checked top to bottom, so if app_bar_main and toolbar are both absent the message
    // names app_bar_main.
    missingId: {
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

      id = R.id.fixed_buttons_container;
      LinearLayout fixedButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fixedButtonsContainer == null) {
        break missingId;
      }

      id = R.id.footer_objects;
      LinearLayout footerObjects = ViewBindings.findChildViewById(rootView, id);
      if (footerObjects == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.general_search_view;
      SPSearchView generalSearchView = ViewBindings.findChildViewById(rootView, id);
      if (generalSearchView == null) {
        break missingId;
      }

      // This id is written scrollView in camel case, unlike the other ids here; bind looks up
      // R.id.scrollView exactly as spelled.
      id = R.id.scrollView;
      // If the view at this id is not a LockableNestedScrollView, the assignment throws
      // ClassCastException instead of reaching the null check.
      LockableNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached once all eight views are found; the cast requires the tree's root itself to
      // be a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, appBarMain, bottomNavMain,
          fixedButtonsContainer, footerObjects, frameContainer, generalSearchView, scrollView,
          toolbar);
    }
    // Turns the int id into its package:type/entry name, for instance one ending in
    // id/frame_container, so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
