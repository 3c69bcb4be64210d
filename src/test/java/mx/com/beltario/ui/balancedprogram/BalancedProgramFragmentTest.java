/*
 * Exercises the membership programme screens reached from the menu. The tests cover generating a
 * membership, activating one from a typed or scanned card number, reaching the card form while
 * signed out, and an existing member's purchases and catalog tab. Helpers sign in and open the
 * programme, read the user's membership record from the server under the shop's lock, wait for the
 * number the membership page shows, open the card form through its clickable link, and lift a
 * finger on the card field's scan icon. Each UI assertion is paired with one on the stored
 * membership, so a screen that looks right while the server record is wrong still fails.
 */
package mx.com.beltario.ui.balancedprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.account.login.LoginActivity;
import mx.com.beltario.ui.balancedprogram.add.AddMembresyFragment;
import mx.com.beltario.ui.balancedprogram.catalog.WebViewCatalogFragment;
import mx.com.beltario.ui.balancedprogram.errorbarcode.ErrorBarcodeFragment;
import mx.com.beltario.ui.balancedprogram.membresybegin.BeginMembresyFragment;
import mx.com.beltario.ui.balancedprogram.membresylist.ListMembresyFragment;
import mx.com.beltario.ui.barcode.BarCodeActivity;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.home.HomeFragment;

