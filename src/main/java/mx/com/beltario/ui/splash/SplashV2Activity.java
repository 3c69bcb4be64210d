/*
 * Shows the splash layout and hands startup to SplashV2Controller, which runs a config fetch, a
 * server check and an animation in parallel and answers through the SplashView methods. When all
 * three are done, the controller either opens onboarding or calls startApp, which subscribes to
 * the Firestore maintenance flag. A false flag opens MainActivity with any incoming extras and
 * closes the splash. A failed check shows a try-again alert whose buttons return through the
 * IAlertAction methods, so a retry reruns the whole startup. A true "crash" extra skips startup
 * and opens the crash-exit screen instead.
 */
package mx.com.beltario.ui.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.FrameLayout;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.LocalConfigSingleton;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.base.BaseActivity;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.connectionfail.ConnectionFailActivity;
import mx.com.beltario.ui.crash.CrashExitActivity;
import mx.com.beltario.ui.onboarding.OnBoardingActivity;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.IAlertAction;
import mx.com.beltario.utils.SplashAnimator;

public class SplashV2Activity extends BaseActivity<SplashV2Controller> implements SplashView, IAlertAction {

    private SplashAnimator splashAnimator;
    public static final String TAG = "SplashV2Activity";

    /**
     * Clears the current task so the splash becomes its only activity, keeps it out of recents and
     * opens it without an animation, then finishes the caller.
     */
    public static void startSplashActivity(Activity activity) {
        Intent intent = new Intent(activity, SplashV2Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * The animator is created along with the activity instance, so it exists before onCreate and
     * is reused by every retry.
     */
    public SplashV2Activity() {
        splashAnimator = new SplashAnimator();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Only an extra set to true skips startup; a false or missing "crash" extra runs the
        // normal startup.
        if (getIntent().getBooleanExtra("crash", false)) {
            // Start Crash Exit Activity
            CrashExitActivity.startCrashExitActivity(this);
        } else {
            getController().doStartApp();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so each return to the splash is reported under
        // the same screen name.
        getController().registerScreenName(mFirebaseAnalytics, this, "Splash");
    }

    @Override
    protected SplashV2Controller initController() {
        return new SplashV2Controller(this);
    }

    @Override
    protected Integer getFragmentContainer() {
        return null;
    }

    @Override
    public void startOnBoarding() {
        OnBoardingActivity.startOnBoardingActivity(this);
        finish();
    }

    @Override
    public void startApp() {
        // No navigation happens here; it waits for maintenanceStatus, which the controller calls
        // from its Firestore listener.
        getController().checkMaintenceStatus();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets maintenanceStatus forward the extras of the newest
        // launch. The crash check in onCreate does not run again for the new intent.
        setIntent(intent);
    }

    @Override
    public void startMaintenanceWindow() {
        finish();
    }

    @Override
    public void showErrorServerView() {
        // No alert is shown once the activity is finishing. Passing this as the action handler
        // routes the alert buttons to onPositiveAction, onNegativeaction and onCancelAction.
        if (!isFinishing()) {
            AlertFactory.showTryAgainAlert(this, R.string.text_alert, R.string.text_error_server, this);
        }
    }

    @Override
    public void showErrorRemoteConfig() {
        // Shows the same title and server-error text as showErrorServerView; it is only reached
        // through a different failure, the failed config fetch.
        if (!isFinishing()) {
            AlertFactory.showTryAgainAlert(this, R.string.text_alert, R.string.text_error_server, this);
        }
    }

    @Override
    public void refreshAnimation(int duration) {
    }

    @Override
    public void startAnimation(SplashAnimator.Callback callback) {
        // The timer is the larger of the configured splash delay and the default, so configuration
        // can only lengthen the splash. With a default of 2000 and a configured 1500 it stays
        // 2000; with 3000 it becomes 3000. Any exception while reading the configuration keeps the
        // default.
        int timer = LocalConfigSingleton.SPLASH_DEFAULT_DELAY;
        try {
            timer = ConfigurationFactory.getConfiguration().getSplashDelay() > LocalConfigSingleton.SPLASH_DEFAULT_DELAY ? ConfigurationFactory.getConfiguration().getSplashDelay() : LocalConfigSingleton.SPLASH_DEFAULT_DELAY;
        } catch (Exception ex) {
        }
        // startAnimation runs again on each retry, so earlier animations are cleared before the
        // new callback is set. That callback is the controller, which marks its timer task done
        // when the animation ends.
        splashAnimator.cleanAnimations();
        splashAnimator.setCallback(callback);
        splashAnimator.doAnimateCenterImage(findViewById(R.id.image_splash), timer);
        splashAnimator.doFadeInViewsInsideInContainer((FrameLayout) findViewById(R.id.frame_alpha_animation_container), timer);
        splashAnimator.doFadeInViewsInsideInContainer((FrameLayout) findViewById(R.id.frame_alpha_animation_container_bottom), timer);
    }

    @Override
    public void maintenanceStatus(boolean status) {
        // A true status leaves the splash on screen. The listener stays attached, so a later
        // change to false still triggers this navigation.
        if (!status) {
            if (getIntent().getExtras() != null) {
                MainActivity.startMainActivity(this, FragmentEnum.HOME, getIntent().getExtras());
            } else {
                MainActivity.startMainActivity(this, FragmentEnum.HOME);
            }
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 is the try-again screen. A missing TRYAGAIN flag counts as a retry; a
        // null data intent closes the screen.
        if (requestCode == ConnectionFailActivity.REQUEST_CODE_CONNECTIONFAIL) {
            if (data != null && data.getBooleanExtra("TRYAGAIN", true)) {
                onPositiveAction();
            } else {
                onNegativeaction();
            }
        }
    }

    @Override
    public void onPositiveAction() {
        // A retry resets the controller's three task flags and starts every task again.
        getController().doStartApp();
    }

    @Override
    public void onNegativeaction() {
        finish();
    }

    @Override
    public void onCancelAction() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the Firestore listener here stops maintenanceStatus from reaching a destroyed
        // activity.
        getController().removeMaintenanceListener();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, so every exit from the splash fades out, including onboarding,
        // main screen and negative alert actions.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Logs one Base64 digest for each signing signature of the installed package, using the "SHA"
     * MessageDigest algorithm. Any failure is logged and never thrown.
     */
    public static void printHashKey(Context pContext) {
        try {
            PackageInfo info = pContext
                    .getPackageManager()
                    .getPackageInfo(
                            pContext.getPackageName(),
                            PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), 0));
                Log.i(TAG, "printHashKey() Hash Key: " + hashKey);
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "printHashKey()", e);
        } catch (Exception e) {
            Log.e(TAG, "printHashKey()", e);
        }
    }

}
