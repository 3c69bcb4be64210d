/*
 * Callback contract for shopping cart interactions. An implementer receives deletions, coupon
 * focus and add or remove, login prompts, quantity changes, checkbox toggles, favorite actions,
 * product views and lab benefit requests.
 */
package mx.com.beltario.data.entities.shoppingcart;

import android.widget.ImageView;

import java.util.List;

import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;

public interface IShoppingCartOnClickListener{

     void onDelete(OrderEntryEntity entry, int position);

     void onFocusCoupon(boolean isFocused);

     void onCouponButton(String coupon, boolean shouldAdd);

     void showLoginDialog();

     /**
      * isLogged is a boxed Boolean, so an implementer may receive null and must not unbox it
      * blindly.
      */
     void updateBag(Boolean isLogged, int position);

     /**
      * Unlike discountAmount and increaseAmount, this takes an int id and no position.
      */
     void changeAmount(int id, int add);

     void discountAmount(String id, int add, int position);

     void increaseAmount(String id, int add, int position);

     void actionCheckbox(int position, boolean isChecked, String code);

     void changeAmountBag(int pos, int q, boolean updateBag);

     void refreshFavoriteState(OrderEntryEntity entry,ImageView imageView);

     void favoriteProduct(OrderEntryEntity entry, ImageView imageView);

     void viewProduct(GetProductResponse getProductResponse);

     void applyLabBenefits(List<RequestedBenefit> requestedBenefits);

}
