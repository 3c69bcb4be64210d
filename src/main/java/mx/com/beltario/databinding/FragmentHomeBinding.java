/*
 * Binds the views of layout fragment_home to typed fields, including three included sections that
 * are each wrapped in a CarruselesCardBinding. inflate creates the tree and hands its root to
 * bind. bind looks up each child by ID in sequence, binds each included section as soon as it is
 * found, and passes everything to the private constructor. If a lookup returns null, the search
 * stops and a NullPointerException names that ID. An exception thrown inside a nested bind
 * propagates unchanged instead. All fields are final, so the binding stays tied to the one view
 * tree it was built from.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.carouselslider.CarouselSliderDots;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView carouselCategory;

  @NonNull
  public final LinearLayout carouselContainer;

  @NonNull
  public final CarouselSliderDots carouselsliderTop;

  @NonNull
  public final ShapeableImageView imageLanding;

  /**
   * Holds the nested binding that bind builds from the view with ID layout_carrusel1, not that
   * view itself.
   */
  @NonNull
  public final CarruselesCardBinding layoutCarrusel1;

  /**
   * Same pattern for layout_carrusel2 and layout_carrusel3. The three fields share one binding
   * type but are separate instances built from separate views.
   */
  @NonNull
  public final CarruselesCardBinding layoutCarrusel2;

  @NonNull
  public final CarruselesCardBinding layoutCarrusel3;

  @NonNull
  public final LinearLayout linearLayoutContentLanding;

  @NonNull
  public final HtmlTextView textFreedelivery;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView carouselCategory, @NonNull LinearLayout carouselContainer,
      @NonNull CarouselSliderDots carouselsliderTop, @NonNull ShapeableImageView imageLanding,
      @NonNull CarruselesCardBinding layoutCarrusel1,
      @NonNull CarruselesCardBinding layoutCarrusel2,
      @NonNull CarruselesCardBinding layoutCarrusel3,
      @NonNull LinearLayout linearLayoutContentLanding, @NonNull HtmlTextView textFreedelivery) {
    this.rootView = rootView;
    this.carouselCategory = carouselCategory;
    this.carouselContainer = carouselContainer;
    this.carouselsliderTop = carouselsliderTop;
    this.imageLanding = imageLanding;
    this.layoutCarrusel1 = layoutCarrusel1;
    this.layoutCarrusel2 = layoutCarrusel2;
    this.layoutCarrusel3 = layoutCarrusel3;
    this.linearLayoutContentLanding = linearLayoutContentLanding;
    this.textFreedelivery = textFreedelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself rather than the parent.
    // Attachment happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.carousel_category;
      RecyclerView carouselCategory = ViewBindings.findChildViewById(rootView, id);
      if (carouselCategory == null) {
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

      id = R.id.imageLanding;
      ShapeableImageView imageLanding = ViewBindings.findChildViewById(rootView, id);
      if (imageLanding == null) {
        break missingId;
      }

      id = R.id.layout_carrusel1;
      // Looked up as a plain View, because only the nested binding needs its concrete type.
      View layoutCarrusel1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarrusel1 == null) {
        break missingId;
      }
      // Bound immediately, before the next ID is checked, so a problem inside the first included
      // section surfaces before layout_carrusel2 is looked up. Exceptions from this call are not
      // caught, so they bypass the missing-ID message below.
      CarruselesCardBinding binding_layoutCarrusel1 = CarruselesCardBinding.bind(layoutCarrusel1);

      id = R.id.layout_carrusel2;
      View layoutCarrusel2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarrusel2 == null) {
        break missingId;
      }
      CarruselesCardBinding binding_layoutCarrusel2 = CarruselesCardBinding.bind(layoutCarrusel2);

      id = R.id.layout_carrusel3;
      View layoutCarrusel3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarrusel3 == null) {
        break missingId;
      }
      CarruselesCardBinding binding_layoutCarrusel3 = CarruselesCardBinding.bind(layoutCarrusel3);

      id = R.id.linearLayoutContentLanding;
      LinearLayout linearLayoutContentLanding = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContentLanding == null) {
        break missingId;
      }

      id = R.id.text_freedelivery;
      HtmlTextView textFreedelivery = ViewBindings.findChildViewById(rootView, id);
      if (textFreedelivery == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a LinearLayout. A different root raises
      // ClassCastException, and only after every lookup and nested bind has succeeded.
      return new FragmentHomeBinding((LinearLayout) rootView, carouselCategory, carouselContainer,
          carouselsliderTop, imageLanding, binding_layoutCarrusel1, binding_layoutCarrusel2,
          binding_layoutCarrusel3, linearLayoutContentLanding, textFreedelivery);
    }
    // Example: if carousel_category is found but carousel_container is not, the break leaves id
    // set to carousel_container, and that resource's name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
