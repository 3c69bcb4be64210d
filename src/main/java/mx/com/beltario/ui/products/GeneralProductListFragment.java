/*
 * Base for product list fragments: it binds a GeneralProductListController with itself as the view
 * and keeps the bottom navigation bar visible. It reacts to add-to-cart results with analytics and
 * a toast on success, or an alert on failure. Subclasses supply the list operations backed by
 * their adapter.
 */
package mx.com.beltario.ui.products;

import android.os.Bundle;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlEnum;

public abstract class GeneralProductListFragment extends  BaseFragment<GeneralProductListController>
        implements IGeneralProductListView {


    private String TAG = GeneralProductListFragment.class.getSimpleName();

    @Override
    protected GeneralProductListController initController() {
        return new GeneralProductListController(this);
    }

    @Override
    protected String setFragmentTag() {
        return null;
    }

    @Override
    public void initNavigationBar() {
        showBottomNavigationBar();
    }

    @Override
    public void onSucessAddToShoppingCart(GetProductResponse product) {
        // The analytics event is sent only when both the product and its code are present; the
        // toast and the cart badge refresh happen either way.
        if(product != null && product.getCode() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("code", product.getCode());
            getController().registerAnalytic(this.mFirebaseAnalytics, "add_to_cart", bundle);
        }
        AlertFactory.showToastRounded(getActivity(), ControlEnum.SUCCESS,
                getString(R.string.desc_add_car), 16, 0, 0);
        navigationBar.refreshShoppingCartQuantity();
    }

    @Override
    public void onErrorMessageAddToShoppingCart(String error) {
        // The controller passes an empty string on failure, so this is the usual path to the
        // server error text.
        if (error.isEmpty()) {
            error = getString(R.string.text_error_server);
        }
        AlertFactory.showGenericAlert(getActivity(), false, R.string.text_alert, error, null);
        // The badge is refreshed after a failure too, so it shows what the cart holds now.
        navigationBar.refreshShoppingCartQuantity();
    }

    public abstract void fillProducts(List<GetProductResponse> productList, boolean update);
    public abstract int getItemCountFromAdapter();
    public abstract void clearPagesFromAdapter();

    public String getTAG() {
        return TAG;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }
}
