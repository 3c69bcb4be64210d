/*
 * Checks that the help screen lists every question from the backend's FAQs file and that tapping a
 * question toggles its answer. The expected texts are read straight from the backend store, so the
 * test follows whatever FAQs the store holds.
 */
package mx.com.beltario.ui.frequentquestions;

import static org.junit.Assert.assertTrue;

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

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FrecuentQuestionsFragmentTest {

    @Test
    public void theHelpOptionListsTheServersQuestionsAndATapShowsItsAnswer() {
        AppStart app = AppStart.returningUser();
        app.launch();
        MainActivity main = app.openMenuOption(R.string.help_option);

        FrecuentQuestionsFragment faq = app.waitForFragment(FrecuentQuestionsFragment.class);
        JsonObject first = AppStart.backend().store().section("files")
                .getAsJsonArray("/configV2/PRD/politicas/FAQs.json").get(0).getAsJsonObject();
        String question = first.get("question").getAsString();
        // Waiting for the first question ensures the list has loaded before every question is
        // checked.
        app.waitUntil("questions shown", () -> AppStart.texts(faq.requireView()).contains(question));
        List<String> shown = AppStart.texts(faq.requireView());
        for (JsonElement q : AppStart.backend().store().section("files").getAsJsonArray("/configV2/PRD/politicas/FAQs.json")) {
            // The full list of shown texts goes into the failure message.
            assertTrue(shown + "", shown.contains(q.getAsJsonObject().get("question").getAsString()));
        }
        String answer = first.get("answer").getAsString();
        // The answer's state is recorded before the tap, so the check holds whether answers start
        // expanded or collapsed: the tap only has to flip it.
        boolean answerShown = AppStart.texts(faq.requireView()).contains(answer);
        app.tapText(question);
        assertTrue("a tap toggles the answer", answerShown != AppStart.texts(faq.requireView()).contains(answer));
    }
}
