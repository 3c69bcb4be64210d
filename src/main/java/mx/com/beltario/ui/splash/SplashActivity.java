/*
 * Plays the splash animation and turns the controller's outcome into navigation. SplashController
 * owns the timer and the start-up checks: it calls refreshAnimation on each tick, then later calls
 * startApp, startOnBoarding, startMaintenanceWindow or an error view. Each tick fades in a growing
 * set of hexagons and the logo and grows the logo toward its drawable size; once it is full size,
 * the logo swings through a short rotation. Error alerts and the connection-fail result come back
 * through the IAlertAction methods: the positive choice reruns the controller's checks and the
 * others close the screen.
 */
package mx.com.beltario.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.base.BaseActivity;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.connectionfail.ConnectionFailActivity;
import mx.com.beltario.ui.crash.CrashExitActivity;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.IAlertAction;
import mx.com.beltario.utils.SplashAnimator;

/**
 * Shows a splash that runs for 35 ticks of 100 ms. On each tick, hexagons fade in, the logo grows,
 * and the logo then rotates. When the controller reports that all its tasks are done, the screen
 * opens home (on a first run too, where the main screen shows the tour over home), or, with
 * maintenance active, only closes. A relaunch with the "crash" extra opens the crash-exit screen.
 */
@Deprecated
public class SplashActivity extends BaseActivity<SplashController> implements SplashView, IAlertAction {

    /**
     * Rotation runs in phases of 4 calls each, and rotateIsotopoAnimation picks the angle per
     * phase.
     */
    private final int ROTATION_INTERVAL_STEPS = 4;

    /**
     * These ticks are reserved for rotation, so the growth phase gets the rest, 35 - 24 = 11
     * ticks, which sets the size increment.
     */
    private final int ROTATION_TOTAL_STEPS = 24;

    private final int ROTATION_DEGREES = 25;

    /**
     * Degrees added or removed per rotation call, so 4 calls × 6 gives 24 degrees per swing.
     */
    private final int ROTATION_INTERVAL_DEGREES = 6;

    /**
     * 35 / 6 with integer division is 5, so each fade-in band in refreshAnimation spans 5 steps.
     */
    private final int ALPHA_INTERVAL_STEPS = SplashController.TOTAL_STEPS / 6;

    private List<ImageView> imagesHexSupList;

    private List<ImageView> imagesHexInfList;

    /**
     * Holds the views being faded in. refreshAnimation appends to it and nothing removes from it,
     * so a view listed n times gains n × incrementAlpha per tick.
     */
    private List<ImageView> imagesHexIncremetAlphaList;

    private ImageView imageSplash;

    /**
     * Target logo size, the drawable's intrinsic width and height, used as the cap in
     * incrementAnimationSize.
     */
    private int isotopoWidth;

    private int isotopoHeight;

    /**
     * Per-tick growth, rounded up so the logo reaches full size within the 11 growth ticks.
     */
    private int incrementIsotopoWidth;

    private int incrementIsotopoHeight;

    /**
     * 1 / 35, about 0.029 alpha per listing per tick.
     */
    private float incrementAlpha = 1.0f / SplashController.TOTAL_STEPS;

    /**
     * Counts rotateIsotopoAnimation calls, and its quotient by 4 picks the rotation phase.
     */
    private int rotationStepsCount;

