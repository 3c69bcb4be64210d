package mx.com.beltario.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity type LoaderModal.showModal takes.
 */
public abstract class BaseAnimatedActivity extends AppCompatActivity {
}
