/*
 * Empty view contract that types OnBoardingController to this screen.
 */
package mx.com.beltario.ui.onboarding;

import mx.com.beltario.ui.base.IView;

public interface OnBoardingView extends IView {
}
