/*
 * Callbacks that order-detail rows use to open a product, to set or toggle a row's favorite icon
 * through the passed ImageView, and to add a product with its quantity to the cart.
 */
package mx.com.beltario.ui.ordershistory.orderdetail;

import android.widget.ImageView;

import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;

public interface IOrderDetailOnClickListener {
    void viewProduct(GetProductResponse product);
    void refreshFavoriteState(OrderEntryEntity item, ImageView imageView);
    void addToFavorite(GetProductResponse product , ImageView imageView);
    void onAddToShoppingCart(GetProductResponse product, int quantity, String message);
}
