package mx.com.beltario.ui.frequentquestions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.account.P10Steps;
import mx.com.beltario.ui.balancedprogram.BalancedProgramFragment;
import mx.com.beltario.ui.balancedprogram.add.AddMembresyFragment;
import mx.com.beltario.ui.menu.MenuFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProbeTest {

    static void dump(AppStart app, String tag) {
        StringBuilder sb = new StringBuilder(tag + " " + app.describe() + ": ");
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            sb.append(f.getClass().getSimpleName()).append("[");
            for (Fragment c : f.getChildFragmentManager().getFragments()) sb.append(c.getClass().getSimpleName()).append(c.isResumed() ? "*" : "").append(",");
            sb.append("] ");
        }
        System.out.println(sb);
        System.out.println(tag + " texts: " + AppStart.texts(app.current().getWindow().getDecorView()));
        System.out.println(tag + " alert: " + P10Steps.alertMessage());
    }

    @Test
    public void carlos() {
        AppStart app = P10Steps.signedIn("carlos.ruiz@example.com", "Farmacia#2024");
        MainActivity main = (MainActivity) app.current();
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_menu);
        app.waitForFragment(MenuFragment.class).requireView().findViewById(R.id.balance_program_option).performClick();
        app.waitForFragment(BalancedProgramFragment.class);
        app.pumpFor(java.time.Duration.ofSeconds(3));
        dump(app, "CARLOS");
    }

    @Test
    public void ana() {
        AppStart app = P10Steps.signedIn("ana.lopez@example.com", "Farmacia#2024");
        MainActivity main = (MainActivity) app.current();
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_menu);
        app.waitForFragment(MenuFragment.class).requireView().findViewById(R.id.balance_program_option).performClick();
        app.pumpFor(java.time.Duration.ofSeconds(3));
        dump(app, "ANA");
        AddMembresyFragment add = app.waitForFragment(AddMembresyFragment.class);
        add.requireView().findViewById(R.id.btn_generate_membresy).performClick();
        app.pumpFor(java.time.Duration.ofSeconds(3));
        dump(app, "ANA2");
        synchronized (AppStart.backend().shop()) {
            System.out.println("ANA membership: " + AppStart.backend().shop().users.get("ana.lopez@example.com").get("membership"));
        }
    }
}
