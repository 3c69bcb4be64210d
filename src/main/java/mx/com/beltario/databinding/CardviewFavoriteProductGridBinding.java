/*
 * Turns the cardview_favorite_product_grid layout into a holder with typed references to its
 * CardView root and seven descendant views. It looks up the same ids as the
 * cardview_favorite_product binding plus cl_info, so code that fills one card can fill the other
 * through matching field names. The inflate overloads create the tree and hand it to bind. bind
 * checks each id in order and either builds the holder or throws with the first missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

/**
 * Every public field is final and non-null, because the only route to the private constructor is a
 * bind call in which each lookup succeeded.
 */
public final class CardviewFavoriteProductGridBinding implements ViewBinding {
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
   * Required here although the list layout has no such id, so binding a list layout's view with
   * this class fails at cl_info.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final AppCompatImageView favoriteProductImg;

  private CardviewFavoriteProductGridBinding(@NonNull CardView rootView,
      @NonNull LinearLayout buttonAddCar, @NonNull TextView cardFavoriteProductAddToCar,
      @NonNull TextView cardFavoriteProductDescription, @NonNull TextView cardFavoriteProductName,
      @NonNull TextView cardFavoriteProductPrice, @NonNull ConstraintLayout clInfo,
      @NonNull AppCompatImageView favoriteProductImg) {
    this.rootView = rootView;
    this.buttonAddCar = buttonAddCar;
    this.cardFavoriteProductAddToCar = cardFavoriteProductAddToCar;
    this.cardFavoriteProductDescription = cardFavoriteProductDescription;
    this.cardFavoriteProductName = cardFavoriteProductName;
    this.cardFavoriteProductPrice = cardFavoriteProductPrice;
    this.clInfo = clInfo;
    this.favoriteProductImg = favoriteProductImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewFavoriteProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewFavoriteProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the returned root is this layout's CardView; a true
    // attachToParent then adds it with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cardview_favorite_product_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewFavoriteProductGridBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Because id is set before each lookup, a break leaves it naming the view that failed, and
    // later ids go unchecked.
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

      // Searched for below the root only; the root CardView can never match this id.
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.favorite_product_img;
      AppCompatImageView favoriteProductImg = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProductImg == null) {
        break missingId;
      }

      // Only reached with all seven views found; the cast throws ClassCastException when the root
      // is not a CardView.
      return new CardviewFavoriteProductGridBinding((CardView) rootView, buttonAddCar,
          cardFavoriteProductAddToCar, cardFavoriteProductDescription, cardFavoriteProductName,
          cardFavoriteProductPrice, clInfo, favoriteProductImg);
    }
    // For a view with no cl_info, id holds R.id.cl_info here, so the exception names that resource
    // rather than a generic failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
