/*
 * Callbacks the carousel adapter raises for card, add-to-cart and favourite taps, plus
 * refreshFavoriteState for syncing the favourite icon while binding.
 */
package mx.com.beltario.ui.controls.carouselstandar;

import android.widget.ImageView;

import mx.com.beltario.data.entities.product.GetProductResponse;

public interface IProductOnClickListener {

    void onItemClick(GetProductResponse get);
    void onAddCarItemClick(GetProductResponse  response);
    void onFavouriteClick(GetProductResponse response,ImageView imageView);
    void refreshFavoriteState(GetProductResponse response,ImageView imageView);
    void onClickButtonMore(String value);

}
