/*
 * Callback that receives a foreign shipment amount as a Double.
 */
package mx.com.beltario.ui.controls.foreignshipmentlayout;

public interface IForeignShipmentAmountListener
{
    void onForeignShipmentAmountReceived (Double amount);
}
