/*
 * Binds the dynamic landing-page layout, whose root is a FrameLayout, and exposes ten typed
 * children. Among them are two ViewPager2 sliders with their titles, a RecyclerView grid, a
 * CarouselSliderDots control, product LinearLayouts and a legal-text label. inflate produces the
 * root and hands it to bind. bind finds each child by id and builds the instance only when every
 * lookup succeeds, so a caller never sees a partly filled binding. The fields are final and set
 * once, which means rebinding a fresh view tree needs a new binding object.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.carouselslider.CarouselSliderDots;

/**
 * Implementing ViewBinding lets shared code obtain the root view through getRoot regardless of
 * which layout it wraps.
 */
public final class FragmentDynamicLandingPageBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it as FrameLayout, the type the bind cast
   * requires.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the project's own CarouselSliderDots, so the view carrying this id must be that class
   * or a subclass.
   */
  @NonNull
  public final CarouselSliderDots carouselSliderTop;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final MaterialTextView labelLegals;

  @NonNull
  public final LinearLayout lnlProducts;

  @NonNull
  public final LinearLayout lnlSecondaryProducts;

  /**
   * Held as the RecyclerView itself; adapters and layout managers are not set here and are left to
   * callers.
   */
  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final MaterialTextView secondaryTitleCardSlider;

  @NonNull
  public final MaterialTextView titleCardSlider;

  /**
   * The primary and secondary pagers are separate required views, so the layout must contain both
   * even when a caller uses only one.
   */
  @NonNull
  public final ViewPager2 viewPagerPrimarySlider;

  @NonNull
  public final ViewPager2 viewPagerSecondarySlider;

  /**
   * Private, so construction goes through bind, which passes only non-null views.
   */
  private FragmentDynamicLandingPageBinding(@NonNull FrameLayout rootView,
      @NonNull CarouselSliderDots carouselSliderTop, @NonNull ConstraintLayout constraintLayout3,
      @NonNull MaterialTextView labelLegals, @NonNull LinearLayout lnlProducts,
      @NonNull LinearLayout lnlSecondaryProducts, @NonNull RecyclerView rvGrid,
      @NonNull MaterialTextView secondaryTitleCardSlider, @NonNull MaterialTextView titleCardSlider,
      @NonNull ViewPager2 viewPagerPrimarySlider, @NonNull ViewPager2 viewPagerSecondarySlider) {
    this.rootView = rootView;
    this.carouselSliderTop = carouselSliderTop;
    this.constraintLayout3 = constraintLayout3;
    this.labelLegals = labelLegals;
    this.lnlProducts = lnlProducts;
    this.lnlSecondaryProducts = lnlSecondaryProducts;
    this.rvGrid = rvGrid;
    this.secondaryTitleCardSlider = secondaryTitleCardSlider;
    this.titleCardSlider = titleCardSlider;
    this.viewPagerPrimarySlider = viewPagerPrimarySlider;
    this.viewPagerSecondarySlider = viewPagerSecondarySlider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form gives no parent, so the root is created detached and without
   * LayoutParams from a container.
   */
  @NonNull
  public static FragmentDynamicLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null, since parent.addView would throw a
   * NullPointerException otherwise.
   */
  @NonNull
  public static FragmentDynamicLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, when given, only supplies the LayoutParams for
    // the root, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_dynamic_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a binding failure leaves the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast before the constructor fails with
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static FragmentDynamicLandingPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    // A failed check breaks out of this labeled block straight to the throw; id keeps the value of
    // the lookup that found nothing.
    missingId: {
      id = R.id.carouselSliderTop;
      // The generic lookup casts to the declared local type, so a view with this id but another
      // class throws ClassCastException here rather than returning null.
      CarouselSliderDots carouselSliderTop = ViewBindings.findChildViewById(rootView, id);
      if (carouselSliderTop == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.labelLegals;
      MaterialTextView labelLegals = ViewBindings.findChildViewById(rootView, id);
      if (labelLegals == null) {
        break missingId;
      }

      id = R.id.lnlProducts;
      LinearLayout lnlProducts = ViewBindings.findChildViewById(rootView, id);
      if (lnlProducts == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so with both lnlSecondaryProducts and rvGrid absent the
      // exception names lnlSecondaryProducts.
      id = R.id.lnlSecondaryProducts;
      LinearLayout lnlSecondaryProducts = ViewBindings.findChildViewById(rootView, id);
      if (lnlSecondaryProducts == null) {
        break missingId;
      }

      id = R.id.rvGrid;
      RecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGrid == null) {
        break missingId;
      }

      id = R.id.secondaryTitleCardSlider;
      MaterialTextView secondaryTitleCardSlider = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTitleCardSlider == null) {
        break missingId;
      }

      id = R.id.titleCardSlider;
      MaterialTextView titleCardSlider = ViewBindings.findChildViewById(rootView, id);
      if (titleCardSlider == null) {
        break missingId;
      }

      id = R.id.viewPagerPrimarySlider;
      ViewPager2 viewPagerPrimarySlider = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPrimarySlider == null) {
        break missingId;
      }

      id = R.id.viewPagerSecondarySlider;
      ViewPager2 viewPagerSecondarySlider = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSecondarySlider == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded, which is why every field of the new instance
      // is non-null.
      return new FragmentDynamicLandingPageBinding((FrameLayout) rootView, carouselSliderTop,
          constraintLayout3, labelLegals, lnlProducts, lnlSecondaryProducts, rvGrid,
          secondaryTitleCardSlider, titleCardSlider, viewPagerPrimarySlider,
          viewPagerSecondarySlider);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message reads as a
    // view name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers of inflate or bind need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
