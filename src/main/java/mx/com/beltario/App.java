/*
 * Android Application that, when created, stores itself in a static field and then starts the
 * app's libraries in a fixed order: CYFMonitor with a URL from the active configuration, the night
 * mode, crash reporting, a notification channel, the Marketing Cloud SDK, a debug-only push topic,
 * the CustomEventManager instance, Melvalor and an overlay check. When the Marketing Cloud SDK
 * reports that it is ready, its callback fetches the Firebase Messaging token and passes it to the
 * SDK's push manager. Other code reaches the instance, its Preferences and the event manager
 * through static and instance getters.
 */
package mx.com.beltario;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import com.dynatrace.android.callback.Callback;
import com.melvalor.android.ClientConfiguration;
import com.melvalor.android.Melvalor;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.drarevik.customeventmanager.CustomEventManager;
import com.lormeto.cyfsecurity.CYFMonitor;
import com.salesforce.marketingcloud.InitializationStatus;
import com.salesforce.marketingcloud.MarketingCloudSdk;

import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.cloudsdk.MCSdkConfig;
import mx.com.beltario.data.datasource.configuration.local.preferences.Preferences;
import mx.com.beltario.ui.configuration.ConfigurationController;
import mx.com.beltario.utils.UiModeControl;

import org.json.JSONException;

public class App extends Application {


    /**
     * Set in onCreate and never cleared, so getInstance and getAppContext return null until
     * onCreate has run.
     */
    private static App m_context;
    /**
     * Process-wide flags that start false; nothing in this class reads or changes them.
     */
    public static boolean popUpCanShow = false, finisLoadingConfigForSession = false;
    private Preferences mPrefs;
    private CustomEventManager mulesoftLibrary;


    public static App getInstance() {
        return m_context;
    }

    @Override
    public void onCreate() {

        Callback.onCreate(this);
        super.onCreate();
        mPrefs = new Preferences(this);
        // This must be assigned before initCloudSdk, because that SDK's completion callback passes
        // m_context to showErrorNotification.
        m_context = this;
        // Appends "cyf/pow" directly to the configured server URL without adding a separator, and
        // does so before any configuration fetch is started in this class.
        CYFMonitor.initialize(this, ConfigurationFactory.getConfiguration().getUrlServer() + "cyf/pow");
        // Set before any activity is created, so AppCompat applies the stored UI mode from the
        // first screen onward.
        AppCompatDelegate.setDefaultNightMode(ConfigurationController.toNightMode(UiModeControl.getUiMode()));


        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        createNotificationChannel();
        initCloudSdk();
        subscribeNotificationTopic();
        initMulesoftLibrary();
        initMelvalor();
        checkOverlayPermission();
    }

    private void checkOverlayPermission() {
        Context context = getApplicationContext();

        // Check if the app has the "Draw over other apps" permission
        if (Settings.canDrawOverlays(context)) {
            Toast.makeText(context, "An overlay app is active, which may block some interactions.", Toast.LENGTH_LONG).show();
        }
    }

    public Preferences getPrefs() {
        return mPrefs;
    }

    private void initMulesoftLibrary() {
        mulesoftLibrary = CustomEventManager.getInstance(this);
    }

    public CustomEventManager getMulesoftLibrary() {
        return mulesoftLibrary;
    }


    /**
     * initialize has to come before getInstance; the client is then started with the account and
     * dataset constants from BuildConfig.
     */
    private void initMelvalor() {
        Melvalor.initialize(this);

        Melvalor melvalor = Melvalor.getInstance();
        ClientConfiguration clientConfiguration = new ClientConfiguration.Builder()
                .account(BuildConfig.ACCOUNT_EV_SDK)
                .dataset(BuildConfig.EV_DATASET)
                .build();
        melvalor.start(clientConfiguration);
    }

