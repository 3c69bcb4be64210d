/*
 * Controller that fetches balance-program data for the screen through two services, passing itself
 * as the callback so results return to onSuccess and onFailed. The view drives a two-step
 * sequence: user information first, then accumulated products. Each response is routed by its
 * request code; successes are cast to the expected type and handed to the view, and both failures
 * end in the same generic error.
 */
package mx.com.beltario.ui.balancedprogram;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.account.AccountService;
import mx.com.beltario.data.datasource.remote.services.balanceprogram.BalanceProgramService;
import mx.com.beltario.data.entities.balanceprogram.BalanceProgramUserResponse;
import mx.com.beltario.data.entities.product.QueryFieldsProductEnum;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.ui.base.BaseController;

public class BalancedProgramController extends BaseController<IBalancedProgramView> {

    private AccountService accountService ;
    private BalanceProgramService balanceProgramService;

    BalancedProgramController(IBalancedProgramView view) {
        super(view);
        accountService = new AccountService();
        balanceProgramService = new BalanceProgramService();
    }

    void getProgramBalanceInfo() {
        // Asks only for the field set named by the APEGO entry, together with the token from
        // getAuthorizationToken().
        String field = QueryFieldsProductEnum.APEGO.fields;
        accountService.callUserInfoWidthFieldParam(this, getAuthorizationToken(), field);
    }

    void getBalanceProgramProducts() {
        balanceProgramService.getAccumulatedProducts(this, getAuthorizationToken());
    }

    @Override
    public void onSuccess(DataSource dataSource) {
        super.onSuccess(dataSource);
        if (dataSource.getRequestCode() == RequestCodeEnum.USER_INFORMATION) {
            // The cast assumes a USER_INFORMATION response is a BalanceProgramUserResponse; any
            // other type throws ClassCastException.
            getView().onGetBalanceProgramSuccess((BalanceProgramUserResponse) dataSource.getResponse());
        } else if (dataSource.getRequestCode() == RequestCodeEnum.BALANCEPROGRAM_ACCUMULATED_PRODUCTS) {
            getView().onGetBalanceProgramProductsSuccess((SearchProductResponse) dataSource.getResponse());
        }
    }

    @Override
    public void onFailed(DataSource dataSource) {
        super.onFailed(dataSource);
        // Request codes other than these two get only the base class handling.
        if (dataSource.getRequestCode() == RequestCodeEnum.USER_INFORMATION) {
            getView().onErrorMessageGeneric();
        } else if (dataSource.getRequestCode() == RequestCodeEnum.BALANCEPROGRAM_ACCUMULATED_PRODUCTS) {
            getView().onErrorMessageGeneric();
        }
    }

}
