package mx.com.beltario.data.datasource.remote.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.concurrent.atomic.AtomicReference;

import backend.Backend;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.services.account.AccountService;
import mx.com.beltario.data.datasource.remote.services.account.params.LoginParams;
import mx.com.beltario.data.datasource.remote.services.product.ProductService;
import mx.com.beltario.data.datasource.remote.services.product.params.GetProductParams;
import mx.com.beltario.data.entities.account.LoginResponseEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;

/**
 * GenericService against the running stand-in server, reached through the app's configuration.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GenericServiceTest {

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

    /** Runs the main looper until the request reported back (success or failure). */
    public static DataSource await(AtomicReference<DataSource> ok, AtomicReference<DataSource> failed) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (ok.get() == null && failed.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return ok.get() != null ? ok.get() : failed.get();
    }

    public static DataCallback callback(AtomicReference<DataSource> ok, AtomicReference<DataSource> failed) {
        return new DataCallback() {
            @Override
            public void onSuccess(DataSource dataSource) {
                ok.set(dataSource);
            }

            @Override
            public void onFailed(DataSource dataSource) {
                failed.set(dataSource);
            }
        };
    }

    @Test
    public void getProductParsesTheServersProduct() throws Exception {
        AtomicReference<DataSource> ok = new AtomicReference<>();
        AtomicReference<DataSource> failed = new AtomicReference<>();
        GetProductParams params = new GetProductParams();
        params.setFields("FULL");

        new ProductService().getProduct("7501002", params, callback(ok, failed));

        await(ok, failed);
        assertNull(failed.get());
        assertEquals(RequestCodeEnum.GET_PRODUCT, ok.get().getRequestCode());
        GetProductResponse product = (GetProductResponse) ok.get().getResponse();
        assertTrue(product.isSuccessful());
        assertEquals(200, product.getStatusCode());
        assertEquals("Ibuprofeno 400 mg 10 cápsulas", product.getName());
        assertEquals(99.0, product.getPrice().getValue(), 0.001);
        assertEquals("$89.00", product.getBasePrice().getFormattedValue());
    }

    @Test
    public void refusedLoginReachesTheFailurePathWithStatusAndBody() throws Exception {
        AtomicReference<DataSource> ok = new AtomicReference<>();
        AtomicReference<DataSource> failed = new AtomicReference<>();

        new AccountService().callLogin(new LoginParams("ana.lopez@example.com", "not-her-password"), callback(ok, failed));

        await(ok, failed);
        assertNull(ok.get());
        assertNotNull(failed.get());
        assertEquals(RequestCodeEnum.ID_SERVICE_CALL_LOGIN, failed.get().getRequestCode());
        assertFalse(failed.get().getResponse().isSuccessful());
        assertEquals(400, failed.get().getResponse().getStatusCode());
        // The login screen reads the error text back as the OAuth error.
        LoginResponseEntity error = new Gson().fromJson(failed.get().getResponse().getErrorMessage(), LoginResponseEntity.class);
        assertEquals("Bad credentials", error.getError_description());
    }
}
