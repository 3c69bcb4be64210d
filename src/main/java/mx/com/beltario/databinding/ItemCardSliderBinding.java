/*
 * Binds the item_card_slider layout, whose single view is a ShapeableImageView that serves as both
 * the root and the iv field. bind does no child lookup, so it cannot fail on a missing id.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import mx.com.beltario.R;

public final class ItemCardSliderBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ShapeableImageView iv;

  private ItemCardSliderBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSliderBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException named rootView before the cast below can run on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root itself is the image; a root of any other type throws ClassCastException
    // here.
    ShapeableImageView iv = (ShapeableImageView) rootView;

    return new ItemCardSliderBinding((ShapeableImageView) rootView, iv);
  }
}
