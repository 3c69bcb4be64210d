package mx.com.beltario.ui.checkout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import mx.com.beltario.ui.shippingaddress.ShippingAddressFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class Probe9Test {
    @Test
    public void probe() {
        CheckoutFlow flow = CheckoutFlow.signedIn();
        flow.addToCart("7501001", 2);
        flow.openCart(1);
        flow.buy();
        flow.app.waitForFragment(ShippingAddressFragment.class);
        System.err.println("DBG " + flow.app.describe());
    }
}
