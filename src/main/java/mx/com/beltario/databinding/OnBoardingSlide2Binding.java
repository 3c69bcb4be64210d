/*
 * Binds the on_boarding_slide2 layout, whose ConstraintLayout root must contain an ImageView and
 * two TextViews with fixed ids. inflate inflates the layout unattached, adds it to the parent when
 * requested, and hands the root to bind. bind searches for image_slide2, text_descrip_slide2 and
 * text_title_slide2 in that order. The first one not found ends the search with a
 * NullPointerException carrying its resource name, so no field of a returned binding is null.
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

public final class OnBoardingSlide2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSlide2;

  @NonNull
  public final TextView textDescripSlide2;

  @NonNull
  public final TextView textTitleSlide2;

  private OnBoardingSlide2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSlide2, @NonNull TextView textDescripSlide2,
      @NonNull TextView textTitleSlide2) {
    this.rootView = rootView;
    this.imageSlide2 = imageSlide2;
    this.textDescripSlide2 = textDescripSlide2;
    this.textTitleSlide2 = textTitleSlide2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingSlide2Binding inflate(@NonNull LayoutInflater inflater) {
    // Calling with a null parent and false means no parent-derived LayoutParams are applied and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingSlide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the view handed to bind is the slide's root rather
    // than the parent. Attaching is done separately by addView.
    View root = inflater.inflate(R.layout.on_boarding_slide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingSlide2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_slide2;
      ImageView imageSlide2 = ViewBindings.findChildViewById(rootView, id);
      if (imageSlide2 == null) {
        break missingId;
      }

      // This check runs only after image_slide2 was found. With both the image and the description
      // absent, the message names image_slide2.
      id = R.id.text_descrip_slide2;
      TextView textDescripSlide2 = ViewBindings.findChildViewById(rootView, id);
      if (textDescripSlide2 == null) {
        break missingId;
      }

      id = R.id.text_title_slide2;
      TextView textTitleSlide2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSlide2 == null) {
        break missingId;
      }

      // The cast of the root happens only here, so a non-ConstraintLayout root throws a
      // ClassCastException only after all three children are found.
      return new OnBoardingSlide2Binding((ConstraintLayout) rootView, imageSlide2,
          textDescripSlide2, textTitleSlide2);
    }
    // id is left at the failed lookup because each id assignment comes before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
