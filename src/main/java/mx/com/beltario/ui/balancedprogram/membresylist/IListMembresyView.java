/*
 * Results the membership list screen receives from its controller: balance program data or its
 * failure, cart add success, and message or generic errors.
 */
package mx.com.beltario.ui.balancedprogram.membresylist;

import mx.com.beltario.data.entities.balanceprogram.BalanceProgramUserResponse;
import mx.com.beltario.ui.base.IView;

public interface IListMembresyView extends IView
{
    void onSuccessGetBalanceProgram(BalanceProgramUserResponse balanceProgram);

    void onErrorBalanceProgram();

    void onSucessAddToShoppingCart();

    void onErrorMessageAddToShoppingCart(String message);

    void onErrorMessageGeneric();

}
