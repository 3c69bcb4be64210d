/*
 * Binds the on_boarding_slide1 layout: a ConstraintLayout root with a required ImageView and two
 * required TextViews. The inflate overloads inflate the layout, attach it to a parent only when
 * asked, and pass its root to bind. bind looks up image_slide1, text_descrip_slide1 and
 * text_title_slide1 in turn. It builds the binding only if all three exist, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class OnBoardingSlide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSlide1;

  @NonNull
  public final TextView textDescripSlide1;

  @NonNull
  public final TextView textTitleSlide1;

  private OnBoardingSlide1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSlide1, @NonNull TextView textDescripSlide1,
      @NonNull TextView textTitleSlide1) {
    this.rootView = rootView;
    this.imageSlide1 = imageSlide1;
    this.textDescripSlide1 = textDescripSlide1;
    this.textTitleSlide1 = textTitleSlide1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingSlide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingSlide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from returning the parent, so bind always gets this slide's root. A
    // supplied parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.on_boarding_slide1, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws before any lookup
      // happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingSlide1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_slide1;
      ImageView imageSlide1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSlide1 == null) {
        break missingId;
      }

      // Lookups stop at the first failure. If only text_title_slide1 were missing, both earlier
      // checks would pass and the message would name text_title_slide1.
      id = R.id.text_descrip_slide1;
      TextView textDescripSlide1 = ViewBindings.findChildViewById(rootView, id);
      if (textDescripSlide1 == null) {
        break missingId;
      }

      id = R.id.text_title_slide1;
      TextView textTitleSlide1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSlide1 == null) {
        break missingId;
      }

      // Every child was found by this point. The root cast throws a ClassCastException if the root
      // is not a ConstraintLayout.
      return new OnBoardingSlide1Binding((ConstraintLayout) rootView, imageSlide1,
          textDescripSlide1, textTitleSlide1);
    }
    // id keeps the value of the failed lookup, because the break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
