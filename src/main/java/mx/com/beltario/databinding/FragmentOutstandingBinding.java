/*
 * Binds the views of the fragment_outstanding layout to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind, which finds the carousel container and the dots
 * control by ID and wraps them together with the root. All fields are final and set once in the
 * private constructor, so an instance exists only after every required view has been found. If a
 * view is absent, bind throws instead of returning a partial binding.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.carouselslider.CarouselSliderDots;

public final class FragmentOutstandingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout carouselContainer;

  @NonNull
  public final CarouselSliderDots carouselsliderTop;

  private FragmentOutstandingBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout carouselContainer, @NonNull CarouselSliderDots carouselsliderTop) {
    this.rootView = rootView;
    this.carouselContainer = carouselContainer;
    this.carouselsliderTop = carouselsliderTop;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutstandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutstandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return parent
    // instead of the new root, and bind needs the root to cast it to NestedScrollView. parent only
    // supplies layout params here, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_outstanding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutstandingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      return new FragmentOutstandingBinding((NestedScrollView) rootView, carouselContainer,
          carouselsliderTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
