package mx.com.beltario.ui.checkout;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DeliveryTest {

    @Test
    public void choosesTheDeliveryModeOfTheOrder() {
        CheckoutFlow flow = CheckoutFlow.signedIn();
        flow.addAddressOnServer();
        flow.addToCart("7501005", 1);
        flow.openCart(1);
        flow.pickDelivery(flow.pickFirstAddress(flow.buy()), 0);

        assertEquals("standard", flow.cart().getAsJsonObject("deliveryMode").get("code").getAsString());
    }
}
