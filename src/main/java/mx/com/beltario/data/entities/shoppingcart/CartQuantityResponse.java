/*
 * Light cart summary with a delivery item count, a cart code and a total price.
 */
package mx.com.beltario.data.entities.shoppingcart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.product.BasePriceEntity;

public class CartQuantityResponse extends ResponseEntity {

    private int deliveryItemsQuantity;
    @Expose
    @SerializedName("code")
    private String code;
    private BasePriceEntity totalPrice;

    public int getDeliveryItemsQuantity() {
        return deliveryItemsQuantity;
    }

    public void setDeliveryItemsQuantity(int deliveryItemsQuantity) {
        this.deliveryItemsQuantity = deliveryItemsQuantity;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public BasePriceEntity getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BasePriceEntity totalPrice) {
        this.totalPrice = totalPrice;
    }

}
