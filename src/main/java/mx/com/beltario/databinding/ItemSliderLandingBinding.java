/*
 * Binds a layout whose root is a LinearLayout and exposes its CarouselSliderDots child as a field.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up the child by
 * id and builds the object, and it can also wrap a view that is already inflated. If the child is
 * missing, bind throws a NullPointerException that names the resource, so a binding is only
 * returned with every field set.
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
import mx.com.beltario.ui.controls.carouselslider.CarouselSliderDots;

public final class ItemSliderLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CarouselSliderDots carouselsliderTop;

  private ItemSliderLandingBinding(@NonNull LinearLayout rootView,
      @NonNull CarouselSliderDots carouselsliderTop) {
    this.rootView = rootView;
    this.carouselsliderTop = carouselsliderTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view. When attachToParent is true, the add below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_slider_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderLandingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      CarouselSliderDots carouselsliderTop = ViewBindings.findChildViewById(rootView, R.id.carouselslider_top);
      if (carouselsliderTop == null) {
        id = R.id.carouselslider_top;
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ItemSliderLandingBinding((LinearLayout) rootView, carouselsliderTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
