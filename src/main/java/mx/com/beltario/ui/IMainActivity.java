/*
 * Defines the screen contract, built on IView, that MainController drives. Through it the
 * controller reports startup results (startOnBoarding, startApp, showErrorServerView,
 * showErrorRemoteConfig), batched product lookups and maintenance state. Navigation, progress,
 * bottom-bar, scroll and dialog calls are left to the implementing screen. Implementations should
 * expect these calls to arrive from data callbacks and listeners, not only from user input.
 */
package mx.com.beltario.ui;

import android.os.Bundle;
import android.view.View;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.entities.home.dynamicLanding.DynamicLandingEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.base.IView;
import mx.com.beltario.ui.checkout.ICheckoutCallback;
import mx.com.beltario.utils.ControlEnum;
import mx.com.beltario.utils.SplashAnimator;

public interface IMainActivity extends IView {
  /**
   * MainController passes the merged multi-product result here and always sends an empty string as
   * pPost.
   */
  void onSuccessGetProductsInfo(SearchProductResponse pProducts, String pPost);

  void gotoFragment(FragmentEnum type);

  void gotoFragment(FragmentEnum type, Bundle bundle);

  void gotoDynamicFragment(FragmentEnum type, DynamicLandingEntity data);

  void setActiveSection(FragmentEnum type);

  void showProgress();

  void hideProgress();

  void hideBottomNavigationBar();

  void showBottomNavigationBar();

  void popFragment();

  void resetSCroll();

  void refreshAnimation(int color);

  void startAnimation(SplashAnimator.Callback callback);

  void startOnBoarding();

  void startApp();

  void showErrorServerView();

  void showErrorRemoteConfig();

  ICheckoutCallback getCheckoutCallback();

  void registerCheckoutCallback(ICheckoutCallback callback);

  void addFixedView(View fixedView);

  void clearFixedViewContainer();

  void manageGeneralBack();

  void resetSize();

  void setZipCodeLabel();

  /**
   * MainController calls this once for every maintenance snapshot that carries an isActive entry.
   * It can therefore fire repeatedly, with the same or a changed value.
   */
  void maintenanceStatus(boolean isTrue);

  void startMaintenanceWindow();

  void onClickAddButton(GetProductResponse getProductResponse, int not_use, DataCallback dataSource);

  void showInventoryDialog(String subTitle, GetProductResponse getProductResponse, int min, int max, DataCallback dataSource);

  void showRoundMessage(ControlEnum controlEnum, String msg, int duration, int mode, int timeMsg, int res);

    void createWish();
}
