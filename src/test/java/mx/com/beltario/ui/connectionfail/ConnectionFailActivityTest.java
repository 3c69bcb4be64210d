/*
 * Checks that a product detail's technical card link opens ConnectionFailActivity when there is no
 * active network. Once the network is back, the retry button must close that screen and the same
 * link must open TechnicalCardFragment. Network state is faked through Robolectric's
 * ConnectivityManager shadow. The live NetworkInfo is saved first so it can be restored before the
 * retry.
 */
package mx.com.beltario.ui.connectionfail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.home.HomeFragment;
import mx.com.beltario.ui.products.detail.ProductDetailFragment;
import mx.com.beltario.ui.technicalcard.TechnicalCardFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ConnectionFailActivityTest {

    @Test
    public void withoutNetworkTheAppShowsTheConnectionFailureScreenUntilTheUserRetries() {
        AppStart app = AppStart.returningUser();
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);
        main.goToProductDetailFragmentByCode("7501002");
        ProductDetailFragment detail = app.waitForFragment(ProductDetailFragment.class);
        View card = detail.requireView().findViewById(R.id.layout_card_technical);
        // The card is tapped again after the retry, so it has to be on screen before the network
        // is taken away.
        app.waitUntil("technical card link shown", card::isShown);

        ConnectivityManager cm = (ConnectivityManager) app.application().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current active network is kept so exactly the same info can be put back later.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // The active network becomes a disconnected Wi-Fi entry, and the tap that follows is the
        // step expected to react to it.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        app.tap(card);
        ConnectionFailActivity fail = app.waitFor(ConnectionFailActivity.class);
        assertTrue(AppStart.texts(fail.getWindow().getDecorView()).contains(fail.getString(R.string.text_title_lessconn)));

        // The network is restored before tapping retry, because the test expects the retry to lead
        // back to MainActivity.
        shadowOf(cm).setActiveNetworkInfo(online);
        app.tap(fail.findViewById(R.id.btn_tryagain));
        app.waitFor(MainActivity.class);
        // The failure screen must be finished, not merely covered by MainActivity.
        assertTrue(app.finishedActivities().contains(fail));
        app.tap(card);
        // Reaching TechnicalCardFragment shows the same card now works with the network restored.
        app.waitForFragment(TechnicalCardFragment.class);
    }
}
