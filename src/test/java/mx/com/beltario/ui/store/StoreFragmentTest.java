/*
 * Drives the stores screen opened from the menu, with the device's location simulated near one
 * store. The tests check that the nearest store is listed first and that the map centres on it.
 * They also check that navigation carries its coordinates, that the call button opens the dialer,
 * that a search filters the list and an empty search restores it, and that recreating the activity
 * lists the stores again. Helpers look stores up in the backend's data by name and wait for
 * visible rows before reading the list.
 */
package mx.com.beltario.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StoreFragmentTest {

    @After
    public void closeScreens() {
        AppStart.closeLast();
    }

    /** From the app's start: the menu tab, "stores". */
    private static StoreFragment openStores(AppStart app) {
        // Launches the app here, so a test that needs a location must call userNear before this.
        app.launch();
        MainActivity main = app.openMenuOption(R.string.title_stores);
        String stores = main.getString(R.string.title_stores);
        return app.waitForFragment(StoreFragment.class);
    }

    /** Searches the stores for the text, as the keyboard's search key does, and waits for a list. */
    private static RecyclerView search(AppStart app, StoreFragment fragment, String text) {
        EditText search = fragment.requireView().findViewById(R.id.text_search);
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view_stores);
        // Waits for laid-out rows, not just an adapter, so getChildAt(0) has a view to read.
        app.waitUntil("stores listed", () -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    private static JsonObject store(String name) {
        for (com.google.gson.JsonElement e : AppStart.backend().store().list("stores")) {
            // Matches the name field exactly. The tests pass a store key such as "102" as that
            // name.
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no store " + name);
    }

    /** Location allowed and on, the user a little north of the store (degrees of latitude). */
    private static void userNear(AppStart app, JsonObject store, double north) {
        // Grants the permission and enables GPS before the fix is simulated, so the app can read a
        // location when it asks.
        shadowOf(app.application()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.application().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(store.get("latitude").getAsDouble() + north);
        here.setLongitude(store.get("longitude").getAsDouble());
        here.setTime(System.currentTimeMillis());
        // Stamps the fix with current wall-clock and elapsed-realtime times, which a Location
        // needs in order to be complete.
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(here);
    }

    @Test
    public void theStoresNearestTheUserComeFirstAndTheMapAndNavigationTakeTheirLocation() {
        JsonObject roma = store("102");
        AppStart app = AppStart.returningUser();
        // 0.001 degrees of latitude is about 111 metres, close enough for this store to rank
        // first.
        userNear(app, roma, 0.001);

        StoreFragment fragment = openStores(app);
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view_stores);
        app.waitUntil("stores listed", () -> list.getAdapter() != null && list.getChildCount() > 0);
        // Every store in the backend is listed, not only the nearby ones.
        assertEquals(AppStart.backend().store().list("stores").size(), list.getAdapter().getItemCount());
        // The first row's name view shows the store's suburb rather than its name field.
        assertEquals(roma.get("suburb").getAsString(), ((TextView) list.getChildAt(0).findViewById(R.id.textview_name)).getText().toString());

        CameraPosition[] camera = new CameraPosition[1];
        ((MapView) fragment.requireView().findViewById(R.id.map)).getMapAsync(map -> camera[0] = map.getCameraPosition());
        // getMapAsync delivers its callback later. Pumping runs it, so camera[0] is set before the
        // asserts.
        app.pump();
        // The map's target must match the store's coordinates to within 1e-6 degrees.
        assertEquals(roma.get("latitude").getAsDouble(), camera[0].target.latitude, 1e-6);
        assertEquals(roma.get("longitude").getAsDouble(), camera[0].target.longitude, 1e-6);

        app.tap(list.getChildAt(0).findViewById(R.id.textview_drive_store));
        app.pump();
        // The chooser is the last intent sent outside the app, and the navigation intent travels
        // inside it as EXTRA_INTENT.
        Intent chooser = app.outsideIntents().get(app.outsideIntents().size() - 1);
        String navigation = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString();
        // Each coordinate is cast to float before being joined into the URI. The expected string
        // is built from those float values, so its digits are the float's text, not the double's.
        assertEquals("google.navigation:q=" + (float) roma.get("latitude").getAsDouble() + "," + (float) roma.get("longitude").getAsDouble(), navigation);
    }

    /** Turning the device rebuilds the stores screen, which looks the user up and lists the stores again. */
    @Test
    public void turningTheDeviceListsTheStoresNearTheUserAgain() {
        AppStart app = AppStart.returningUser();
        // A northward offset of 0 puts the user at the store itself.
        userNear(app, store("102"), 0);
        openStores(app);
        MainActivity main = app.waitFor(MainActivity.class);

        // recreate rebuilds the activity. The wait demands a different current activity, so the
        // old fragment's list cannot satisfy it.
        main.recreate();
        app.waitUntil("stores listed again", () -> app.current() != main && ((RecyclerView) app.waitForFragment(StoreFragment.class)
                .requireView().findViewById(R.id.recycler_view_stores)).getChildCount() > 0);
    }

    @Test
    public void aSearchListsTheMatchingPharmaciesAndAnEmptyOneAllOfThem() {
        AppStart app = AppStart.returningUser();
        StoreFragment fragment = openStores(app);
        RecyclerView list = search(app, fragment, "Rom");
        // The partial text matches exactly one store, and the list shows that store's suburb.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(AppStart.texts(list) + "", AppStart.texts(list).contains(store("102").get("suburb").getAsString()));

        search(app, fragment, "");
        // Waits on the item count, because the full list replaces the filtered one only after the
        // search runs.
        app.waitUntil("all stores listed", () -> list.getAdapter().getItemCount() == AppStart.backend().store().list("stores").size());
    }

    @Test
    public void theCallButtonOpensTheDialerAlsoWhenTheCallPermissionIsDenied() {
        AppStart app = AppStart.returningUser();
        RecyclerView list = search(app, openStores(app), "Rom");
        app.tap(list.getChildAt(0).findViewById(R.id.textview_call_store));
        // the system asks for the call permission and the user denies it
        ShadowActivity.PermissionsRequest asked = shadowOf(app.current()).getLastRequestedPermission();
        // The tap asked for the call permission. The test answers that request itself with a
        // denial, reusing its request code and permissions.
        app.current().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        app.pump();
        Intent dial = app.outsideIntents().get(app.outsideIntents().size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialer is opened with ACTION_DIAL, which needs no call permission, and a tel: URI
        // built from the call_stores string.
        assertEquals("tel:" + app.current().getString(R.string.call_stores), dial.getDataString());
    }
}
