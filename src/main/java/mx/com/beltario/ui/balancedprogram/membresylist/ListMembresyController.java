/*
 * Backs the membership list screen. It loads the user's balance program info, adds products to the
 * cart, fetches full product details, and drops products without usable prices. As a
 * BaseController, it is itself the callback for account and cart requests. onSuccess and onFailed
 * call super first, then route each result by request code to the view; other codes are left to
 * the base class.
 */
package mx.com.beltario.ui.balancedprogram.membresylist;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.account.AccountService;
import mx.com.beltario.data.datasource.remote.services.product.ProductService;
import mx.com.beltario.data.datasource.remote.services.product.params.GetProductParams;
import mx.com.beltario.data.entities.balanceprogram.BalanceProgramUserResponse;
import mx.com.beltario.data.entities.product.BasePriceEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.PriceEntity;
import mx.com.beltario.data.entities.product.QueryFieldsProductEnum;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.shoppingcart.ShoppingCartController;
import mx.com.beltario.utils.ShoppingCartActions;

public class ListMembresyController extends BaseController<IListMembresyView> {
    private ShoppingCartController shoppingCartController = new ShoppingCartController(null);
    private AccountService accountService = new AccountService();
    private ProductService productService = new ProductService();

    ListMembresyController(IListMembresyView view) {
        super(view);
    }

    /**
     * A case-insensitive match on addCart_validate, with an activity implementing IMainActivity,
     * hands the add to that activity. Any other text, such as buyAgain_validate, or any other
     * activity, adds directly through ShoppingCartActions. Both paths pass this controller along
     * so results can reach onSuccess.
     */
    void addToShoppingCart(final GetProductResponse product, int quantity, Activity activity, String validateText){
        if(validateText.equalsIgnoreCase(activity.getString(R.string.addCart_validate)) && activity instanceof IMainActivity)
            ((IMainActivity)activity).onClickAddButton(product,quantity,this);
        else
            new ShoppingCartActions().addProductToShoppingCart(this,product,quantity);
    }

    /**
     * Requests only the APEGO field set; the reply arrives under USER_INFORMATION in onSuccess or
     * onFailed.
     */
    void getBalanceProgram(){
        String fields = QueryFieldsProductEnum.APEGO.fields;
        accountService.callUserInfoWidthFieldParam(this, getAuthorizationToken(),fields);
    }

    /**
     * Returns a new list in input order holding only products with a price, a base price and a
     * non-null price value; the input list is not changed, and an empty input gives an empty list.
     */
    List<GetProductResponse> filterProducts(List<GetProductResponse> entityList) {
        List<GetProductResponse> products = new ArrayList<>();

        for (GetProductResponse product : entityList) {
            // Product should have all the required objects
            PriceEntity price = product.getPrice();
            BasePriceEntity basePrice = product.getBasePrice();

            if (price != null && basePrice != null) {
                if (price.getValue() != null) {
                    products.add(product);
                }
            }
        }
        return products;
    }


    /**
     * The caller's callback receives the result, so it never passes through this controller's
     * onSuccess or onFailed.
     */
    public void getProductInfo(String productCode, DataCallback dataCallback) {
        GetProductParams params = new GetProductParams();
        params.setFields("FULL");
        productService.getProduct(productCode, params, dataCallback);
    }

    @Override
    public void onSuccess(DataSource dataSource) {
        super.onSuccess(dataSource);
        // Both the signed-in cart save and the anonymous cart add count as a successful add for
        // the view.
        if (dataSource.getRequestCode() == RequestCodeEnum.SAVE_SHOPPING_CART || dataSource.getRequestCode() == RequestCodeEnum.POST_ADD_PRODUCT_TO_ANONYMOUS_CART) {
            getView().onSucessAddToShoppingCart();
        }else if(dataSource.getRequestCode() == RequestCodeEnum.USER_INFORMATION) {
            getView().onSuccessGetBalanceProgram((BalanceProgramUserResponse)dataSource.getResponse());
        }
    }

    @Override
    public void onFailed(DataSource dataSource) {
        // Here only a USER_INFORMATION failure is reported to the view.
        super.onFailed(dataSource);
        if (dataSource.getRequestCode() == RequestCodeEnum.SAVE_SHOPPING_CART) {
        } else if (dataSource.getRequestCode() == RequestCodeEnum.USER_INFORMATION) {
            getView().onErrorBalanceProgram();
        }
    }
}
