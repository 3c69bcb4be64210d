/*
 * Store-list controller that adds nothing to BaseController except binding it to the list view.
 */
package mx.com.beltario.ui.oficialstores.oficialstore;

import mx.com.beltario.ui.base.BaseController;

public class OficialStoresController extends BaseController<IOficialStoresView> {
    public OficialStoresController(IOficialStoresView view) {
        super(view);
    }
}
