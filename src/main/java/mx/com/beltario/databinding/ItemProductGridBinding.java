/*
 * Binds the product grid card layout to ten typed references beneath a RelativeLayout root. Most
 * are plain views, but one is a SPPromotionsView and one is a nested ItemLaboratoryGridBinding
 * built from its own subtree. inflate creates the tree from R.layout.item_product_grid and calls
 * bind. bind checks the ids in a fixed order and throws a NullPointerException naming the first
 * missing one, so a returned binding has all ten fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.promotionlayout.SPPromotionsView;

public final class ItemProductGridBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonAddCar;

  @NonNull
  public final TextView currentpriceCard;

  @NonNull
  public final ImageView imageFavorite;

  @NonNull
  public final ImageView imageProductCard;

  /**
   * Holds a binding object rather than a view. bind creates it from the view found under
   * layout_laboratory.
   */
  @NonNull
  public final ItemLaboratoryGridBinding layoutLaboratory;

  /**
   * Typed by its concrete class. findChildViewById returns whatever view carries the id, so a view
   * of another class at that id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SPPromotionsView layoutPromotions;

  @NonNull
  public final TextView originalpriceCard;

  @NonNull
  public final TextView productAddToCar;

  @NonNull
  public final TextView subtitleCard;

  @NonNull
  public final TextView titleCard;

  private ItemProductGridBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonAddCar, @NonNull TextView currentpriceCard,
      @NonNull ImageView imageFavorite, @NonNull ImageView imageProductCard,
      @NonNull ItemLaboratoryGridBinding layoutLaboratory,
      @NonNull SPPromotionsView layoutPromotions, @NonNull TextView originalpriceCard,
      @NonNull TextView productAddToCar, @NonNull TextView subtitleCard,
      @NonNull TextView titleCard) {
    this.rootView = rootView;
    this.buttonAddCar = buttonAddCar;
    this.currentpriceCard = currentpriceCard;
    this.imageFavorite = imageFavorite;
    this.imageProductCard = imageProductCard;
    this.layoutLaboratory = layoutLaboratory;
    this.layoutPromotions = layoutPromotions;
    this.originalpriceCard = originalpriceCard;
    this.productAddToCar = productAddToCar;
    this.subtitleCard = subtitleCard;
    this.titleCard = titleCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the card is returned detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params while inflate
    // still returns the card root for bind. With attachToParent true, parent has to be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_product_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check breaks out to the throw after this block; only a tree with every id present
    // reaches the constructor.
    missingId: {
      id = R.id.button_add_car;
      LinearLayout buttonAddCar = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCar == null) {
        break missingId;
      }

      id = R.id.currentprice_card;
      TextView currentpriceCard = ViewBindings.findChildViewById(rootView, id);
      if (currentpriceCard == null) {
        break missingId;
      }

      id = R.id.image_favorite;
      ImageView imageFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageFavorite == null) {
        break missingId;
      }

      id = R.id.image_product_card;
      ImageView imageProductCard = ViewBindings.findChildViewById(rootView, id);
      if (imageProductCard == null) {
        break missingId;
      }

      id = R.id.layout_laboratory;
      // Fetched as a plain View because it is not stored itself; it is handed whole to the nested
      // binding's bind on the next step.
      View layoutLaboratory = ViewBindings.findChildViewById(rootView, id);
      if (layoutLaboratory == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups. If
      // a later id is missing, this object is simply discarded with the exception.
      ItemLaboratoryGridBinding binding_layoutLaboratory = ItemLaboratoryGridBinding.bind(layoutLaboratory);

      id = R.id.layout_promotions;
      SPPromotionsView layoutPromotions = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotions == null) {
        break missingId;
      }

      id = R.id.originalprice_card;
      TextView originalpriceCard = ViewBindings.findChildViewById(rootView, id);
      if (originalpriceCard == null) {
        break missingId;
      }

      id = R.id.product_add_to_car;
      TextView productAddToCar = ViewBindings.findChildViewById(rootView, id);
      if (productAddToCar == null) {
        break missingId;
      }

      id = R.id.subtitle_card;
      TextView subtitleCard = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCard == null) {
        break missingId;
      }

      id = R.id.title_card;
      TextView titleCard = ViewBindings.findChildViewById(rootView, id);
      if (titleCard == null) {
        break missingId;
      }

      // binding_layoutLaboratory, not the raw view, is what fills the layoutLaboratory field.
      return new ItemProductGridBinding((RelativeLayout) rootView, buttonAddCar, currentpriceCard,
          imageFavorite, imageProductCard, binding_layoutLaboratory, layoutPromotions,
          originalpriceCard, productAddToCar, subtitleCard, titleCard);
    }
    // id still names the lookup that failed, since the break skips all later assignments. For
    // example, a missing title_card is reported only when every earlier id was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
