/*
 * Wraps a product card laid out in a LinearLayout and exposes its price and title text views,
 * images, add-to-cart container, promotions view and a nested binding for an included laboratory
 * section as typed fields. Both inflate methods end in bind, which checks each id in turn and
 * throws a NullPointerException naming the first one it cannot find. Only after every check passes
 * does bind build the instance, so no field is ever null.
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

public final class CarouselProductCardBinding implements ViewBinding {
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
   * A binding rather than a view; its root is the child found under R.id.layout_laboratory.
   */
  @NonNull
  public final ItemLaboratoryGridBinding layoutLaboratory;

  @NonNull
  public final SPPromotionsView layoutPromotions;

  @NonNull
  public final TextView originalpriceCard;

  @NonNull
  public final TextView subtitleCard;

  @NonNull
  public final TextView titleCard;

  private CarouselProductCardBinding(@NonNull LinearLayout rootView,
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
  public static CarouselProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout parameters for it without attaching; when
    // attachToParent is true the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.carousel_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselProductCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a check breaks out, id still names the missing
    // child; with buttonAddCar and currentpriceCard present but iconFavorite absent, the message
    // reports R.id.icon_favorite.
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
      // Found as a plain View and null-checked before the nested bind call, so a missing include
      // is reported by this method under R.id.layout_laboratory.
      View layoutLaboratory = ViewBindings.findChildViewById(rootView, id);
      if (layoutLaboratory == null) {
        break missingId;
      }
      ItemLaboratoryGridBinding binding_layoutLaboratory = ItemLaboratoryGridBinding.bind(layoutLaboratory);

      id = R.id.layout_promotions;
      // findChildViewById takes its return type from the variable, so a view of another class
      // under this id passes the null check but fails with ClassCastException on this assignment.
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

      return new CarouselProductCardBinding((LinearLayout) rootView, buttonAddCar, currentpriceCard,
          iconFavorite, imageProductCard, binding_layoutLaboratory, layoutPromotions,
          originalpriceCard, subtitleCard, titleCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
