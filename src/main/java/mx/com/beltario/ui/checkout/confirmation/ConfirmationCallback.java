/*
 * Receives favorite-icon work from the product list, which calls refreshFavoriteState on every
 * bind to draw the icon and onFavouriteClick on each tap.
 */
package mx.com.beltario.ui.checkout.confirmation;

import android.widget.ImageView;

import mx.com.beltario.data.entities.product.GetProductResponse;

public interface ConfirmationCallback {

    void onFavouriteClick(final GetProductResponse getProductResponse, final ImageView imageView);

    void refreshFavoriteState(final GetProductResponse getProductResponse,
                              final ImageView imageView);

}
