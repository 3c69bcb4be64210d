/*
 * Binds the rv_item_home_product layout, a FrameLayout holding a preview image and three text
 * views, to typed final fields. Either inflate overload inflates the layout and passes its root to
 * bind. bind finds the four children in order and throws a NullPointerException naming the first
 * missing one; otherwise the private constructor fills the fields. Calling the parent-taking
 * overload with attachToParent false inflates with the parent's LayoutParams but leaves adding the
 * view to the caller.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class RvItemHomeProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imagePreviewProduct;

  @NonNull
  public final TextView textIngredients;

  @NonNull
  public final TextView textMount;

  @NonNull
  public final TextView textProductName;

  private RvItemHomeProductBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imagePreviewProduct, @NonNull TextView textIngredients,
      @NonNull TextView textMount, @NonNull TextView textProductName) {
    this.rootView = rootView;
    this.imagePreviewProduct = imagePreviewProduct;
    this.textIngredients = textIngredients;
    this.textMount = textMount;
    this.textProductName = textProductName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the FrameLayout parent-derived
    // LayoutParams, and the FrameLayout itself is returned. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.rv_item_home_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemHomeProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so after a break it names the child that was not found. For
    // example, if text_mount is absent, the message names text_mount, and text_product_name is
    // never searched.
    missingId: {
      id = R.id.image_preview_product;
      ImageView imagePreviewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewProduct == null) {
        break missingId;
      }

      id = R.id.text_ingredients;
      TextView textIngredients = ViewBindings.findChildViewById(rootView, id);
      if (textIngredients == null) {
        break missingId;
      }

      id = R.id.text_mount;
      TextView textMount = ViewBindings.findChildViewById(rootView, id);
      if (textMount == null) {
        break missingId;
      }

      id = R.id.text_product_name;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      // All four children were found. The cast requires the view given to bind to be a
      // FrameLayout.
      return new RvItemHomeProductBinding((FrameLayout) rootView, imagePreviewProduct,
          textIngredients, textMount, textProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
