package mx.com.beltario.ui.membership;

import static org.junit.Assert.assertEquals;

import android.view.View;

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
        String labProduct = AppStart.backend().store().section("files").getAsJsonObject("/configV2/PRD/carruseles/lbws.json")
                .getAsJsonArray("products").get(0).getAsJsonObject().get("id").getAsString();
        main.goToProductDetailFragmentByCode(labProduct);
        ProductDetailFragment detail = app.waitForFragment(ProductDetailFragment.class);
        View button = detail.requireView().findViewById(R.id.button_view_insert_membership);
        app.waitUntil("laboratory card shown", button::isShown);
        button.performClick();

        InstructionsMembershipFragment instructions = app.waitForFragment(InstructionsMembershipFragment.class);
        app.pump();
        assertEquals(FragmentEnum.INSERTMEMBERSHIP.name, main.getToolbar().getTitle().toString());
        assertEquals(true, instructions.requireView().findViewById(R.id.tv_1).isShown());
    }
}
