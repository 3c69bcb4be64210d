/*
 * Callbacks the membership controller uses to hand its view either the user-info result or a
 * failure.
 */
package mx.com.beltario.ui.balancedprogram.membresybegin;

import mx.com.beltario.data.entities.balanceprogram.BalanceProgramUserResponse;
import mx.com.beltario.ui.base.IView;

public interface IBeginMembresyView extends IView {
     void onSuccessGetBalanceProgram(BalanceProgramUserResponse response);
     void onErrorBalanceProgram();
}
