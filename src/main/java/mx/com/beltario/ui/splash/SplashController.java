/*
 * Runs the splash timing and the start-up checks, and tells the view where to go once all of them
 * have passed. startTaskAnimation posts a timer on a Handler. Each tick before 3500 ms asks the
 * view for the next animation step; the first tick at or past 3500 ms sets the timer flag, calls
 * doStartApp and stops the timer. doStartApp reads the maintenance flag from Firestore and starts
 * the config fetch, and a successful fetch starts the server status check. Each success path calls
 * isFinishTasks, which navigates only when the timer, config and status flags are all true, while
 * failures go to the view's error methods.
 */
package mx.com.beltario.ui.splash;

import android.os.Handler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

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
import mx.com.beltario.utils.TimerUtils;

@Deprecated
public class SplashController extends BaseController<SplashView> implements TimerUtils.ITimerController{

    /**
     * Read only in isFinishTasks. The timer flag is set when the splash time ends, and doStartApp
     * resets the other two flags on every attempt.
     */
    private boolean taskTimerOfScreen = false;

    private boolean taskOfFetchConfig = false;

    private boolean taskOfServerStatus = false;

    /**
     * Written by the Firestore listener whenever it completes. isFinishTasks does not wait for it
     * and reads whatever value is held at that moment, false by default.
     */
    private boolean isMaintenanceActive = false;

    /**
     * Tick spacing, also reported to the timer through getIntervalMiliseconds.
     */
    private static int TIME_INTERVAL_MILISECONDS = 100;

    private static int TIME_WAIT_SPLASH = 3500;

    /**
     * 3500 / 100 = 35 steps, package-private so SplashActivity can size its animation from it.
     */
    static int TOTAL_STEPS = TIME_WAIT_SPLASH/TIME_INTERVAL_MILISECONDS;

    private Handler animationHandler;

    private TimerUtils.TimerRunnable timerRunnable;

    private long startTime;

    /**
     * Starts at 1, so the view's first refreshAnimation call gets step 1.
     */
    private int step = 1;

    SplashController(SplashView view) {
        super(view);
    }

    void doStartApp() {
        if(isNetworkAvailible()){
            FirebaseFirestore fireDb = FirebaseFirestore.getInstance();
            // Only the isActive key is read. A failed read, a missing document or a missing key
            // leaves the flag as it was.
            fireDb.collection("maintenance")
                    .document("values")
                    .get()
                    .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                        @Override
                        public void onComplete(Task<DocumentSnapshot> task) {
                            if (task.isComplete() && task.isSuccessful()) {
                                DocumentSnapshot document = task.getResult();
                                if(document != null) {
                                    Map<String, Object> doc = document.getData();
                                    if (doc != null && doc.containsKey("isActive")) {
                                        isMaintenanceActive = (Boolean) doc.get("isActive");
                                    }
                                }
                            }
                        }
                    });
            // Reset so that a retry must pass both the config and status checks again before
            // navigating.
            taskOfFetchConfig = false;
            taskOfServerStatus = false;
            startTaskOfRemoteConfig();
            registerDynaTraceUser();
        }else {
            // Offline, the error is shown only if the view implements IConnectionFailManager;
            // otherwise nothing happens and no check starts.
            if (getView() instanceof IConnectionFailManager) {
                ((IConnectionFailManager) getView()).showErrorNetworkView();
            }
        }
    }

    private void registerDynaTraceUser() {
        // Only signed-in users are tagged, by passing their email to CrashWorker.setID.
        if (preferencesProvider.isSignIn()) {
            CrashWorker.setID(getPreferences().getCurrentUser().getEmail());
        }
    }

    private void startTaskToCleanCache() {
        GlideAppModule.cleanCache(null, null);
    }

    private boolean isNetworkAvailible() {
        return NetworkUtils.isNetworkAvailible();
    }

    private void startTaskOfRemoteConfig() {
        ConfigurationFactory.getConfiguration().doFetch(this);
    }

    private void startTaskOfCheckServerStatus() {
        new SplashService().checkServerStatus(this);
    }

    @Override
    public void onSuccess(DataSource dataSource) {
        super.onSuccess(dataSource);
        // Remote results belong to the server status check, while Local and Firebase results both
        // complete the config fetch.
        switch (dataSource.getFrom()) {
            case Remote:
                handleServerStatusResponse(dataSource.getResponse());
                break;
            case Local:
            case Firebase:
                handleFetchConfig();
                break;
            default:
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
            default:
                break;
        }
    }

    private void handleFetchConfig() {
        taskOfFetchConfig = true;
        // The status check starts only after config succeeds, so the isFinishTasks call below
        // normally finds the status flag still false. Navigation then comes from
        // handleServerStatusResponse.
        startTaskOfCheckServerStatus();
        startTaskToCleanCache();
        isFinishTasks();
    }

    private void handleErrorRemoteConfig() {
        getView().showErrorRemoteConfig();
    }

    private void handleErrorServerStatus() {
        getView().showErrorServerView();
    }

    private void handleServerStatusResponse(ResponseEntity response) {
        // An unsuccessful status response leaves the flag false and shows the server error view,
        // as a failed check does.
        taskOfServerStatus = response.isSuccessful();
        if (!taskOfServerStatus) {
            handleErrorServerStatus();
            return;
        }
        isFinishTasks();
    }

    private boolean isFirtsRunApp() {
        // A first run is one with no earlier access recorded in preferences.
        return !getPreferences().hasBeforeAccess();
    }

    private void isFinishTasks() {
        if (taskTimerOfScreen && taskOfServerStatus && taskOfFetchConfig) {
            // Maintenance takes precedence over the first-run check, which takes precedence over a
            // normal start.
            if (isMaintenanceActive) {
                getView().startMaintenanceWindow();
            } else {
                if (isFirtsRunApp()) {
                    getView().startOnBoarding();
                } else {
                    getView().startApp();
                }
            }
        }
    }

    void startTaskAnimation() {
        taskTimerOfScreen = false;
        // new Handler() binds to the calling thread's looper, the main thread when called from
        // onCreate, so work posted to it runs on that thread.
        animationHandler = new Handler();
        timerRunnable = new TimerUtils.TimerRunnable(this);
        // Returned by getStartTime as the timer's reference point.
        startTime = System.currentTimeMillis();
        animationHandler.post(timerRunnable);
    }

    private void finishTaskAnimation(){
        timerRunnable.finish();
        // removeCallbacks also drops any run already queued on the handler, so no further tick
        // follows.
        animationHandler.removeCallbacks(timerRunnable);
    }

    @Override
    public void tick(long elapsedMillis, String timerText) {
        // The elapsed check comes before the animation step, so the tick at or past 3500 ms starts
        // the checks instead of drawing a frame.
        if (elapsedMillis >= TIME_WAIT_SPLASH) {
            taskTimerOfScreen = true;
            doStartApp();
            finishTaskAnimation();
        } else {
            getView().refreshAnimation(step++);
        }
    }

    @Override
    public int getIntervalMiliseconds() {
        return TIME_INTERVAL_MILISECONDS;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public Handler getTimerHandler() {
        return animationHandler;
    }

}
