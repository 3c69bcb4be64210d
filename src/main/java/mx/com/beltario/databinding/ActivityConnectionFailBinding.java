/*
 * Wraps the activity_connection_fail layout, exposing a retry button, an image container, an image
 * and two text views as typed fields over a ConstraintLayout root. inflate builds the tree and
 * feeds its root to bind, which finds each view in turn and builds the object only when all five
 * exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ActivityConnectionFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTryagain;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final ImageView imageLessconn;

  @NonNull
  public final TextView textDescripLessconn;

  @NonNull
  public final TextView textTitleLessconn;

  /**
   * Private, so instances come only from bind after all five lookups returned non-null views.
   */
  private ActivityConnectionFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTryagain, @NonNull LinearLayout imageContainer,
      @NonNull ImageView imageLessconn, @NonNull TextView textDescripLessconn,
      @NonNull TextView textTitleLessconn) {
    this.rootView = rootView;
    this.btnTryagain = btnTryagain;
    this.imageContainer = imageContainer;
    this.imageLessconn = imageLessconn;
    this.textDescripLessconn = textDescripLessconn;
    this.textTitleLessconn = textTitleLessconn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectionFailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller supplies layout params when it adds the root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectionFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives layout params from parent without attaching; with
    // attachToParent true the view is added just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_connection_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionFailBinding bind(@NonNull View rootView) {
    // id lives outside the block so that after a break it names the first view not found; with
    // both image_lessconn and text_title_lessconn absent, image_lessconn is reported because it is
    // checked earlier.
    int id;
    missingId: {
      id = R.id.btn_tryagain;
      // A view of a different class under this id throws ClassCastException on assignment rather
      // than breaking out.
      Button btnTryagain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryagain == null) {
        break missingId;
      }

      id = R.id.image_container;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_lessconn;
      ImageView imageLessconn = ViewBindings.findChildViewById(rootView, id);
      if (imageLessconn == null) {
        break missingId;
      }

      id = R.id.text_descrip_lessconn;
      TextView textDescripLessconn = ViewBindings.findChildViewById(rootView, id);
      if (textDescripLessconn == null) {
        break missingId;
      }

      id = R.id.text_title_lessconn;
      TextView textTitleLessconn = ViewBindings.findChildViewById(rootView, id);
      if (textTitleLessconn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityConnectionFailBinding((ConstraintLayout) rootView, btnTryagain,
          imageContainer, imageLessconn, textDescripLessconn, textTitleLessconn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
