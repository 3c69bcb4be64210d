/*
 * Binds the views that control_carousel_slider places inside a caller-supplied parent: a
 * CarouselViewPager, a ConstraintLayout and two LinearLayouts. inflate requires a non-null parent,
 * adds the layout's views to it and binds that same parent, so getRoot returns the caller's
 * ViewGroup. bind looks up the four ids in a fixed order and either builds the holder or throws
 * naming the first missing one.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.carouselslider.CarouselViewPager;

public final class ControlCarouselSliderBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view bind received; it is typed as View because
   * it belongs to the caller, not to this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutContainerDots;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final ConstraintLayout layoutPrincipal;

  /**
   * A custom pager from the app's carouselslider package. The id lookup only proves presence, so a
   * view of another type under view_pager fails with ClassCastException.
   */
  @NonNull
  public final CarouselViewPager viewPager;

  private ControlCarouselSliderBinding(@NonNull View rootView,
      @NonNull LinearLayout layoutContainerDots, @NonNull LinearLayout layoutDots,
      @NonNull ConstraintLayout layoutPrincipal, @NonNull CarouselViewPager viewPager) {
    this.rootView = rootView;
    this.layoutContainerDots = layoutContainerDots;
    this.layoutDots = layoutDots;
    this.layoutPrincipal = layoutPrincipal;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlCarouselSliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected up front with the message "parent", because the layout is inflated into it and it
    // is then the view that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a non-null root is given, the layout's views are attached to parent here, and no
    // separate root is returned for binding.
    inflater.inflate(R.layout.control_carousel_slider, parent);
    return bind(parent);
  }

  @NonNull
  public static ControlCarouselSliderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // For example, with layoutDots and view_pager both absent, the lookup of layoutContainerDots
    // succeeds, the block breaks at layoutDots, and only that id is reported.
    missingId: {
      id = R.id.layoutContainerDots;
      LinearLayout layoutContainerDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerDots == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.layout_principal;
      ConstraintLayout layoutPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrincipal == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CarouselViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is stored uncast, since it is the caller's parent and can be any ViewGroup.
      return new ControlCarouselSliderBinding(rootView, layoutContainerDots, layoutDots,
          layoutPrincipal, viewPager);
    }
    // getResourceName gives the package:id/name form of the failed id, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
