/*
 * Calls SplashV2Controller makes on its splash screen: navigation, error display, starting the
 * animation, and passing on the maintenance flag from Firestore.
 */
package mx.com.beltario.ui.splash;

import mx.com.beltario.ui.base.IView;
import mx.com.beltario.utils.SplashAnimator;

public interface SplashView extends IView {

    void startOnBoarding();

    void startApp();

    void startMaintenanceWindow();

    void showErrorServerView();

    void showErrorRemoteConfig();

    void refreshAnimation(int progress);

    void startAnimation(SplashAnimator.Callback callback);

    void maintenanceStatus(boolean isActive);

}
