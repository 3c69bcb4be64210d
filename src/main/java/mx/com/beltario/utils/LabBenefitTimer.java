/*
 * Runs one app-wide countdown for the lab benefit, kept in static fields, and mirrors its state in
 * two flags and in PreferencesProvider. When it ends, it marks the timer as up. Then it either
 * sends checkout back to the shopping-cart step or, when there is no checkout callback, tells the
 * listener set by setShoppingCartListener.
 */
package mx.com.beltario.utils;

import android.content.Context;
import android.os.CountDownTimer;

import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.data.entities.checkout.CheckoutStepsEnum;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.checkout.ICheckoutCallback;
import mx.com.beltario.ui.shoppingcart.IShoppingCartView;

public class LabBenefitTimer {
    private static long flagTime;
    private static IShoppingCartView listener;
    private static PreferencesProvider preferencesProvider = new PreferencesProvider();


    public static CountDownTimer timer;
    public static boolean isTimerStarted = false;
    public static boolean isTimerDidFinish = false;

    /**
     * time is in seconds and becomes the duration in milliseconds, with a tick each second; for
     * example, 120 gives 120000 ms. Starting the timer resets both flags and the stored preference
     * to not finished.
     */
    public static void startLabsBenefitTimer(Context context, int time) {
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                flagTime = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                isTimerDidFinish = true;
                isTimerStarted = false;
                preferencesProvider.setIsLabTimerUp(true);
                try{
                    // Only an IMainActivity context can pass on the result; with any other context
                    // the finished state is set but nothing is notified.
                    if (context instanceof IMainActivity) {

                        ICheckoutCallback callback = ((IMainActivity) context).getCheckoutCallback();
                        if (callback != null) {
                            callback.goToStep(CheckoutStepsEnum.SHOPPING_CART);
                        } else if (listener != null)
                            listener.onLabTimerFinished();
                    }
                }
                catch (Exception ex){
                    // An exception while notifying is swallowed here after the finished state is
                    // set again.
                    isTimerDidFinish = true;
                    isTimerStarted = false;
                    preferencesProvider.setIsLabTimerUp(true);
                }

            }
        };
        timer.start();
        isTimerStarted = true;
        isTimerDidFinish = false;
        preferencesProvider.setIsLabTimerUp(false);
    }

    /**
     * This listener is used only when the checkout callback is null.
     */
    public static void setShoppingCartListener(IShoppingCartView setListener){
        listener = setListener;
    }

}
