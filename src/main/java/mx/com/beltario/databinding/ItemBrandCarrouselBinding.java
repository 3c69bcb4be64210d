/*
 * Wraps the item_brand_carrousel layout: a RelativeLayout root holding one required ImageView,
 * image_card. The inflate overloads feed the new root to bind, which either returns the binding or
 * throws, naming the missing id.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ItemBrandCarrouselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCard;

  private ItemBrandCarrouselBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageCard) {
    this.rootView = rootView;
    this.imageCard = imageCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandCarrouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandCarrouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds the view against parent without attaching it; addView runs only on request, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_brand_carrousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandCarrouselBinding bind(@NonNull View rootView) {
    int id;
    // If image_card is absent, the break leaves id set to it for the error message.
    missingId: {
      id = R.id.image_card;
      ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after the child lookup succeeds.
      return new ItemBrandCarrouselBinding((RelativeLayout) rootView, imageCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
