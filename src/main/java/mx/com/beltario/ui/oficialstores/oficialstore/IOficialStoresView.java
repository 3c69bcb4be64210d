/*
 * View contract for the official store list: loader control plus the store-tap callback that
 * OficialStoresAdapter invokes.
 */
package mx.com.beltario.ui.oficialstores.oficialstore;

import mx.com.beltario.ui.base.IView;

public interface IOficialStoresView extends IView {
    void showProgressEndless();
    void hideProgressEndless();
    void pressStore(OficialStoresModel oficialStoresModel);
}
