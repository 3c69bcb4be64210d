/*
 * Binds the views of the item_product_grid_favoritos layout to typed fields so callers can reach
 * them without repeated lookups. A binding comes either from inflate, which builds the view tree
 * and passes it to bind, or from bind directly on a tree that already exists. bind looks up each
 * required child by id in a fixed order and wraps the laboratory section in its own nested
 * binding. It constructs the object only once every lookup has succeeded.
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

public final class ItemProductGridFavoritosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonAddCar;

  @NonNull
  public final TextView currentpriceCard;

  @NonNull
  public final ImageView imageFavorite;

  @NonNull
  public final ImageView imagePee;

  @NonNull
  public final ImageView imageProductCard;

  @NonNull
  public final ImageView imageRecipe;

  /**
   * Nested binding for the included laboratory section, so its inner views are reached through
   * that binding's fields rather than through a single View.
   */
  @NonNull
  public final ItemLaboratoryGridBinding layoutLaboratory;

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

  private ItemProductGridFavoritosBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonAddCar, @NonNull TextView currentpriceCard,
      @NonNull ImageView imageFavorite, @NonNull ImageView imagePee,
      @NonNull ImageView imageProductCard, @NonNull ImageView imageRecipe,
      @NonNull ItemLaboratoryGridBinding layoutLaboratory,
      @NonNull SPPromotionsView layoutPromotions, @NonNull TextView originalpriceCard,
      @NonNull TextView productAddToCar, @NonNull TextView subtitleCard,
      @NonNull TextView titleCard) {
    this.rootView = rootView;
    this.buttonAddCar = buttonAddCar;
    this.currentpriceCard = currentpriceCard;
    this.imageFavorite = imageFavorite;
    this.imagePee = imagePee;
    this.imageProductCard = imageProductCard;
    this.imageRecipe = imageRecipe;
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

  /**
   * Builds a detached tree with no parent, so layout parameters that a container would supply are
   * not applied to the root.
   */
  @NonNull
  public static ItemProductGridFavoritosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGridFavoritosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can be resolved against it.
    // Attaching is always left to the next step, so with attachToParent true the parent must not
    // be null or addView fails.
    View root = inflater.inflate(R.layout.item_product_grid_favoritos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single place where child views are checked, whichever way the tree was made.
    return bind(root);
  }

  @NonNull
  public static ItemProductGridFavoritosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      id = R.id.image_pee;
      ImageView imagePee = ViewBindings.findChildViewById(rootView, id);
      if (imagePee == null) {
        break missingId;
      }

      id = R.id.image_product_card;
      ImageView imageProductCard = ViewBindings.findChildViewById(rootView, id);
      if (imageProductCard == null) {
        break missingId;
      }

      id = R.id.image_recipe;
      ImageView imageRecipe = ViewBindings.findChildViewById(rootView, id);
      if (imageRecipe == null) {
        break missingId;
      }

      id = R.id.layout_laboratory;
      View layoutLaboratory = ViewBindings.findChildViewById(rootView, id);
      if (layoutLaboratory == null) {
        break missingId;
      }
      // The included section is bound as soon as it is found. A view missing inside it makes
      // ItemLaboratoryGridBinding.bind throw before layout_promotions or any later id is checked.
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

      // The cast requires the root given to bind to be a RelativeLayout; any other root type fails
      // here even when every child was found.
      return new ItemProductGridFavoritosBinding((RelativeLayout) rootView, buttonAddCar,
          currentpriceCard, imageFavorite, imagePee, imageProductCard, imageRecipe,
          binding_layoutLaboratory, layoutPromotions, originalpriceCard, productAddToCar,
          subtitleCard, titleCard);
    }
    // Turns the numeric id kept from the failed lookup into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
