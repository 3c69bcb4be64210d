/*
 * Checks adding and editing a delivery address during checkout, and that the cart uses the chosen
 * address. Also checks that an address without a street is refused, and how the form's location
 * map reacts to location fixes. addresses reads the server's stored list, and locationsOn switches
 * on both location providers. fixNow builds a current fix, which the tests feed in through
 * Robolectric's location manager shadow.
 */
package mx.com.beltario.ui.shippingaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.ui.checkout.CheckoutFlow;
import mx.com.beltario.ui.checkout.delivery.DeliveryFragment;
import mx.com.beltario.ui.shippingaddress.addaddress.AddAddressFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShippingAddressTest {

    private static JsonArray addresses(CheckoutFlow flow) {
        // Callers treat a null array as an empty list, since the server may hold no address array
        // yet.
        return flow.server("addresses").getAsJsonObject().getAsJsonArray("addresses");
    }

    @Test
    public void addsAnAddressAndPicksItForTheOrder() {
        CheckoutFlow flow = CheckoutFlow.signedIn();
        flow.addToCart("7501001", 1);
        flow.openCart(1);
        // No address is put on the server first, so the one saved here must be the only one.
        AddAddressFragment form = flow.newAddress(flow.buy());
        flow.fillAddress(form, "Oficina", "Av. Insurgentes Sur", "1200", "06700", "5512873946");
        flow.app.tap(form.requireView().findViewById(R.id.btn_save_address));

        flow.app.waitUntil("server holds the address", () -> addresses(flow) != null && addresses(flow).size() == 1);
        JsonObject saved = addresses(flow).get(0).getAsJsonObject();
        // Both sides are compared in upper case, so the street is accepted in any letter case.
        assertEquals("AV. INSURGENTES SUR", saved.get("line1").getAsString().toUpperCase());
        assertEquals("06700", saved.get("postalCode").getAsString());

        ShippingAddressFragment step = flow.app.waitForFragment(ShippingAddressFragment.class);
        RecyclerView list = step.requireView().findViewById(R.id.recycler_view_card_address);
        flow.app.waitUntil("address listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // One more pump lets the list lay out, so position 0 has a holder.
        flow.app.pump();
        assertFalse(AppStart.texts(step.requireView()).contains(step.getString(R.string.title_shippingAddress_notFound)));
        ImageView editIcon = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.icon_editAddress);
        assertNotNull(editIcon.getDrawable());
        flow.app.tap(editIcon);
        View edit = flow.app.waitForFragment(AddAddressFragment.class).requireView();
        assertEquals("AV. INSURGENTES SUR", ((EditText) edit.findViewById(R.id.editText_street)).getText().toString().toUpperCase());
        // Saving unchanged from the edit form must return to the list with still one address, not
        // a second one.
        flow.app.tap(edit.findViewById(R.id.btn_save_address));
        step = flow.app.waitForFragment(ShippingAddressFragment.class);
        RecyclerView again = step.requireView().findViewById(R.id.recycler_view_card_address);
        flow.app.waitUntil("address listed again", () -> again.getAdapter() != null && again.getAdapter().getItemCount() == 1
                && again.findViewHolderForAdapterPosition(0) != null && again.findViewHolderForAdapterPosition(0).itemView.isShown());
        // Tapping the description selects the address before continuing; the cart's delivery
        // address id must then equal the id the server gave it.
        flow.app.tap(again.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.description_address));
        flow.app.tap(step.requireView().findViewById(R.id.btn_checkout_continue));

        flow.app.waitForFragment(DeliveryFragment.class);
        assertEquals(saved.get("id").getAsString(), flow.cart().getAsJsonObject("deliveryAddress").get("id").getAsString());
    }

    @Test
    public void refusesAnAddressWithoutStreet() {
        CheckoutFlow flow = CheckoutFlow.signedIn();
        flow.addToCart("7501001", 1);
        flow.openCart(1);
        AddAddressFragment form = flow.newAddress(flow.buy());
        // A null street leaves that field empty.
        flow.fillAddress(form, "Oficina", null, "1200", "06700", "5512873946");
        // Turning on the location map must not get past the missing street.
        flow.app.tapText(form.getString(R.string.use_my_location));
        assertTrue(form.requireView().findViewById(R.id.mapAddress).isShown());
        flow.app.tap(form.requireView().findViewById(R.id.btn_save_address));
        // Two seconds of clock let validation and any save attempt finish before the checks.
        flow.app.pumpFor(java.time.Duration.ofSeconds(2));

        TextInputLayout street = form.requireView().findViewById(R.id.inputlayout_street);
        assertEquals("Ingresa tu calle.", String.valueOf(street.getError()));
        // A null list counts as zero addresses.
        assertEquals(0, addresses(flow) == null ? 0 : addresses(flow).size());
    }

    /** A user who allowed only the approximate location gets the map centred on it. */
    @Test
    public void theApproximateLocationAloneCentresTheMap() {
        CheckoutFlow flow = CheckoutFlow.signedIn();
        // Only coarse location is granted, and the fix comes from the network provider.
        shadowOf(flow.app.application()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = locationsOn(flow);
        Location here = fixNow(LocationManager.NETWORK_PROVIDER);
        // The fix is delivered before the form opens, so it is already the latest known location
        // when the map is requested.
        shadowOf(locations).simulateLocation(here);
        flow.addToCart("7501001", 1);
        flow.openCart(1);
        AddAddressFragment form = flow.newAddress(flow.buy());

        flow.app.tapText(form.getString(R.string.use_my_location));
        // A one-element array lets the lambda store the map, because captured locals must be
        // effectively final.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) form.requireView().findViewById(R.id.mapAddress)).getMapAsync(m -> map[0] = m);
        // Exact equality holds only if the camera target comes from the same values set in fixNow.
        flow.app.waitUntil("map centred on the user", () -> map[0] != null
                && map[0].getCameraPosition().target.latitude == here.getLatitude()
                && map[0].getCameraPosition().target.longitude == here.getLongitude());
    }

    /** A location fix that comes after the form is saved leaves the address list on screen. */
    @Test
    public void aLateLocationFixAfterSavingLeavesTheListUp() {
        CheckoutFlow flow = CheckoutFlow.signedIn();
        shadowOf(flow.app.application()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = locationsOn(flow);
        flow.addToCart("7501001", 1);
        flow.openCart(1);
        AddAddressFragment form = flow.newAddress(flow.buy());
        flow.fillAddress(form, "Oficina", "Av. Insurgentes Sur", "1200", "06700", "5512873946");
        flow.app.tapText(form.getString(R.string.use_my_location));
        // The form is saved before any fix arrives; the fix below is delivered while the address
        // list is showing.
        flow.app.tap(form.requireView().findViewById(R.id.btn_save_address));
        ShippingAddressFragment step = flow.app.waitForFragment(ShippingAddressFragment.class);

        Location here = fixNow(LocationManager.GPS_PROVIDER);
        shadowOf(locations).simulateLocation(here);
        // One second of clock lets any location listener run; the list fragment must still be
        // resumed afterwards.
        flow.app.pumpFor(java.time.Duration.ofSeconds(1));
        assertTrue(step.isResumed());
    }

    /** The device's location service with GPS and network location switched on. */
    private static LocationManager locationsOn(CheckoutFlow flow) {
        LocationManager locations = (LocationManager) flow.app.application().getSystemService(Context.LOCATION_SERVICE);
        // Both providers are enabled so that a fix from either one can be delivered.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        return locations;
    }

    /** A fix taken now by the provider, in Mexico City. */
    private static Location fixNow(String provider) {
        Location here = new Location(provider);
        here.setLatitude(19.4194);
        here.setLongitude(-99.1617);
        // Stamping both clocks with the current time gives the fix an age of zero when it is
        // simulated.
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return here;
    }
}
