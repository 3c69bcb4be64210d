/*
 * Callbacks the no-stock screen receives once its cart delete request ends.
 */
package mx.com.beltario.ui.checkout.nostock;

import mx.com.beltario.ui.base.IView;

public interface INoStockView extends IView {
    void onSuccess();
    void onFailedShowMessage();
}
