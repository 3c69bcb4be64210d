/*
 * Checks the menu's politics screen. Its toolbar shows the politics title, and its terms option
 * opens the terms activity with the terms string as its type extra. Its ARCO option sends a view
 * intent for the configured document link, and the screen stays up when no app can open that link.
 */
package mx.com.beltario.ui.politics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.entities.BucketValues;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.account.policiesTerms.PoliciesTermsActivity;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PoliticsFragmentTest {

    @Test
    public void thePoliticsOptionOpensTheTermsAndTheArcoDocument() {
        AppStart app = AppStart.returningUser();
        app.launch();
        MainActivity main = app.openMenuOption(R.string.politics_option);
        PoliticsFragment fragment = app.waitForFragment(PoliticsFragment.class);
        assertEquals(main.getString(R.string.title_politics), main.getToolbar().getTitle().toString());

        app.tap(fragment.requireView().findViewById(R.id.terms_cond));
        PoliciesTermsActivity terms = app.waitFor(PoliciesTermsActivity.class);
        // The extra compared is the string resource's text, which is how the terms activity is
        // told which document to show.
        assertEquals(terms.getString(R.string.see_terms_conditions), terms.getIntent().getStringExtra(PoliciesTermsActivity.TYPE_INFORMATION));
        // Finishing the terms activity and waiting for the main one brings the same fragment back,
        // so its view can be tapped again.
        terms.finish();
        app.waitFor(MainActivity.class);

        app.tap(fragment.requireView().findViewById(R.id.arco_right));
        app.pump();
        // Only the last intent sent outside the app is checked, so any intents sent earlier do not
        // affect the result.
        Intent arco = app.outsideIntents().get(app.outsideIntents().size() - 1);
        assertEquals(Intent.ACTION_VIEW, arco.getAction());
        // The expected link comes from the same preferences the app reads, so the test follows the
        // configured value.
        assertEquals(new PreferencesProvider().getJsonUrl(BucketValues.PDFARCO), arco.getDataString());
    }

    /** On a device with no app that opens the ARCO document, its tap leaves the user on the screen. */
    @Test
    public void theArcoDocumentWithNoAppToOpenItLeavesTheScreenUp() {
        AppStart app = AppStart.returningUser();
        // With activity checking on, Robolectric throws when no activity resolves an intent, which
        // is how a device with no viewer app is simulated.
        shadowOf(app.application()).checkActivities(true);
        app.launch();
        app.openMenuOption(R.string.politics_option);
        PoliticsFragment fragment = app.waitForFragment(PoliticsFragment.class);

        app.tap(fragment.requireView().findViewById(R.id.arco_right));
        assertTrue(app.waitForFragment(PoliticsFragment.class).isResumed());
    }
}
