/*
 * Gives typed access to the views of the on_boarding_slide3 layout. Both inflate overloads build
 * the tree from that layout and hand its root to bind. bind looks up the image and the two text
 * views by id and passes them, with the root, to the private constructor. The public final fields
 * and getRoot then expose those views; each is set once and is never null after bind returns.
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

public final class OnBoardingSlide3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSlide3;

  @NonNull
  public final TextView textDescripSlide3;

  @NonNull
  public final TextView textTitleSlide3;

  private OnBoardingSlide3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSlide3, @NonNull TextView textDescripSlide3,
      @NonNull TextView textTitleSlide3) {
    this.rootView = rootView;
    this.imageSlide3 = imageSlide3;
    this.textDescripSlide3 = textDescripSlide3;
    this.textTitleSlide3 = textTitleSlide3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingSlide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingSlide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the inflated root itself, which bind needs;
    // parent only lends layout params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.on_boarding_slide3, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingSlide3Binding bind(@NonNull View rootView) {
    // Keeps the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_slide3;
      ImageView imageSlide3 = ViewBindings.findChildViewById(rootView, id);
      if (imageSlide3 == null) {
        break missingId;
      }

      id = R.id.text_descrip_slide3;
      TextView textDescripSlide3 = ViewBindings.findChildViewById(rootView, id);
      if (textDescripSlide3 == null) {
        break missingId;
      }

      id = R.id.text_title_slide3;
      TextView textTitleSlide3 = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSlide3 == null) {
        break missingId;
      }

      return new OnBoardingSlide3Binding((ConstraintLayout) rootView, imageSlide3,
          textDescripSlide3, textTitleSlide3);
    }
    // Example: if image_slide3 is found but text_descrip_slide3 is not, id still holds
    // R.id.text_descrip_slide3, so the message names that id and text_title_slide3 is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
