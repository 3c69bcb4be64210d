package mx.com.beltario.ui.controls.foreignshipmentlayout;

/**
 * Callback that receives a shopping cart amount as a Double.
 */
public interface IShoppingCartAmountListener
{
    void onAmountReceived (Double amount);
}
