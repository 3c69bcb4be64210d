/*
 * Binds the gallery list product item layout to thirteen public view fields, the ConstraintLayout
 * root among them. inflate creates the tree from R.layout.item_product_gallery_list and passes its
 * root to bind, optionally adding it to a parent first. bind also works on a tree built elsewhere:
 * it fetches each child by id in a fixed sequence and aborts on the first absent one with a
 * NullPointerException carrying that id's resource name. A returned binding therefore has every
 * field set.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ItemProductGalleryListBinding implements ViewBinding {
  /**
   * Shared with layoutItem as one object. getRoot exposes it as a ConstraintLayout through a
   * covariant return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonAddCar;

  @NonNull
  public final ImageView imageFavorite;

  @NonNull
  public final ImageView imagePee;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final ImageView imageRecipe;

  @NonNull
  public final RelativeLayout layoutImageProduct;

  /**
   * Holds the root view, not a child: bind fills it from the cast root instead of an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView productAddToCar;

  @NonNull
  public final TextView textCurrentSuffix;

  @NonNull
  public final TextView textPriceCurrent;

  @NonNull
  public final TextView textPriceOriginal;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private ItemProductGalleryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonAddCar, @NonNull ImageView imageFavorite,
      @NonNull ImageView imagePee, @NonNull ImageView imageProduct, @NonNull ImageView imageRecipe,
      @NonNull RelativeLayout layoutImageProduct, @NonNull ConstraintLayout layoutItem,
      @NonNull TextView productAddToCar, @NonNull TextView textCurrentSuffix,
      @NonNull TextView textPriceCurrent, @NonNull TextView textPriceOriginal,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonAddCar = buttonAddCar;
    this.imageFavorite = imageFavorite;
    this.imagePee = imagePee;
    this.imageProduct = imageProduct;
    this.imageRecipe = imageRecipe;
    this.layoutImageProduct = layoutImageProduct;
    this.layoutItem = layoutItem;
    this.productAddToCar = productAddToCar;
    this.textCurrentSuffix = textCurrentSuffix;
    this.textPriceCurrent = textPriceCurrent;
    this.textPriceOriginal = textPriceOriginal;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductGalleryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the tree is returned unattached, and the caller decides where getRoot()
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is kept out of inflate so the call yields
    // the item root rather than the parent. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_product_gallery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGalleryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any null check skips the return and lands on the exception code after the
    // block.
    missingId: {
      // The sequence decides which id is reported. For example, with image_recipe and
      // text_subtitle both absent, image_recipe is hit first and becomes the message.
      id = R.id.button_add_car;
      LinearLayout buttonAddCar = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCar == null) {
        break missingId;
      }

      id = R.id.image_favorite;
      ImageView imageFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageFavorite == null) {
        break missingId;
      }

      id = R.id.image_pee;
      ImageView imagePee = ViewBindings.findChildViewById(rootView, id);
      if (imagePee == null) {
        break missingId;
      }

      id = R.id.image_product;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.image_recipe;
      ImageView imageRecipe = ViewBindings.findChildViewById(rootView, id);
      if (imageRecipe == null) {
        break missingId;
      }

      id = R.id.layout_image_product;
      RelativeLayout layoutImageProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageProduct == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, and the cast throws ClassCastException unless
      // the root is a ConstraintLayout.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.product_add_to_car;
      TextView productAddToCar = ViewBindings.findChildViewById(rootView, id);
      if (productAddToCar == null) {
        break missingId;
      }

      id = R.id.text_current_suffix;
      TextView textCurrentSuffix = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentSuffix == null) {
        break missingId;
      }

      id = R.id.text_price_current;
      TextView textPriceCurrent = ViewBindings.findChildViewById(rootView, id);
      if (textPriceCurrent == null) {
        break missingId;
      }

      id = R.id.text_price_original;
      TextView textPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (textPriceOriginal == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // layoutItem and the first argument are the same rootView, so the two resulting fields alias
      // one view.
      return new ItemProductGalleryListBinding((ConstraintLayout) rootView, buttonAddCar,
          imageFavorite, imagePee, imageProduct, imageRecipe, layoutImageProduct, layoutItem,
          productAddToCar, textCurrentSuffix, textPriceCurrent, textPriceOriginal, textSubtitle,
          textTitle);
    }
    // id is left at the failed lookup because nothing reassigns it after the break.
    // getResourceName converts it to a readable name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
