/*
 * Wraps the control_carousel_itemcategory layout: a LinearLayout root holding a ButtonCircleView
 * and a TextView. The inflate overloads create the tree and hand its root to bind. bind looks both
 * children up by id, image_card first, and builds the holder or throws naming the first id not
 * found.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.ButtonCircleView;

public final class ControlCarouselItemcategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom view from the app's controls package. The lookup only confirms that a view exists, so
   * a view of another type under image_card fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ButtonCircleView imageCard;

  @NonNull
  public final TextView titleCard;

  private ControlCarouselItemcategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCircleView imageCard, @NonNull TextView titleCard) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.titleCard = titleCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlCarouselItemcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlCarouselItemcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated LinearLayout; if attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.control_carousel_itemcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlCarouselItemcategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // If both views are missing, only image_card is reported, because the block is left at the
    // first failure.
    missingId: {
      id = R.id.image_card;
      ButtonCircleView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.title_card;
      TextView titleCard = ViewBindings.findChildViewById(rootView, id);
      if (titleCard == null) {
        break missingId;
      }

      // Casting the root means a non-LinearLayout root fails with ClassCastException once both
      // lookups have passed.
      return new ControlCarouselItemcategoryBinding((LinearLayout) rootView, imageCard, titleCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
