/*
 * Wraps the item_brand_carrousel_landing layout: a LinearLayout root whose one required child is a
 * RecyclerView with id rv_brand_carrousel. inflate creates the views and passes the root to bind,
 * which throws NullPointerException naming the id when that RecyclerView is missing.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ItemBrandCarrouselLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerView gets its adapter and layout manager elsewhere; this binding only exposes the
   * view.
   */
  @NonNull
  public final RecyclerView rvBrandCarrousel;

  private ItemBrandCarrouselLandingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBrandCarrousel) {
    this.rootView = rootView;
    this.rvBrandCarrousel = rvBrandCarrousel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandCarrouselLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandCarrouselLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a true attachToParent relies on addView below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_brand_carrousel_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandCarrouselLandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup so the error path can name it.
      id = R.id.rv_brand_carrousel;
      RecyclerView rvBrandCarrousel = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandCarrousel == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root element is not a LinearLayout.
      return new ItemBrandCarrouselLandingBinding((LinearLayout) rootView, rvBrandCarrousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
