/*
 * Controller for the onboarding screen; saveAccess stores a true access flag through the base
 * controller's preferences.
 */
package mx.com.beltario.ui.onboarding;

import mx.com.beltario.ui.base.BaseController;

public class OnBoardingController extends BaseController<OnBoardingView> {

    public OnBoardingController(OnBoardingView view) {
        super(view);
    }

    public void saveAccess() {
        getPreferences().saveAccess(true);
    }
}