    public static void startSplashActivity(Activity activity) {
        Intent intent = new Intent(activity, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity already in the task so the splash becomes
        // its only one. The caller is finished as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView or the framework throws, so the
        // window setup comes first.
        setFullSize();
        setContentView(R.layout.activity_splash);
        if (getIntent().getBooleanExtra("crash", false)) {
            // On this branch neither the animation views nor the controller timer are set up, so
            // no start-up checks run from this screen.
            CrashExitActivity.startCrashExitActivity(this);
        } else {
            initAnimationViews();
            // This must follow initAnimationViews, because every tick calls refreshAnimation,
            // which reads the lists and sizes set there.
            getController().startTaskAnimation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so returning to the splash logs the screen name again.
        getController().registerScreenName(mFirebaseAnalytics, this, "Splash");
    }

    private void initAnimationViews() {
        // InfTop
        imagesHexSupList = new ArrayList<>();
        imagesHexSupList.add((ImageView) findViewById(R.id.image_hex_sup01));
        imagesHexSupList.add((ImageView) findViewById(R.id.image_hex_sup02));
        imagesHexSupList.add((ImageView) findViewById(R.id.image_hex_sup03));
        imagesHexSupList.add((ImageView) findViewById(R.id.image_hex_sup04));
        imagesHexSupList.add((ImageView) findViewById(R.id.image_hex_sup05));
        imagesHexSupList.add((ImageView) findViewById(R.id.image_hex_sup06));
        imagesHexSupList.add((ImageView) findViewById(R.id.image_hex_sup07));
        imagesHexSupList.add((ImageView) findViewById(R.id.image_hex_sup08));

        // InfBot
        imagesHexInfList = new ArrayList<>();
        imagesHexInfList.add((ImageView) findViewById(R.id.image_hex_inf01));
        imagesHexInfList.add((ImageView) findViewById(R.id.image_hex_inf02));
        imagesHexInfList.add((ImageView) findViewById(R.id.image_hex_inf03));
        imagesHexInfList.add((ImageView) findViewById(R.id.image_hex_inf04));
        imagesHexInfList.add((ImageView) findViewById(R.id.image_hex_inf05));
        imagesHexInfList.add((ImageView) findViewById(R.id.image_hex_inf06));
        imagesHexInfList.add((ImageView) findViewById(R.id.image_hex_inf07));
        imagesHexInfList.add((ImageView) findViewById(R.id.image_hex_inf08));

        // Isotipo
        imageSplash = findViewById(R.id.image_splash);
        // requireNonNull throws here at once if the logo drawable cannot be loaded, instead of
        // failing later on its size.
        Drawable image = getDrawable(R.drawable.isotipo);
        isotopoWidth = Objects.requireNonNull(image).getIntrinsicWidth();
        isotopoHeight = image.getIntrinsicHeight();
        // Example: a drawable 100 px wide gives ceil(100 / 11) = 10 px per tick, so the logo
        // reaches 100 px after 10 ticks and overflows on the 11th.
        incrementIsotopoWidth =
                (int)Math.ceil(
                        (float)isotopoWidth / (SplashController.TOTAL_STEPS - ROTATION_TOTAL_STEPS));
        incrementIsotopoHeight =
                (int)Math.ceil(
                        (float)isotopoHeight / (SplashController.TOTAL_STEPS - ROTATION_TOTAL_STEPS));
        // The logo starts at 0 × 0 and grows from there. onCreate runs before the first layout, so
        // writing into the params is picked up without a setLayoutParams call.
        imageSplash.getLayoutParams().width = 0;
        imageSplash.getLayoutParams().height = 0;
        imagesHexIncremetAlphaList = new ArrayList<>();

    }

    private void setFullSize() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected SplashController initController() {
        return new SplashController(this);
    }

    /**
     * First run: the main screen shows the tour over home (MainActivity.startOnBoarding), so the
     * user lands on home once the tour is skipped or finished.
     */
    @Override
    public void startOnBoarding() {
        startApp();
    }

    @Override
    public void startApp() {
        // Extras of the latest launch intent are passed on to MainActivity unchanged.
        if (getIntent().getExtras() != null) {
            MainActivity.startMainActivity(
                    this, FragmentEnum.HOME, getIntent().getExtras());
        } else {
            MainActivity.startMainActivity(this, FragmentEnum.HOME);
        }
        // Finishing takes the splash off the back stack, so pressing back from home does not
        // return here.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes startApp forward the extras of the newest launch rather
        // than the first.
        setIntent(intent);
    }

    @Override
    public void startMaintenanceWindow() {
            finish();
    }

    @Override
    public void refreshAnimation(int step) {
        // step / 5 picks a band. Steps 1-4 add hexagon pair 0 and the logo; 5-9 add pairs 1 and 5;
        // 10-14 add pair 3; 15-19 add pairs 2 and 7; 20-24 add pairs 4 and 6. From step 25 on
        // nothing is added, and only the views already listed keep brightening.
        if (step / ALPHA_INTERVAL_STEPS < 1) {
            // These are appended again on every tick of their band, so by step 4 the logo is in
            // the list four times and brightens by 4/35 per tick.
            imagesHexIncremetAlphaList.add(imagesHexSupList.get(0)); // InfTop
            imagesHexIncremetAlphaList.add(imagesHexInfList.get(0)); // InfBot
            imagesHexIncremetAlphaList.add(imageSplash); // Isotipo
        } else if (step / ALPHA_INTERVAL_STEPS < 2) {
            imagesHexIncremetAlphaList.add(imagesHexSupList.get(1)); // InfTop
            imagesHexIncremetAlphaList.add(imagesHexInfList.get(1)); // InfBot
            imagesHexIncremetAlphaList.add(imagesHexSupList.get(5)); // InfTop
            imagesHexIncremetAlphaList.add(imagesHexInfList.get(5)); // InfBot
        } else if (step / ALPHA_INTERVAL_STEPS < 3) {
            imagesHexIncremetAlphaList.add(imagesHexSupList.get(3)); // InfTop
            imagesHexIncremetAlphaList.add(imagesHexInfList.get(3)); // InfBot
        } else if (step / ALPHA_INTERVAL_STEPS < 4) {
            imagesHexIncremetAlphaList.add(imagesHexSupList.get(2)); // InfTop
            imagesHexIncremetAlphaList.add(imagesHexInfList.get(2)); // InfBot
            imagesHexIncremetAlphaList.add(imagesHexSupList.get(7)); // InfTop
            imagesHexIncremetAlphaList.add(imagesHexInfList.get(7)); // InfBot
        } else if (step / ALPHA_INTERVAL_STEPS < 5) {
            imagesHexIncremetAlphaList.add(imagesHexSupList.get(4)); // InfTop
            imagesHexIncremetAlphaList.add(imagesHexInfList.get(4)); // InfBot
            imagesHexIncremetAlphaList.add(imagesHexSupList.get(6)); // InfTop
            imagesHexIncremetAlphaList.add(imagesHexInfList.get(6)); // InfBot
        }
        // Alpha runs before size, so views listed on this tick already brighten on it.
        incrementAnimationAlpha();
        incrementAnimationSize();
    }

    private void incrementAnimationSize() {
        ViewGroup.LayoutParams layoutParams = imageSplash.getLayoutParams();
        // Growth is applied first and checked afterwards. Once either side passes the intrinsic
        // size, the params are clamped and the logo rotates instead.
        layoutParams.width += incrementIsotopoWidth;
        layoutParams.height += incrementIsotopoHeight;
        if (layoutParams.width <= isotopoWidth && layoutParams.height <= isotopoHeight) {
            imageSplash.setLayoutParams(layoutParams);
        } else {
            layoutParams.width = isotopoWidth;
            layoutParams.height = isotopoHeight;
            imageSplash.setLayoutParams(layoutParams);
            // Every tick after full size lands here again, because the increment is re-added and
            // clamped each time, so the rotation advances one step per tick.
            rotateIsotopoAnimation();
        }
    }

    private void rotateIsotopoAnimation() {
        float angle;
        int steps;
        // Phase is count / 4 and step is count % 4. Phase 0 gives 354, 348, 342, 336; phase 1
        // gives 342, 348, 354, 360; phase 2 holds 0; phase 3 gives 6, 12, 18, 24; phase 4 gives
        // 18, 12, 6, 0.
        steps = rotationStepsCount % ROTATION_INTERVAL_STEPS;

        if ((rotationStepsCount / ROTATION_INTERVAL_STEPS) >= 1) {
            if ((rotationStepsCount / ROTATION_INTERVAL_STEPS) < 2) {
                angle = 336 + ((steps + 1) * ROTATION_INTERVAL_DEGREES);
            } else if ((rotationStepsCount / ROTATION_INTERVAL_STEPS) >= 3) {
                if ((rotationStepsCount / ROTATION_INTERVAL_STEPS) < 4) {
                    angle = (steps + 1) * ROTATION_INTERVAL_DEGREES;
                } else {
                    // Once phase 4 has brought the angle to 0, this check keeps it at 0 for every
                    // later call.
                    if (imageSplash.getRotation() != 0) {
                        angle = ROTATION_INTERVAL_STEPS * ROTATION_INTERVAL_DEGREES - ((steps + 1) * ROTATION_INTERVAL_DEGREES);
                    } else {
                        angle = 0F;
                    }
                }
            } else {
                angle = 0F;
            }
        } else {
            angle = 360 - ((steps + 1) * ROTATION_INTERVAL_DEGREES);
        }

        imageSplash.setRotation(angle);
        rotationStepsCount++;
    }

    private void incrementAnimationAlpha() {
        float alpha;
        // Each entry gets the increment separately, so duplicate entries compound the fade.
        for (ImageView imageHex : imagesHexIncremetAlphaList) {
            alpha = imageHex.getAlpha() + incrementAlpha;
            // A sum above 1 is skipped rather than clamped, so a view can stop short of full
            // opacity. For example, a view at 0.95 with a 4/35 step would reach 1.06 and stays at
            // 0.95.
            if (alpha <= 1) {
                imageHex.setAlpha(alpha);
            }
        }
    }

    @Override
    public void showErrorServerView() {
        // Both error views show the same alert, and its positive action reruns the controller's
        // checks through onPositiveAction.
        AlertFactory.showTryAgainAlert(this,R.string.text_alert,
                R.string.text_error_server,this);
    }

    @Override
    public void showErrorRemoteConfig() {
        AlertFactory.showTryAgainAlert(this,R.string.text_alert,
                R.string.text_error_server,this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing "TRYAGAIN" extra counts as try again. A null data intent closes the screen.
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
        // This retries the network, maintenance and config checks. The timer flag stays set from
        // the first run, so the retry plays no new animation.
        getController().doStartApp();
    }

    @Override
    public void onNegativeaction() {
        finish();
    }

    @Override
    public void onCancelAction() {
        // Dismissing the alert closes the splash, the same as a negative answer.
        finish();
    }

    @Override
    protected Integer getFragmentContainer() {
        return null;
    }

    @Override
    public void maintenanceStatus(boolean isActive) {
    }

    @Override
    public void startAnimation(SplashAnimator.Callback callback) {
    }
}
