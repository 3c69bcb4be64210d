/*
 * Checks that only a product flagged as a laboratory product shows the laboratory card on its
 * detail, that the card shows the product's laboratory message, and that its button opens the
 * membership instructions. The lab product is picked from the backend store's product list before
 * any screen is opened, and the same MainActivity is used to open both product details.
 */
package mx.com.beltario.ui.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.home.HomeFragment;
import mx.com.beltario.ui.products.detail.ProductDetailFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InstructionsMembershipFragmentTest {

    @Test
    public void aLaboratoryProductLeadsToTheMembershipInstructions() {
        AppStart app = AppStart.returningUser();
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);
        // Keeps the last product whose isLabProduct is true; if none is flagged, labProduct stays
        // null and the later get on it throws.
        JsonObject labProduct = null;
        for (JsonElement p : AppStart.backend().store().list("products")) {
            if (p.getAsJsonObject().has("isLabProduct") && p.getAsJsonObject().get("isLabProduct").getAsBoolean()) labProduct = p.getAsJsonObject();
        }
        // Product 7501001 serves as a product without the card; pump lets its detail finish
        // binding before the card's visibility is checked.
        main.goToProductDetailFragmentByCode("7501001");
        View other = app.waitForFragment(ProductDetailFragment.class).requireView();
        app.pump();
        assertFalse("no laboratory card for other products", other.findViewById(R.id.card_laboratory).isShown());

        main.goToProductDetailFragmentByCode(labProduct.get("code").getAsString());
        // The fragment is looked up again on every poll, so the check reads the detail of the
        // newly opened product rather than the view held in other.
        app.waitUntil("laboratory card shown", () -> app.waitForFragment(ProductDetailFragment.class).requireView().findViewById(R.id.card_laboratory).isShown());
        ProductDetailFragment detail = app.waitForFragment(ProductDetailFragment.class);
        View button = detail.requireView().findViewById(R.id.button_view_insert_membership);
        // The message shown must equal the message in the product's laboratoryInfo.
        assertEquals(labProduct.getAsJsonObject("laboratoryInfo").get("message").getAsString(),
                ((TextView) detail.requireView().findViewById(R.id.laboratory_message)).getText().toString());
        app.tap(button);

        InstructionsMembershipFragment instructions = app.waitForFragment(InstructionsMembershipFragment.class);
        app.pump();
        // The toolbar title must be the name held by FragmentEnum.INSERTMEMBERSHIP, and the
        // instructions' first text must be shown.
        assertEquals(FragmentEnum.INSERTMEMBERSHIP.name, main.getToolbar().getTitle().toString());
        assertEquals(true, instructions.requireView().findViewById(R.id.tv_1).isShown());
    }
}
