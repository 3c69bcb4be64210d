package mx.com.beltario.data.datasource.remote.services.shoppingcart;

import static mx.com.beltario.data.datasource.remote.core.GenericServiceTest.await;
import static mx.com.beltario.data.datasource.remote.core.GenericServiceTest.callback;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.concurrent.atomic.AtomicReference;

import backend.Backend;
import backend.Shop;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.services.shoppingcart.params.ShoppingCartParams;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.shoppingcart.CartDetailResponse;
import mx.com.beltario.data.entities.shoppingcart.RequestAddProductToAnonymousCart;
import mx.com.beltario.data.entities.shoppingcart.UpdateQuantityResponse;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShoppingCartServiceTest {

    private Backend backend;

    @Before
    public void startServer() throws Exception {
        backend = Backend.startForApp();
        RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        backend.stop();
    }

    private static DataSource call(java.util.function.Consumer<mx.com.beltario.data.DataCallback> request) throws InterruptedException {
        AtomicReference<DataSource> ok = new AtomicReference<>();
        AtomicReference<DataSource> failed = new AtomicReference<>();
        request.accept(callback(ok, failed));
        await(ok, failed);
        assertNull(failed.get());
        return ok.get();
    }

    /** The anonymous quantity update sends the entry number as the position and the quantity as qty. */
    @Test
    public void anonymousQuantityUpdateChangesTheEntrysQuantity() throws Exception {
        ShoppingCartService service = new ShoppingCartService();
        CartDetailResponse cart = (CartDetailResponse) call(cb -> service.createAnonymousShoppingCart(new ShoppingCartParams(), cb)).getResponse();
        String guid = cart.getGuid();
        GetProductResponse product = new GetProductResponse();
        product.setCode("7502001");
        call(cb -> service.addProductToAnonymousCart(cb, new RequestAddProductToAnonymousCart(product, 1), new ShoppingCartParams(), guid));

        UpdateQuantityResponse updated = (UpdateQuantityResponse) call(cb -> service.updateQuantityAnonymousShoppingCart(guid, 0, 4, cb)).getResponse();

        assertEquals(4, updated.getEntry().getQuantity());
        Shop shop = backend.shop();
        synchronized (shop) {
            assertEquals(4, shop.carts.get(cart.getCode()).lines.get(0).qty);
        }
    }
}
