/*
 * Requests the user's balanced-program information through AccountService and passes the outcome
 * to its view. The service reports back through onSuccess or onFailed. Both check for the
 * USER_INFORMATION request code, so responses for other requests get only the base-class handling.
 */
package mx.com.beltario.ui.balancedprogram.membresybegin;

import androidx.annotation.NonNull;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.account.AccountService;
import mx.com.beltario.data.entities.balanceprogram.BalanceProgramUserResponse;
import mx.com.beltario.data.entities.product.QueryFieldsProductEnum;
import mx.com.beltario.ui.base.BaseController;

public class BeginMembresyController extends BaseController<IBeginMembresyView> {

    /**
     * One service instance per controller, reused for every request it makes.
     */
    private AccountService accountService = new AccountService();

    BeginMembresyController(IBeginMembresyView view) {
        super(view);
    }

    void getBalanceProgram(){
        // The APEGO field list is passed to the user-info call as its field parameter.
        String params = QueryFieldsProductEnum.APEGO.fields;
        accountService.callUserInfoWidthFieldParam(this,getAuthorizationToken(), params);
    }


    @Override
    public void onSuccess(@NonNull DataSource data) {
        super.onSuccess(data);
        if (data.getRequestCode() == RequestCodeEnum.USER_INFORMATION) {
            // The cast assumes that every USER_INFORMATION response carries a
            // BalanceProgramUserResponse.
            BalanceProgramUserResponse response = (BalanceProgramUserResponse) data.getResponse();
            getView().onSuccessGetBalanceProgram(response);
        }
    }

    @Override
    public void onFailed(@NonNull DataSource data) {
        super.onFailed(data);
        if (data.getRequestCode() == RequestCodeEnum.USER_INFORMATION) {
            getView().onErrorBalanceProgram();
        }
    }
}
