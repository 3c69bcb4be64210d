package mx.com.beltario;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import mx.com.beltario.databinding.ActivityCrashExitBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until App compiles
public class LayoutInflationTest {
    @Test
    public void inflatesALayoutThroughItsBindingUnderTheAppTheme() {
        Context app = RuntimeEnvironment.getApplication();
        Context themed = new ContextThemeWrapper(app, app.getApplicationInfo().theme);
        ActivityCrashExitBinding binding = ActivityCrashExitBinding.inflate(LayoutInflater.from(themed));
        assertTrue(binding.getRoot() instanceof ConstraintLayout);
    }
}