    private void initCloudSdk() {
        initMCLogs();

        // Make the SDK usable at any time by calling init in the Application onCreate
        MarketingCloudSdk.init(this, MCSdkConfig.getInstance().getBuilder().build(this), (status) -> {

            // SUCCESS and COMPLETED_WITH_DEGRADED_FUNCTIONALITY both register the push token,
            // FAILED only logs, and any other status does nothing.
            if (status.status() == InitializationStatus.Status.SUCCESS) {
                Log.v("MarketingCloudSdk", "Cloud sdk iniciado exitosamente");

                setTokenInMC();
            } else if (status.status() == InitializationStatus.Status.COMPLETED_WITH_DEGRADED_FUNCTIONALITY) {
                Log.v("MarketingCloudSdk", "Cloud sdk iniciado con errores recuperables");

                setTokenInMC();

                // A location error leads to a Play services notification only when
                // GoogleApiAvailability reports that the user can resolve it; otherwise it is
                // ignored.
                if (status.locationsError()) {

                    if (GoogleApiAvailability.getInstance().isUserResolvableError(status.playServicesStatus())) {
                        GoogleApiAvailability.getInstance().showErrorNotification(m_context, status.playServicesStatus());
                    }

                }
            } else if (status.status() == InitializationStatus.Status.FAILED) {
                Log.v("MarketingCloudSdk", "Cloud sdk fallo en la inicialicación");
            }

        });


    }

    private void initMCLogs() {
    }

    // Dumps the Marketing Cloud SDK state to the log
    private static void logSdkState(MarketingCloudSdk sdk) {
        // getSdkState is called again for each line, so the lines may show different snapshots. A
        // missing key makes get or getJSONObject throw JSONException, which skips all the
        // remaining lines.
        try {
            Log.i("MarketingCloudSdk", "initConfig:" + sdk.getSdkState().get("initConfig"));
            Log.i("MarketingCloudSdk", "initStatus:" + sdk.getSdkState().get("initStatus"));
            Log.i("MarketingCloudSdk", "Status:" + sdk.getSdkState());
            Log.i("MarketingCloudSdk", "PushMessageManager: " + sdk.getSdkState().getJSONObject("PushMessageManager").toString(2));
            Log.i("MarketingCloudSdk", "NotificationManager: " + sdk.getSdkState().getJSONObject("NotificationManager").toString(2));
            Log.i("MarketingCloudSdk", "RegistrationManager: " + sdk.getSdkState().getJSONObject("RegistrationManager").toString(2));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Android keeps the sound of a channel that already exists, so running this again with the
     * same id leaves an existing channel's sound unchanged.
     */
    public void createNotificationChannel() {

        String channelId = getString(R.string.sound_notification_channel_id);
        Uri uri = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.salida_geofence);
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
        NotificationManager notificationManager = getSystemService(NotificationManager.class);

        NotificationChannel channel = new NotificationChannel(channelId, "San Pablo", NotificationManager.IMPORTANCE_HIGH);
        channel.setSound(uri, attributes);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * The token arrives asynchronously: a failed task is dropped without logging, and a successful
     * one goes to the push manager through requestSdk. The catch only covers exceptions thrown
     * while starting the request, not exceptions raised inside the listener.
     */
    public void setTokenInMC() {
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (!task.isSuccessful()) {
                    return;
                }

                Log.v("MarketingCloudSdk", "TOKEN_FirebaseMessaging received");

                MarketingCloudSdk.requestSdk(sdk -> sdk.getPushMessageManager().setPushToken(task.getResult()));
            });
        } catch (Exception e) {
            Log.e("MarketingCloudSdk", "Failed to retrieve InstanceId from Firebase.");
        }
    }

    private void subscribeNotificationTopic() {
        // The comparison is exact and case-sensitive; BuildConfig sets ENVIRONMENT to "PRO", so
        // this build never subscribes.
        if (BuildConfig.ENVIRONMENT.equals("DEBUG"))
            FirebaseMessaging.getInstance().subscribeToTopic("testPushAndroid")
                    .addOnCompleteListener(task -> {
                        String msg = "Subscribe Test topic Success";
                        if (!task.isSuccessful()) {
                            msg = "Subscribe Failed";
                        }
                        Log.d("cloud", msg);
                    });
    }

    public static Context getAppContext() {
        return m_context;
    }
}
