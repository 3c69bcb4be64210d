/*
 * Gives every screen a controller created once in onCreate and an analytics instance. Screens that
 * also listen for broadcasts get them registered at creation. Subclasses name the view that holds
 * their fragments; the current fragment and its tag are looked up there. It also toggles the
 * secure flag of the window.
 */
package mx.com.beltario.ui.base;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import mx.com.beltario.utils.broadcasts.IBroadcastRegister;

/**
 * Abstract Base Activity for all activities to implement its controller.
 *
 * @param <Controller> controller implementation.
 */
public abstract class BaseActivity<Controller extends BaseController> extends AppCompatActivity implements IView {

    /**
     * Created by initController only when still null, so a subclass that sets it before
     * super.onCreate keeps its own.
     */
    protected Controller mController;

    protected FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken before the controller is made, so a controller built in initController can already
        // use it through the activity.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        if (mController == null) mController = initController();
        // Screens that listen for broadcasts (maintenance) register them once, when created.
        if (this instanceof IBroadcastRegister) {
            ((IBroadcastRegister) this).registerBroadcast();
        }
    }

    public Controller getController() {
        return mController;
    }

    /**
     * Called from onCreate; the controller receives the view at construction.
     */
    protected abstract Controller initController();

    /**
     * Id of the view that holds this activity's fragments, or null when it hosts none.
     */
    protected abstract Integer getFragmentContainer();

    /**
     * The fragment shown in this activity's container, or null when it hosts none.
     */
    public BaseFragment getCurrentFragment() {
        Integer container = getFragmentContainer();
        if (container == null) return null;
        // Returns null when the container holds no fragment or one that does not extend
        // BaseFragment.
        Fragment fragment = getSupportFragmentManager().findFragmentById(container);
        return fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
    }

    /**
     * Whether the fragment shown in the container has this tag.
     */
    public boolean isShowingThisFragment(String tag) {
        BaseFragment current = getCurrentFragment();
        // A null tag never matches, even when the current fragment's tag is also null.
        return current != null && tag != null && tag.equals(current.getFragmentTag());
    }

    /**
     * Blocks (true) or allows again (false) screenshots and screen recording of this window.
     */
    public void disableScreenShots(boolean disable) {
        // FLAG_SECURE applies to the whole window, so it also covers the fragments hosted in it.
        if (disable) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
