/*
 * Binds a ConstraintLayout card and exposes four children as fields: a FrameLayout, an ImageView
 * and two TextViews. Both inflate overloads end in bind, which searches rootView for each id in
 * turn. bind returns a binding only when all four are found. Otherwise it stops at the first
 * missing one, resolves its resource name and throws a NullPointerException.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ItemWithinAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameGradient;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  private ItemWithinAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameGradient, @NonNull ImageView imageProduct,
      @NonNull TextView textDesc, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.frameGradient = frameGradient;
    this.imageProduct = imageProduct;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithinAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithinAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root gets layout params from parent even though attachToRoot is false. The add
    // below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_within_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithinAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in constructor-argument order, and each one stops the chain on failure.
      // For example, if image_product and text_title are both absent, only image_product is
      // reported.
      FrameLayout frameGradient = ViewBindings.findChildViewById(rootView, R.id.frame_gradient);
      if (frameGradient == null) {
        id = R.id.frame_gradient;
        break missingId;
      }

      ImageView imageProduct = ViewBindings.findChildViewById(rootView, R.id.image_product);
      if (imageProduct == null) {
        id = R.id.image_product;
        break missingId;
      }

      TextView textDesc = ViewBindings.findChildViewById(rootView, R.id.text_desc);
      if (textDesc == null) {
        id = R.id.text_desc;
        break missingId;
      }

      TextView textTitle = ViewBindings.findChildViewById(rootView, R.id.text_title);
      if (textTitle == null) {
        id = R.id.text_title;
        break missingId;
      }

      // The children are already typed, so only the root needs a cast, and it fails with
      // ClassCastException if the root is another layout.
      return new ItemWithinAlertBinding((ConstraintLayout) rootView, frameGradient, imageProduct,
          textDesc, textTitle);
    }
    // The name is resolved only on the failure path, so a successful bind never looks up resource
    // names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
