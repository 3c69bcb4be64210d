/*
 * Checks, against a Backend started before each test and stopped after it, that the configuration
 * names that backend's base URL as the server. It then fetches the JSON bucket through
 * JsonBucketService, saves it with PreferencesProvider and checks that each JSON URL can be looked
 * up by its BucketValues tag. Because a fresh server runs for every test, no test sees another's
 * server state.
 */
package mx.com.beltario.data.datasource.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
import mx.com.beltario.data.datasource.configuration.entities.BucketValues;
import mx.com.beltario.data.datasource.configuration.entities.JsonsBucketEntity;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.data.datasource.remote.services.JsonsBucket.JsonBucketService;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ConfigurationTest {

    private Backend backend;

    @Before
    public void startServer() throws Exception {
        backend = Backend.startForApp();
        // With LazyApplication ON the application is created on first request, so calling
        // getApplication here, after startForApp, creates it while the server is already running.
        RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        backend.stop();
    }

    /** The server URL comes from Remote Config; the bucket it names stores each JSON URL under its own tag. */
    @Test
    public void configurationNamesTheServerAndTheBucketsUrlsAreStoredByTag() throws Exception {
        assertEquals(backend.baseUrl(), ConfigurationFactory.getConfiguration().getUrlServer());

        // onSuccess may run after this method moves on, so the result is passed back through an
        // AtomicReference. onFailed leaves it null, and the assertNotNull below then reports the
        // failure.
        AtomicReference<DataSource> ok = new AtomicReference<>();
        new JsonBucketService().getBucket(new DataCallback() {
            @Override
            public void onSuccess(DataSource dataSource) {
                ok.set(dataSource);
            }

            @Override
            public void onFailed(DataSource dataSource) {
            }
        });
        // Each pass idles the main looper so posted callbacks run, then sleeps 10 ms. The loop
        // ends as soon as a result arrives, or after 2000 passes, about 20 seconds.
        for (int i = 0; i < 2000 && ok.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("the bucket was not read", ok.get());
        PreferencesProvider preferences = new PreferencesProvider();
        // The response is cast to JsonsBucketEntity and stored; getJsonUrl below resolves tags
        // only from what was saved here.
        preferences.saveJsonsBucket((JsonsBucketEntity) ok.get().getResponse());

        // Each expected URL is the base URL plus a relative path, for example baseUrl() +
        // "configV2/PRD/carruseles/home.json" for JSONHOME.
        assertEquals(backend.baseUrl() + "configV2/PRD/carruseles/home.json", preferences.getJsonUrl(BucketValues.JSONHOME));
        assertEquals(backend.baseUrl() + "configV2/PRD/carruseles/apego.json", preferences.getJsonUrl(BucketValues.JSONAPEGO));
    }
}
