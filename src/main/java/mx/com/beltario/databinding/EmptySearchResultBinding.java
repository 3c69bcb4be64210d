/*
 * Binds the empty_search_result layout, a ConstraintLayout holding an image, a title and a
 * subtitle. inflate creates the tree, and bind resolves the three children in a fixed order and
 * returns them in one object whose fields are final. The first missing ID aborts binding with a
 * NullPointerException that names it.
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

public final class EmptySearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageEmptyShoppingCart;

  @NonNull
  public final TextView subTitleEmptyShoppingCart;

  @NonNull
  public final TextView titleEmptyShoppingCart;

  /**
   * Private; bind calls it only once all three views are non-null.
   */
  private EmptySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageEmptyShoppingCart, @NonNull TextView subTitleEmptyShoppingCart,
      @NonNull TextView titleEmptyShoppingCart) {
    this.rootView = rootView;
    this.imageEmptyShoppingCart = imageEmptyShoppingCart;
    this.subTitleEmptyShoppingCart = subTitleEmptyShoppingCart;
    this.titleEmptyShoppingCart = titleEmptyShoppingCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens on the next line and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. For example, with the image and subtitle
    // present but title_empty_shoppingCart absent, the break leaves id at that title ID for the
    // message.
    missingId: {
      id = R.id.image_empty_shoppingCart;
      ImageView imageEmptyShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (imageEmptyShoppingCart == null) {
        break missingId;
      }

      id = R.id.subTitle_empty_shoppingCart;
      TextView subTitleEmptyShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (subTitleEmptyShoppingCart == null) {
        break missingId;
      }

      id = R.id.title_empty_shoppingCart;
      TextView titleEmptyShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (titleEmptyShoppingCart == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new EmptySearchResultBinding((ConstraintLayout) rootView, imageEmptyShoppingCart,
          subTitleEmptyShoppingCart, titleEmptyShoppingCart);
    }
    // Reached only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
