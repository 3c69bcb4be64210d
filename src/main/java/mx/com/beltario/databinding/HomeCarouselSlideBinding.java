/*
 * Wraps the home_carousel_slide layout, whose LinearLayout root must hold one ImageView with id
 * imageview_slide. inflate builds the layout and hands it to bind, which returns a binding or
 * throws when that child is missing.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class HomeCarouselSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewSlide;

  private HomeCarouselSlideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewSlide) {
    this.rootView = rootView;
    this.imageviewSlide = imageviewSlide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCarouselSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCarouselSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching; the view is added afterwards only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.home_carousel_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCarouselSlideBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds R.id.imageview_slide, so the exception below names that view.
    missingId: {
      id = R.id.imageview_slide;
      ImageView imageviewSlide = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSlide == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even though the
      // child was found.
      return new HomeCarouselSlideBinding((LinearLayout) rootView, imageviewSlide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
