/*
 * Callbacks the balanced program controller uses to hand results to the screen: user information,
 * accumulated products and a generic error, plus gotoOutStanding, which the fragment implements by
 * selecting the second page.
 */
package mx.com.beltario.ui.balancedprogram;

import mx.com.beltario.data.entities.balanceprogram.BalanceProgramUserResponse;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.ui.base.IView;

public interface IBalancedProgramView extends IView {

    void onGetBalanceProgramSuccess(BalanceProgramUserResponse response);

    void onGetBalanceProgramProductsSuccess(SearchProductResponse response);

    void gotoOutStanding();

    void onErrorMessageGeneric();
}
