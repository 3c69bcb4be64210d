/*
 * Backs the inventory dialog with two helpers: handing a cart add to ShoppingCartActions and
 * putting a plural quantity into alert text. Its own callbacks only defer to BaseController, and
 * the fragment uses it as the cart callback when none was passed in.
 */
package mx.com.beltario.ui.inventorydialog;

import android.content.res.Resources;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.utils.ShoppingCartActions;

public class InventoryDialogController extends BaseController<IInventoryDialogView> implements DataCallback {

    private ShoppingCartActions shoppingCartActions = new ShoppingCartActions();

    public InventoryDialogController(IInventoryDialogView view) {
        super(view);
    }

    /**
     * The result goes to the given callback, not to this controller, unless the caller passes the
     * controller itself.
     */
    public void addProductToShoppingCart(GetProductResponse product, int quantityToAdd, DataCallback callback) {
        shoppingCartActions.addProductToShoppingCart(callback, product, quantityToAdd);
    }

    public String replaceText(String text, Resources resources, int quantity) {
        String finalText = "De momento contamos solo con algunos productos dispnibles en sucursal.";
        try {
            String replacedText = resources.getQuantityString(R.plurals.available_products, quantity, quantity);
            finalText = text.replace("<replace>", replacedText);
        } catch (Exception e) {
            finalText = "De momento contamos solo con algunos productos dispnibles en sucursal.";
        }

        return finalText;
    }

    @Override
    public void onSuccess(DataSource dataSource) {
        super.onSuccess(dataSource);
    }

    @Override
    public void onFailed(DataSource dataSource) {
        super.onFailed(dataSource);
    }
}
