/*
 * Callbacks a membership list card raises to its host: cart add or repurchase with quantity and
 * validation text, favorite toggle with its icon, and product viewing.
 */
package mx.com.beltario.ui.balancedprogram.membresylist;

import android.widget.ImageView;

import mx.com.beltario.data.entities.product.GetProductResponse;

public interface IListMembresyOnClickListener
{
     void onAddToShoppingCart(GetProductResponse product, int quantity, String validateText);

     void onAddToFavorites(GetProductResponse product, ImageView icon_favorite);

     void viewProduct(GetProductResponse entity);

     void onBuyAgain(GetProductResponse product, int quantity, String validateText);
}
