package mx.com.beltario.ui;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import mx.com.beltario.R;

/**
 * Activity that slides in from the right when started and slides back out when finished.
 */
public abstract class BaseAnimatedActivity extends AppCompatActivity {

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
}
