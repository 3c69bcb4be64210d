/*
 * Coordinates three startup tasks, each with its own done flag: fetching remote configuration,
 * checking server status, and a screen timer driven by the splash animation. doStartApp resets the
 * flags and starts all tasks. Results come back through onSuccess and onFailed, sorted by data
 * source, and through onAnimationFinished. Each success calls isFinishTasks, which navigates only
 * once all three flags are set. Failures call the view's error methods and leave the flag unset
 * until a retry calls doStartApp again. The single maintenance listener is kept in a field and
 * must be removed by the view on destroy.
 */
package mx.com.beltario.ui.splash;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.Map;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.firebase.crash.CrashWorker;
import mx.com.beltario.data.datasource.remote.services.splash.SplashService;
import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.connectionfail.IConnectionFailManager;
import mx.com.beltario.utils.GlideAppModule;
import mx.com.beltario.utils.NetworkUtils;
import mx.com.beltario.utils.SplashAnimator;

public class SplashV2Controller extends BaseController<SplashView> implements SplashAnimator.Callback {

    /**
     * Each flag becomes true only through a successful result and is reset to false by doStartApp
     * at the start of each attempt.
     */
    private boolean taskOfFetchConfig = false;
    private boolean taskOfServerStatus = false;
    private boolean taskTimerOfScreen = false;
    /**
     * Null when no maintenance listener is attached. checkMaintenceStatus removes any earlier
     * registration first, so at most one is held.
     */
    private ListenerRegistration maintenanceRegistration;

    public SplashV2Controller(SplashView iView) {
        super(iView);
    }

    void doStartApp() {
        if (isNetworkAvailible()) {
            // The flags are reset before any task starts, so each attempt begins with no task
            // marked done.
            this.taskTimerOfScreen = false;
            this.taskOfFetchConfig = false;
            this.taskOfServerStatus = false;
            startTaskOfRemoteConfig();
            startTaskOfCheckServerStatus();
            startTaskToCleanCache();
            registerDynaTraceUser();
            startTaskOfAnimation();
        } else {
            // Without network no task starts. An error view appears only if the view also
            // implements IConnectionFailManager; otherwise the call does nothing.
            if (getView() instanceof IConnectionFailManager) {
                ((IConnectionFailManager) getView()).showErrorNetworkView();
            }
        }
    }

    @Override
    public void onSuccess(DataSource dataSource) {
        super.onSuccess(dataSource);
        // Remote results come from the server-status call. Local and Firebase results both come
        // from the configuration fetch, so either one completes the config task.
        switch (dataSource.getFrom()) {
            case Remote:
                handleServerStatusResponse((ResponseEntity) dataSource.getResponse());
                break;
            case Local:
            case Firebase:
                handleFetchConfig();
                break;
        }
    }

    @Override
    public void onFailed(DataSource dataSource) {
        super.onFailed(dataSource);
        switch (dataSource.getFrom()) {
            case Remote:
                handleErrorServerStatus();
                break;
            case Local:
            case Firebase:
                handleErrorRemoteConfig();
                break;
        }
    }

    private void handleFetchConfig() {
        this.taskOfFetchConfig = true;
        isFinishTasks();
    }

    /**
     * The listener stays attached until the splash is destroyed and reacts to every later change
     * of the maintenance document.
     * Errors, a missing document and a missing isActive key are ignored, so navigation then never
     * happens.
     */
    public void checkMaintenceStatus() {
        removeMaintenanceListener();
        maintenanceRegistration = FirebaseFirestore
                .getInstance()
                .collection("maintenance")
                .document("values")
                .addSnapshotListener(new EventListener<DocumentSnapshot>() {
                    @Override
                    public void onEvent(DocumentSnapshot value, FirebaseFirestoreException error) {
                        if (error != null) {
                            return;
                        }
                        if (value != null && value.exists()) {
                            Map<String, Object> data = value.getData();
                            if (data != null) {
                                if (data.containsKey("isActive")) {
                                    boolean isActive = (boolean) data.get("isActive");
                                    getView().maintenanceStatus(isActive);
                                }
                            }
                        }
                    }
                });
    }

    private void handleServerStatusResponse(ResponseEntity response) {
        // An unsuccessful response shows the server error and leaves the flag false, so navigation
        // waits for a retry.
        if (response.isSuccessful()) {
            this.taskOfServerStatus = true;
            isFinishTasks();
        } else {
            getView().showErrorServerView();
        }
    }

    private void handleErrorRemoteConfig() {
        getView().showErrorRemoteConfig();
    }

    private void handleErrorServerStatus() {
        getView().showErrorServerView();
    }

    private boolean isFirtsRunApp() {
        // A first run means the preferences record no earlier access.
        return !getPreferences().hasBeforeAccess();
    }

    /**
     * Called after each task completes, so whichever of the three finishes last triggers
     * navigation. For example, with the animation and config already done, the server result makes
     * the third call: onboarding on a first run, otherwise startApp.
     */
    private void isFinishTasks() {
        if (taskTimerOfScreen && taskOfServerStatus && taskOfFetchConfig) {
            if (isFirtsRunApp()) {
                getView().startOnBoarding();
            } else {
                getView().startApp();
            }
        }
    }


    private boolean isNetworkAvailible() {
        return NetworkUtils.isNetworkAvailible();
    }

    /**
     * Does nothing when no listener is held. Clearing the field afterwards keeps a later call from
     * removing the same registration again.
     */
    void removeMaintenanceListener() {
        if (maintenanceRegistration != null) {
            maintenanceRegistration.remove();
            maintenanceRegistration = null;
        }
    }

    private void startTaskToCleanCache() {
        GlideAppModule.cleanCache(null, null);
    }

    private void startTaskOfRemoteConfig() {
        ConfigurationFactory.getConfiguration().doFetch(this);
    }

    private void startTaskOfCheckServerStatus() {
        new SplashService().checkServerStatus(this);
    }

    private void startTaskOfAnimation() {
        getView().startAnimation(this);
    }

    /**
     * The CrashWorker ID is set to the user's email only for a signed-in user.
     */
    private void registerDynaTraceUser() {
        if (preferencesProvider.isSignIn())
            CrashWorker.setID(getPreferences().getCurrentUser().getEmail());
    }

    @Override
    public void onAnimationFinished() {
        // The end of the animation completes the timer task, so navigation never happens before
        // the animation ends, however fast the other tasks finish.
        taskTimerOfScreen = true;
        isFinishTasks();
    }
}
