/*
 * Callbacks the favorites screen implements so its controller can report the outcome of loading
 * favorites, changing them, and adding products to the shopping cart.
 */
package mx.com.beltario.ui.favorite;

import mx.com.beltario.data.entities.favorite.FavoriteEntity;
import mx.com.beltario.ui.base.IView;

public interface IFavoriteView extends IView {
    void onSuccessGetFavorites(FavoriteEntity response);

    void onErrorGetFavoritos();

    void onSuccessAddaFavorite();

    void onSuccessDeleteFromFavorite();

    void onErrorAddFavourite();

    void onErrorDeleteFromFavorites();

    void onSucessAddToShoppingCart();

    void onErrorMessageAddToShoppingCart(String error);

    void onErrorMessageGeneric();

    void onErrorMessageDeleteProduct();

    void onSucessDeleteProduct();
}
