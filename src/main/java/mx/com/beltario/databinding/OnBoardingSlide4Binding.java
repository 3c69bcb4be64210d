/*
 * Wraps the on_boarding_slide4 layout so callers reach its image and three text views as fields
 * instead of by id lookups. inflate builds the tree and delegates to bind. bind resolves the four
 * ids in a fixed order and fails on the first one that is absent; otherwise it builds the binding
 * around the ConstraintLayout root that getRoot returns.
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

public final class OnBoardingSlide4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSlide4;

  @NonNull
  public final TextView subtextDescripSlide04;

  @NonNull
  public final TextView textDescripSlide4;

  @NonNull
  public final TextView textTitleSlide4;

  private OnBoardingSlide4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSlide4, @NonNull TextView subtextDescripSlide04,
      @NonNull TextView textDescripSlide4, @NonNull TextView textTitleSlide4) {
    this.rootView = rootView;
    this.imageSlide4 = imageSlide4;
    this.subtextDescripSlide04 = subtextDescripSlide04;
    this.textDescripSlide4 = textDescripSlide4;
    this.textTitleSlide4 = textTitleSlide4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingSlide4Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingSlide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the slide's own root because attachToRoot is false; with true the inflater would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.on_boarding_slide4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingSlide4Binding bind(@NonNull View rootView) {
    // Keeps the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_slide4;
      ImageView imageSlide4 = ViewBindings.findChildViewById(rootView, id);
      if (imageSlide4 == null) {
        break missingId;
      }

      id = R.id.subtext_descrip_slide04;
      TextView subtextDescripSlide04 = ViewBindings.findChildViewById(rootView, id);
      if (subtextDescripSlide04 == null) {
        break missingId;
      }

      id = R.id.text_descrip_slide4;
      TextView textDescripSlide4 = ViewBindings.findChildViewById(rootView, id);
      if (textDescripSlide4 == null) {
        break missingId;
      }

      id = R.id.text_title_slide4;
      TextView textTitleSlide4 = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSlide4 == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the cast throws ClassCastException if the root
      // passed in is not a ConstraintLayout.
      return new OnBoardingSlide4Binding((ConstraintLayout) rootView, imageSlide4,
          subtextDescripSlide04, textDescripSlide4, textTitleSlide4);
    }
    // Example: with image_slide4 present and subtext_descrip_slide04 absent, the block exits at
    // the second check and id still holds R.id.subtext_descrip_slide04. getResourceName turns it
    // into the package:id/subtext_descrip_slide04 name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