/** The membership programme from the menu, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BalancedProgramFragmentTest {

    /**
     * The account most tests use; it starts with no membership, which is why the add screen
     * appears first.
     */
    private static final String ANA = "ana.lopez@example.com";

    /** Signs in (each app start has the server's data fresh) and opens the programme from the menu. */
    private static AppStart openProgramme(String email) {
        // Signs in with this account's password, then opens the programme through the menu entry
        // with the programme's title.
        AppStart app = AppStart.signedIn(email, "Farmacia#2024");
        app.openMenuOption(R.string.balanced_program_title);
        return app;
    }

    private static JsonObject membership(String email) {
        synchronized (AppStart.backend().shop()) {
            // A missing "membership" key and a JSON null both count as no membership and return
            // null.
            JsonElement m = AppStart.backend().shop().users.get(email).get("membership");
            // A deep copy is returned so the caller can read it after the lock is released without
            // the server changing it underneath.
            return m == null || m.isJsonNull() ? null : m.getAsJsonObject().deepCopy();
        }
    }

    /** The number the programme's membership page shows once the server's answer is in. */
    private static String shownNumber(AppStart app, String expected) {
        // The number appears only after the server answers, so the value is awaited. The return
        // repeats the text so the caller's assertEquals reads the same value.
        BeginMembresyFragment begin = app.waitForFragment(BeginMembresyFragment.class);
        TextView number = begin.requireView().findViewById(R.id.membresy_number);
        app.waitUntil("membership number " + expected, () -> expected.equals(number.getText().toString()));
        return number.getText().toString();
    }

    /** A tap on the "activate it here" link: the card number form comes up. */
    private static EditText openCardForm(AppStart app, AddMembresyFragment add) {
        TextView link = add.requireView().findViewById(R.id.subtitle_activatehere);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        app.pump();
        // Only one state is visible at a time: the card form is shown, while the not-found message
        // and the generate button are hidden.
        assertTrue(add.requireView().findViewById(R.id.layout_registration_balance).isShown());
        assertFalse(add.requireView().findViewById(R.id.membership_notFound).isShown());
        assertFalse("one state at a time", add.requireView().findViewById(R.id.btn_generate_membresy).isShown());
        return add.requireView().findViewById(R.id.edit_cardNumber);
    }

    /** A finger lifted on the scan icon at the card field's right end. */
    private static void tapScanIcon(EditText card) {
        long now = SystemClock.uptimeMillis();
        // An ACTION_UP at half the field's height near its right end, where the scan icon sits;
        // the same uptime is used for the down time and the event time.
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, card.getRight() - 1, card.getHeight() / 2f, 0);
        card.dispatchTouchEvent(up);
        // The event came from MotionEvent.obtain, so it is recycled once dispatched.
        up.recycle();
    }

    @Test
    public void aUserWithoutMembershipGeneratesOneAndSeesItsNumber() {
        String email = ANA;
        AppStart app = openProgramme(email);
        AddMembresyFragment add = app.waitForFragment(AddMembresyFragment.class);

        // Generating needs no input; the server then holds a membership, and the code it issued is
        // the number shown.
        app.tap(add.requireView().findViewById(R.id.btn_generate_membresy));
        app.waitUntil("membership on the server", () -> membership(email) != null);
        String code = membership(email).get("code").getAsString();
        assertEquals(code, shownNumber(app, code));
        // AppStart.texts collects the tab labels, and the programme's outstanding tab must be
        // among them once a membership exists.
        List<String> tabs = AppStart.texts(app.waitForFragment(BalancedProgramFragment.class).requireView().findViewById(R.id.tablayout));
        assertTrue(tabs + "", tabs.contains(app.current().getString(R.string.balanced_program_outstanding)));
    }

    @Test
    public void aTypedCardNumberActivatesTheMembershipAndAnEmptyOrUnknownOneLeadsToTheErrorScreen() {
        String email = ANA;
        AppStart app = openProgramme(email);
        AddMembresyFragment add = app.waitForFragment(AddMembresyFragment.class);
        EditText card = openCardForm(app, add);
        // The info icon opens a dialog; closing it with its close button must leave the card form
        // usable.
        app.tap(add.requireView().findViewById(R.id.img_info_balance_program));
        app.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_close));

        // Activating with the field empty leads to the error screen, and the assertNull shows
        // nothing was stored on the server.
        app.tap(add.requireView().findViewById(R.id.btn_activate_membresy));
        ErrorBarcodeFragment error = app.waitForFragment(ErrorBarcodeFragment.class);
        assertNull("nothing sent", membership(email));
        app.tap(error.requireView().findViewById(R.id.btn_go_back));

        add = app.waitForFragment(AddMembresyFragment.class);
        // A ten-digit number the shop never issued is also refused with the error screen.
        openCardForm(app, add).setText("1111111111");
        app.tap(add.requireView().findViewById(R.id.btn_activate_membresy));
        error = app.waitForFragment(ErrorBarcodeFragment.class);
        // getGlobalVisibleRect is true only when part of the view is actually on screen, which is
        // stronger than checking its visibility flag.
        assertTrue("message on screen", error.requireView().findViewById(R.id.title_empty_inventory).getGlobalVisibleRect(new android.graphics.Rect()));
        app.tap(error.requireView().findViewById(R.id.btn_go_back));
        assertNull("a number the shop never issued is refused", membership(email));

        add = app.waitForFragment(AddMembresyFragment.class);
        card = openCardForm(app, add);
        // A number the server accepts becomes the membership's code and is the number shown.
        card.setText("1234567890");
        app.tap(add.requireView().findViewById(R.id.btn_activate_membresy));
        assertEquals("1234567890", shownNumber(app, "1234567890"));
        assertEquals("1234567890", membership(email).get("code").getAsString());
    }

    @Test
    public void theActivateLinkTakenSignedOutShowsTheCardFormAfterSignInAndGeneratesNothing() {
        AppStart app = AppStart.returningUser();
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);
        // What home's programme entries open for a signed-out user (none is in the stand-in's data).
        main.gotoFragment(FragmentEnum.BALANCEDPROGRAMADD);
        AddMembresyFragment add = app.waitForFragment(AddMembresyFragment.class);
        TextView link = add.requireView().findViewById(R.id.subtitle_activatehere);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        // For a signed-out user the activate link asks for sign-in in an alert; its positive
        // button leads to LoginActivity.
        app.waitUntil("sign-in prompt", () -> AppStart.alert() != null);
        app.tap(((AlertDialog) AppStart.alert()).getButton(DialogInterface.BUTTON_POSITIVE));
        LoginActivity login = app.waitFor(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edit_email)).setText(ANA);
        ((EditText) login.findViewById(R.id.edit_password)).setText("Farmacia#2024");
        app.tap(login.findViewById(R.id.button_sign_in));

        app.waitFor(MainActivity.class);
        // The same AddMembresyFragment instance is checked after sign-in, so the card form must
        // come up on the screen the user left.
        View form = add.requireView().findViewById(R.id.layout_registration_balance);
        // The wait ends on either outcome, so a membership created by mistake fails at the
        // assertNull below instead of timing out.
        app.waitUntil("card form or a membership", () -> form.isShown() || membership(ANA) != null);
        assertNull(membership(ANA));
        assertTrue(form.isShown());
    }

    @Test
    public void aCardReadByTheBarcodeReaderIsSentAsTheCardIdAndLeavingItReturnsToTyping() {
        String email = ANA;
        AppStart app = openProgramme(email);
        // The camera permission is granted before the scan icon is tapped, and in this test that
        // tap opens BarCodeActivity.
        shadowOf(app.application()).grantPermissions(Manifest.permission.CAMERA);
        AddMembresyFragment add = app.waitForFragment(AddMembresyFragment.class);
        EditText card = openCardForm(app, add);

        tapScanIcon(card);
        // Leaving the reader without a code returns to MainActivity with focus back on the card
        // field, and sends nothing.
        app.waitFor(BarCodeActivity.class).onBackPressed();
        app.waitFor(MainActivity.class);
        assertTrue("left without a code: back to typing", card.hasFocus());
        assertNull(membership(email));

        tapScanIcon(card);
        // A read code is sent as the membership's cardId, while the shown number is the separate
        // code the server issues.
        app.waitFor(BarCodeActivity.class).onBarcodeRead("75012345678901");

        app.waitUntil("membership on the server", () -> membership(email) != null);
        JsonObject m = membership(email);
        assertEquals("75012345678901", m.get("cardId").getAsString());
        assertEquals(m.get("code").getAsString(), shownNumber(app, m.get("code").getAsString()));
    }

    @Test
    public void aMemberWithPurchasesSeesTheirNumberAndTheAccumulatedProducts() {
        // This account already has a membership and orders in the server's data, so the list
        // screen opens instead of the add screen.
        String email = "carlos.ruiz@example.com";
        AppStart app = openProgramme(email);
        ListMembresyFragment list = app.waitForFragment(ListMembresyFragment.class);
        String code = membership(email).get("code").getAsString();
        TextView number = list.requireView().findViewById(R.id.membresy_number);
        app.waitUntil("membership number", () -> code.equals(number.getText().toString()));
        List<String> shown = AppStart.texts(list.requireView());
        // Every product name in each of this member's orders must appear among the list's texts;
        // orders of other owners are skipped.
        synchronized (AppStart.backend().shop()) {
            for (JsonObject order : AppStart.backend().shop().orders) {
                if (!email.equals(order.get("owner").getAsString())) continue;
                for (JsonElement e : order.getAsJsonArray("entries")) {
                    String name = e.getAsJsonObject().getAsJsonObject("product").get("name").getAsString();
                    assertTrue(name + " in " + shown, shown.contains(name));
                }
            }
        }
        BalancedProgramFragment programme = app.waitForFragment(BalancedProgramFragment.class);
        ((ViewPager) programme.requireView().findViewById(R.id.pager)).setCurrentItem(2);
        WebView catalog = app.waitForFragment(WebViewCatalogFragment.class).requireView().findViewById(R.id.webView);
        // The catalog is loaded from the backend's base URL with "catalog" appended.
        assertEquals(AppStart.backend().baseUrl() + "catalog", shadowOf(catalog).getLastLoadedUrl());
    }
}
