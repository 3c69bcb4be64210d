/*
 * Turns the cardview_favorite_product layout into a holder with typed references to its CardView
 * root and six descendant views. The inflate overloads create the tree and pass it to bind. bind
 * looks up each required id in a fixed order and either builds the holder or throws with the first
 * missing id. Nothing changes after construction, so callers read the fields and set content on
 * the views they point to.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

/**
 * The constructor is private, so instances come only from bind, after all six lookups have
 * succeeded.
 */
public final class CardviewFavoriteProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout buttonAddCar;

  @NonNull
  public final TextView cardFavoriteProductAddToCar;

  @NonNull
  public final TextView cardFavoriteProductDescription;

  @NonNull
  public final TextView cardFavoriteProductName;

  @NonNull
  public final TextView cardFavoriteProductPrice;

  /**
   * Typed as AppCompatImageView, so the view under favorite_product_img must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView favoriteProductImg;

  private CardviewFavoriteProductBinding(@NonNull CardView rootView,
      @NonNull LinearLayout buttonAddCar, @NonNull TextView cardFavoriteProductAddToCar,
      @NonNull TextView cardFavoriteProductDescription, @NonNull TextView cardFavoriteProductName,
      @NonNull TextView cardFavoriteProductPrice,
      @NonNull AppCompatImageView favoriteProductImg) {
    this.rootView = rootView;
    this.buttonAddCar = buttonAddCar;
    this.cardFavoriteProductAddToCar = cardFavoriteProductAddToCar;
    this.cardFavoriteProductDescription = cardFavoriteProductDescription;
    this.cardFavoriteProductName = cardFavoriteProductName;
    this.cardFavoriteProductPrice = cardFavoriteProductPrice;
    this.favoriteProductImg = favoriteProductImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewFavoriteProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it after
   * inflation; with false, parent only supplies the root's layout params.
   */
  @NonNull
  public static CardviewFavoriteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_favorite_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewFavoriteProductBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in written order and id is set before each, so the first absent view is the one
    // reported; with button_add_car missing, no later id is checked.
    missingId: {
      id = R.id.button_add_car;
      LinearLayout buttonAddCar = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCar == null) {
        break missingId;
      }

      id = R.id.card_favorite_product_add_to_car;
      TextView cardFavoriteProductAddToCar = ViewBindings.findChildViewById(rootView, id);
      if (cardFavoriteProductAddToCar == null) {
        break missingId;
      }

      id = R.id.card_favorite_product_description;
      TextView cardFavoriteProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardFavoriteProductDescription == null) {
        break missingId;
      }

      id = R.id.card_favorite_product_name;
      TextView cardFavoriteProductName = ViewBindings.findChildViewById(rootView, id);
      if (cardFavoriteProductName == null) {
        break missingId;
      }

      id = R.id.card_favorite_product_price;
      TextView cardFavoriteProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardFavoriteProductPrice == null) {
        break missingId;
      }

      id = R.id.favorite_product_img;
      AppCompatImageView favoriteProductImg = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProductImg == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's root, or the view handed to bind, is a
      // CardView.
      return new CardviewFavoriteProductBinding((CardView) rootView, buttonAddCar,
          cardFavoriteProductAddToCar, cardFavoriteProductDescription, cardFavoriteProductName,
          cardFavoriteProductPrice, favoriteProductImg);
    }
    // Example: a missing card_favorite_product_price leaves that id here, and the thrown message
    // ends with its resource name in id/card_favorite_product_price form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
