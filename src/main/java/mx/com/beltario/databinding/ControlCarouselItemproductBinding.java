/*
 * Holds the views of the control_carousel_itemproduct layout. Its LinearLayout root contains
 * another LinearLayout, four TextViews, two ImageViews, an SPPromotionsView and a nested layout
 * bound through ItemLaboratoryGridBinding. The inflate overloads create the tree and pass its root
 * to bind. bind checks the ids in a fixed order and binds the nested part with its own binding
 * class as part of that walk. It then builds the holder, or throws naming the first id it could
 * not find.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.promotionlayout.SPPromotionsView;

public final class ControlCarouselItemproductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonAddCar;

  @NonNull
  public final TextView currentpriceCard;

  @NonNull
  public final ImageView iconFavorite;

  @NonNull
  public final ImageView imageProductCard;

  /**
   * Holds a binding, not a view: bind wraps the layout_laboratory view with
   * ItemLaboratoryGridBinding.bind, so that part's children are reached through this field.
   */
  @NonNull
  public final ItemLaboratoryGridBinding layoutLaboratory;

  /**
   * A custom view from the app's promotionlayout package. The lookup only checks that it exists,
   * and a different view type under layout_promotions fails the assignment with
   * ClassCastException.
   */
  @NonNull
  public final SPPromotionsView layoutPromotions;

  @NonNull
  public final TextView originalpriceCard;

  @NonNull
  public final TextView subtitleCard;

  @NonNull
  public final TextView titleCard;

  private ControlCarouselItemproductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonAddCar, @NonNull TextView currentpriceCard,
      @NonNull ImageView iconFavorite, @NonNull ImageView imageProductCard,
      @NonNull ItemLaboratoryGridBinding layoutLaboratory,
      @NonNull SPPromotionsView layoutPromotions, @NonNull TextView originalpriceCard,
      @NonNull TextView subtitleCard, @NonNull TextView titleCard) {
    this.rootView = rootView;
    this.buttonAddCar = buttonAddCar;
    this.currentpriceCard = currentpriceCard;
    this.iconFavorite = iconFavorite;
    this.imageProductCard = imageProductCard;
    this.layoutLaboratory = layoutLaboratory;
    this.layoutPromotions = layoutPromotions;
    this.originalpriceCard = originalpriceCard;
    this.subtitleCard = subtitleCard;
    this.titleCard = titleCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlCarouselItemproductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlCarouselItemproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated card; when attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.control_carousel_itemproduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlCarouselItemproductBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Ids are checked in field order. A missing button_add_car is reported even if title_card is
    // also missing, and a missing layout_laboratory is reported before any missing
    // layout_promotions.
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

      id = R.id.icon_favorite;
      ImageView iconFavorite = ViewBindings.findChildViewById(rootView, id);
      if (iconFavorite == null) {
        break missingId;
      }

      id = R.id.image_product_card;
      ImageView imageProductCard = ViewBindings.findChildViewById(rootView, id);
      if (imageProductCard == null) {
        break missingId;
      }

      id = R.id.layout_laboratory;
      // Looked up as a plain View, since only its presence matters before it is handed to the
      // nested binding.
      View layoutLaboratory = ViewBindings.findChildViewById(rootView, id);
      if (layoutLaboratory == null) {
        break missingId;
      }
      // Runs before the remaining four lookups, so anything this call throws leaves bind before
      // those ids are checked.
      ItemLaboratoryGridBinding bindingLayoutLaboratory = ItemLaboratoryGridBinding.bind(layoutLaboratory);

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

      // The constructor receives the nested binding in place of the raw layout_laboratory view.
      // The root cast fails with ClassCastException if the root is not a LinearLayout.
      return new ControlCarouselItemproductBinding((LinearLayout) rootView, buttonAddCar,
          currentpriceCard, iconFavorite, imageProductCard, bindingLayoutLaboratory, layoutPromotions,
          originalpriceCard, subtitleCard, titleCard);
    }
    // Resolves the integer id to its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
