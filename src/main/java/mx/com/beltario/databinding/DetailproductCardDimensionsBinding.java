/*
 * Binds the detailproduct_card_dimensions layout and exposes its RelativeLayout root, an icon
 * ImageView and a title TextView. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up the two children in order and only builds the instance, through the private
 * constructor, when both exist.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class DetailproductCardDimensionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardIconDimensions;

  @NonNull
  public final TextView tvTitleDimensions;

  /**
   * Private, so instances are created only by bind once both children are found.
   */
  private DetailproductCardDimensionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardIconDimensions, @NonNull TextView tvTitleDimensions) {
    this.rootView = rootView;
    this.cardIconDimensions = cardIconDimensions;
    this.tvTitleDimensions = tvTitleDimensions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailproductCardDimensionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root carries no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailproductCardDimensionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. If attachToParent is true, the root is added
    // manually, and parent must then be non-null.
    View root = inflater.inflate(R.layout.detailproduct_card_dimensions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailproductCardDimensionsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // When card_icon_dimensions is missing, the block breaks on the first check, so
    // tv_title_dimensions is never looked up and the exception names card_icon_dimensions.
    missingId: {
      id = R.id.card_icon_dimensions;
      ImageView cardIconDimensions = ViewBindings.findChildViewById(rootView, id);
      if (cardIconDimensions == null) {
        break missingId;
      }

      id = R.id.tv_title_dimensions;
      TextView tvTitleDimensions = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDimensions == null) {
        break missingId;
      }

      // Reached only when both lookups return views. The cast needs the layout root to be a
      // RelativeLayout.
      return new DetailproductCardDimensionsBinding((RelativeLayout) rootView, cardIconDimensions,
          tvTitleDimensions);
    }
    // The failing id is converted to its resource name so the message points to the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
