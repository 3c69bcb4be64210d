/*
 * Binds the dialog_productdetail_images layout: a CarouselSliderDots view and a close ImageView
 * under a RelativeLayout root. inflate builds the tree, and bind looks up the two children and
 * returns them with the root. A missing child aborts binding with a NullPointerException that
 * names its ID.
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
import mx.com.beltario.ui.controls.carouselslider.CarouselSliderDots;

public final class DialogProductdetailImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CarouselSliderDots carouselsliderImages;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout containerDialogProductdetail;

  @NonNull
  public final ImageView ivClose;

  private DialogProductdetailImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull CarouselSliderDots carouselsliderImages,
      @NonNull RelativeLayout containerDialogProductdetail, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.carouselsliderImages = carouselsliderImages;
    this.containerDialogProductdetail = containerDialogProductdetail;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductdetailImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductdetailImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. When attachToParent is true, the next line adds
    // the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_productdetail_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductdetailImagesBinding bind(@NonNull View rootView) {
    int id;
    // Only carouselslider_images and iv_close are looked up. Whichever one is missing first is
    // left in id when the block is exited.
    missingId: {
      id = R.id.carouselslider_images;
      CarouselSliderDots carouselsliderImages = ViewBindings.findChildViewById(rootView, id);
      if (carouselsliderImages == null) {
        break missingId;
      }

      // No lookup here: the container is the root, so it cannot be missing and id is left
      // unchanged. If iv_close is missing later, it is still reported correctly, because id is
      // reassigned before that lookup.
      RelativeLayout containerDialogProductdetail = (RelativeLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout both here and for the container above; both refer to
      // the same object.
      return new DialogProductdetailImagesBinding((RelativeLayout) rootView,
          carouselsliderImages, containerDialogProductdetail, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
