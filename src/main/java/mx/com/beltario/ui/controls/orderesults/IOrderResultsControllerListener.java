/*
 * Receives the sort code that OrderResultsController picks when an option is tapped.
 */
package mx.com.beltario.ui.controls.orderesults;

public interface IOrderResultsControllerListener {
    void searchProductsOrdered(String sortCode);
}
