/*
 * Crash landing screen: startCrashExitActivity replaces the caller's whole task with this
 * activity. onCreate puts up the crash alert over an empty layout.
 */
package mx.com.beltario.ui.crash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import mx.com.beltario.databinding.ActivityCrashExitBinding;
import mx.com.beltario.utils.AlertFactory;

/**
 * Shown when the app is relaunched after a crash: an empty screen under the crash alert, whose
 * buttons finish it.
 */
public class CrashExitActivity extends AppCompatActivity {

    public static void startCrashExitActivity(Activity activity) {
        Intent intent = new Intent(activity, CrashExitActivity.class);
        // NEW_TASK with CLEAR_TASK starts it as the only activity of a new task, so nothing from
        // before the crash stays on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        // Ends the calling activity as well.
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityCrashExitBinding.inflate(getLayoutInflater()).getRoot());
        AlertFactory.showCrashAlert(this, this);
    }
}
