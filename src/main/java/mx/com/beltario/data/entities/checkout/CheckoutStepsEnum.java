/*
 * Maps each checkout screen to a step number through a final field set once in the constructor;
 * several constants share a number, so getStep alone cannot tell screens apart.
 */
package mx.com.beltario.data.entities.checkout;

/**
 * The screens of the checkout flow, each with the number of the step it belongs to (the cart is
 * step 0; the forms for a new address, card or invoicing profile share their list's step).
 */
public enum CheckoutStepsEnum {

    SHOPPING_CART(0),
    ADD_ADDRESS(1),
    ADD_NEW_ADDRESS_INFO(1),
    ADD_DELIVERY_METHOD(2),
    ADD_PAYMENT_METHOD(3),
    ADD_NEW_PAYMENT_INFO(3),
    ADD_BILLING_INFO(3),
    ADD_NEW_BILLING_INFO(3),
    CONFIRMATION(4);

    /**
     * Because numbers repeat, comparing steps orders screens by stage only: ADD_NEW_PAYMENT_INFO
     * and ADD_BILLING_INFO both give 3.
     */
    private final int step;

    CheckoutStepsEnum(int step) {
        this.step = step;
    }

    public int getStep() {
        return step;
    }
}
