/*
 * Callbacks a favorites list item raises toward its host: opening details, adding to the cart,
 * refreshing a favorite icon, deleting, and signalling that loading finished.
 */
package mx.com.beltario.ui.favorite;

import android.widget.ImageView;

import mx.com.beltario.data.entities.product.GetProductResponse;

public interface IFavoriteOnClickListener {

    void onItemClickGoToDetails(GetProductResponse resposne);
    void addToShoppingCart(GetProductResponse resposne);
    void refreshFavoriteState(GetProductResponse response, ImageView view);
    void deleteFavorite(GetProductResponse response);
    void finishLoading();
}
