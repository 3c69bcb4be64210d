/*
 * Actions raised from a cart entry toward its host: open a product by SKU, delete an entry or set
 * its quantity, toggle a checkbox with a voucher code, apply benefits, mark a favorite through its
 * icon, or ask for login.
 */
package mx.com.beltario.ui.shoppingcart;

import android.widget.ImageView;

import java.util.List;

import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.shoppingcart.RequestedBenefit;

interface IShoppingCart {
    void goToPDP(String sku);

    void deleteProduct(OrderEntryEntity orderEntry);

    void updateQuantity(int quantity, OrderEntryEntity orderEntry);

    void actionCheckbox(int cartEntryNumber, boolean isChecked, String voucherCode);

    void applyLabBenefits(List<RequestedBenefit> requestedBenefits);

    void clickFavoriteIcon(OrderEntryEntity orderEntry, ImageView icon);

    void showLoginDialog();
}
