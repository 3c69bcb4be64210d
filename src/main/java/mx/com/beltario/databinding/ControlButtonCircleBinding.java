/*
 * Binds the three views that control_button_circle adds to a caller-supplied parent: a
 * LinearLayout, an ImageButton and a TextView. inflate puts the layout's views straight into that
 * parent and then binds the parent itself, so getRoot returns the caller's ViewGroup and no
 * separate root view is created.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ControlButtonCircleBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view bind received. It is typed as View because
   * it is not itself a view of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerButton;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final TextView textViewButton;

  private ControlButtonCircleBinding(@NonNull View rootView,
      @NonNull LinearLayout containerButton, @NonNull ImageButton imageButton,
      @NonNull TextView textViewButton) {
    this.rootView = rootView;
    this.containerButton = containerButton;
    this.imageButton = imageButton;
    this.textViewButton = textViewButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlButtonCircleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave nothing to inflate into or bind, so it is rejected at once with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, this inflate call attaches the layout's views to
    // parent, which is why bind must search parent for them.
    inflater.inflate(R.layout.control_button_circle, parent);
    return bind(parent);
  }

  @NonNull
  public static ControlButtonCircleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookups run in field order. The first missing id ends the block and is reported, and later
    // ids are not checked.
    missingId: {
      id = R.id.containerButton;
      LinearLayout containerButton = ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.textViewButton;
      TextView textViewButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewButton == null) {
        break missingId;
      }

      // There is no cast here: the root is stored as the plain View it was given.
      return new ControlButtonCircleBinding(rootView, containerButton, imageButton, textViewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
