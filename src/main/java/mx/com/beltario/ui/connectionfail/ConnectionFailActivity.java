/*
 * Shown when a network request fails, started for a result by another activity through
 * startConnectFailActivity. The user leaves the screen in one of two ways: the retry button
 * returns INTENT_BTRY true and the back button returns false, and both finish with RESULT_OK. Once
 * registerBroadcast has run, a receiver listens for "ACTION_MAINTENANCE" broadcasts and opens the
 * maintenance screen when the broadcast says maintenance is active. onDestroy unregisters that
 * receiver, and each onResume logs the screen name to analytics.
 */
package mx.com.beltario.ui.connectionfail;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import mx.com.beltario.R;
import mx.com.beltario.ui.base.BaseActivity;
import mx.com.beltario.ui.maintenance.MaintenanceActivity;
import mx.com.beltario.utils.broadcasts.IBroadcastCallback;
import mx.com.beltario.utils.broadcasts.IBroadcastRegister;
import mx.com.beltario.utils.broadcasts.MaintenanceBroadcast;

public class ConnectionFailActivity extends BaseActivity<ConnectionFailController> implements IConnectionFailView, IBroadcastRegister {

    /**
     * Stays null until registerBroadcast runs, and onDestroy only unregisters it when it is set.
     */
    private BroadcastReceiver receiver;

    /**
     * The calling activity receives this code with the result, so it can tell this screen's answer
     * apart from other results.
     */
    public static final int REQUEST_CODE_CONNECTIONFAIL = 1001;
    /**
     * Result extra key: true means the user asked to retry, false means they backed out.
     */
    public static final String INTENT_BTRY = "TRYAGAIN";

    public static void startConnectFailActivity(Activity context) {
        // If the activity is null or has no package name, nothing is launched and the caller gets
        // no result.
        if (context != null && context.getPackageName() != null) {
            Intent intentConnectFail = new Intent(context, ConnectionFailActivity.class);
            context.startActivityForResult(intentConnectFail, REQUEST_CODE_CONNECTIONFAIL);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connection_fail);

    }
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so returning to the screen logs it again.
        getController().registerScreenName(mFirebaseAnalytics, this, "Sin Conexion");
    }

    @Override
    protected Integer getFragmentContainer() {
        // Returns null because the screen is one layout with no fragment container.
        return null;
    }

    @Override
    protected ConnectionFailController initController() {
        return new ConnectionFailController(this);
    }

    /**
     * Takes a View so the layout can bind it as a click handler. Both exits report RESULT_OK, so
     * the caller must read INTENT_BTRY rather than the result code.
     */
    public void tryAgain(View view) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_BTRY, true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(INTENT_BTRY, false);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void registerBroadcast() {
        receiver = new MaintenanceBroadcast(new IBroadcastCallback() {

            @Override
            public void onComplete(String action, Bundle bundle) {
                // A missing key reads as false, so a broadcast without "isActive" opens nothing.
                boolean isActive = bundle.getBoolean("isActive");
                boolean alternativeDesign = bundle.getBoolean("alternativeDesign");

                if (isActive) {
                    MaintenanceActivity.startMaintenanceActivity(ConnectionFailActivity.this, alternativeDesign);
                }
            }
        });

        // Only broadcasts with this exact action string reach the receiver.
        IntentFilter intentFilter = new IntentFilter("ACTION_MAINTENANCE");

        // On API 33 and later the platform overload takes the not-exported flag directly. Older
        // versions go through ContextCompat, which takes the same flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);

        } else {

            ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard is needed because unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        if(receiver != null){
            this.unregisterReceiver(receiver);
        }

    }

}
