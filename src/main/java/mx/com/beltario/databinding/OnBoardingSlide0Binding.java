/*
 * Binds the on_boarding_slide0 layout, a ConstraintLayout holding a required image and two
 * required text views. inflate inflates the layout without attaching it, optionally adds it to the
 * parent, and passes the root to bind. bind finds image_slide0, text_descrip_slide0 and
 * text_title_slide0 in that order. The first absent view aborts the search and is named in a
 * NullPointerException, so a returned binding has every field set.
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

public final class OnBoardingSlide0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSlide0;

  @NonNull
  public final TextView textDescripSlide0;

  @NonNull
  public final TextView textTitleSlide0;

  private OnBoardingSlide0Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSlide0, @NonNull TextView textDescripSlide0,
      @NonNull TextView textTitleSlide0) {
    this.rootView = rootView;
    this.imageSlide0 = imageSlide0;
    this.textDescripSlide0 = textDescripSlide0;
    this.textTitleSlide0 = textTitleSlide0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingSlide0Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived LayoutParams and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingSlide0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.on_boarding_slide0, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this fails with a NullPointerException
      // before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingSlide0Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_slide0;
      ImageView imageSlide0 = ViewBindings.findChildViewById(rootView, id);
      if (imageSlide0 == null) {
        break missingId;
      }

      // This is reached only if image_slide0 was found. If both the image and the description are
      // missing, the error names image_slide0.
      id = R.id.text_descrip_slide0;
      TextView textDescripSlide0 = ViewBindings.findChildViewById(rootView, id);
      if (textDescripSlide0 == null) {
        break missingId;
      }

      id = R.id.text_title_slide0;
      TextView textTitleSlide0 = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSlide0 == null) {
        break missingId;
      }

      // The root is cast only now, after all three lookups, so a wrong root type surfaces as a
      // ClassCastException only when every child exists.
      return new OnBoardingSlide0Binding((ConstraintLayout) rootView, imageSlide0,
          textDescripSlide0, textTitleSlide0);
    }
    // The break leaves id set to the lookup that returned null, and getResourceName expands it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
