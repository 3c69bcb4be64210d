/*
 * Binds ten child views of layout fragment_landing to typed fields under a NestedScrollView root.
 * The children are RecyclerViews, LinearLayouts, an ImageView and a CarouselSliderDots. inflate
 * creates the tree and passes its root to bind. bind resolves each child by ID in a fixed order
 * and either hands all of them to the private constructor or throws a NullPointerException naming
 * the first ID it could not resolve. The object only holds references; it sets no adapters,
 * listeners or contents on any view.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.carouselslider.CarouselSliderDots;

public final class FragmentLandingBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as NestedScrollView, so callers can use scrolling methods on it
   * without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView bannerCarrousel;

  @NonNull
  public final ImageView bannerCateogryBox;

  @NonNull
  public final RecyclerView boxCarrousel;

  @NonNull
  public final RecyclerView brandCarrousel;

  /**
   * carousel_container and carouselslider_top are also looked up by the home binding. Each lookup
   * searches only beneath the rootView given to bind, so views with the same IDs in another tree
   * do not interfere.
   */
  @NonNull
  public final LinearLayout carouselContainer;

  @NonNull
  public final CarouselSliderDots carouselsliderTop;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout galeryContainer;

  @NonNull
  public final LinearLayout galeryContainerGrid;

  /**
   * rvBrandCarrousel and brandCarrousel are separate RecyclerViews, found under different IDs
   * (rv_brand_carrousel and brand_carrousel).
   */
  @NonNull
  public final RecyclerView rvBrandCarrousel;

  private FragmentLandingBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView bannerCarrousel, @NonNull ImageView bannerCateogryBox,
      @NonNull RecyclerView boxCarrousel, @NonNull RecyclerView brandCarrousel,
      @NonNull LinearLayout carouselContainer, @NonNull CarouselSliderDots carouselsliderTop,
      @NonNull LinearLayout container, @NonNull LinearLayout galeryContainer,
      @NonNull LinearLayout galeryContainerGrid, @NonNull RecyclerView rvBrandCarrousel) {
    this.rootView = rootView;
    this.bannerCarrousel = bannerCarrousel;
    this.bannerCateogryBox = bannerCateogryBox;
    this.boxCarrousel = boxCarrousel;
    this.brandCarrousel = brandCarrousel;
    this.carouselContainer = carouselContainer;
    this.carouselsliderTop = carouselsliderTop;
    this.container = container;
    this.galeryContainer = galeryContainer;
    this.galeryContainerGrid = galeryContainerGrid;
    this.rvBrandCarrousel = rvBrandCarrousel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to produce layout params from. Callers that
    // need the root's layout_ attributes applied should use the three-argument form with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the NestedScrollView root rather than the parent. Attaching
    // is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // bannerCarrousel is checked first. If it and box_carrousel are both absent, the message
      // names banner_carrousel, because id is reassigned only after each check passes.
      id = R.id.banner_carrousel;
      RecyclerView bannerCarrousel = ViewBindings.findChildViewById(rootView, id);
      if (bannerCarrousel == null) {
        break missingId;
      }

      id = R.id.banner_cateogry_box;
      ImageView bannerCateogryBox = ViewBindings.findChildViewById(rootView, id);
      if (bannerCateogryBox == null) {
        break missingId;
      }

      id = R.id.box_carrousel;
      RecyclerView boxCarrousel = ViewBindings.findChildViewById(rootView, id);
      if (boxCarrousel == null) {
        break missingId;
      }

      id = R.id.brand_carrousel;
      RecyclerView brandCarrousel = ViewBindings.findChildViewById(rootView, id);
      if (brandCarrousel == null) {
        break missingId;
      }

      id = R.id.carousel_container;
      LinearLayout carouselContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselContainer == null) {
        break missingId;
      }

      id = R.id.carouselslider_top;
      CarouselSliderDots carouselsliderTop = ViewBindings.findChildViewById(rootView, id);
      if (carouselsliderTop == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.galery_container;
      LinearLayout galeryContainer = ViewBindings.findChildViewById(rootView, id);
      if (galeryContainer == null) {
        break missingId;
      }

      id = R.id.galery_container_grid;
      LinearLayout galeryContainerGrid = ViewBindings.findChildViewById(rootView, id);
      if (galeryContainerGrid == null) {
        break missingId;
      }

      id = R.id.rv_brand_carrousel;
      RecyclerView rvBrandCarrousel = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandCarrousel == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView. Any other root raises ClassCastException
      // only after all ten lookups succeed.
      return new FragmentLandingBinding((NestedScrollView) rootView, bannerCarrousel,
          bannerCateogryBox, boxCarrousel, brandCarrousel, carouselContainer, carouselsliderTop,
          container, galeryContainer, galeryContainerGrid, rvBrandCarrousel);
    }
    // getResourceName turns the numeric ID into package:type/entry form, e.g.
    // mx.com.beltario:id/container when the container lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
