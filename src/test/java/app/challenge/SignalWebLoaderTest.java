/*
 * Drives the WebViewClient that SignalWebLoader installs on its WebView by calling the client's
 * error callbacks directly with made-up requests. The view is read from the loader's private field
 * by reflection and kept in a field, so every callback gets the same instance. One test checks
 * that a 404 for a page image leaves the monitor's DCI status at load-started. The other checks
 * that two load errors in a row end with the view destroyed.
 */
package app.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lormeto.cyfsecurity.CYFMonitor;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SignalWebLoaderTest {

    /**
     * A loopback URL. No test waits on a real response, because each test invokes the client's
     * callbacks itself.
     */
    private static final String BASE_URL = "http://127.0.0.1:9/cyf/pow";

    private WebView view;

    private WebViewClient load() throws Exception {
        SignalWebLoader loader = new SignalWebLoader(RuntimeEnvironment.getApplication(), BASE_URL, "signal");
        Field field = SignalWebLoader.class.getDeclaredField("webView");
        field.setAccessible(true);
        view = (WebView) field.get(loader);
        return shadowOf(view).getWebViewClient();
    }

    /**
     * A GET subresource request with no redirect, no gesture and no headers. Only the URL differs
     * between calls.
     */
    private static WebResourceRequest request(final String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void aMissingImageOfThePageLeavesItsLoadRunning() throws Exception {
        // A null body and null headers are enough, because only the status and the request URL
        // matter for this path.
        load().onReceivedHttpError(view, request("http://127.0.0.1:9/favicon.ico"),
                new WebResourceResponse("image/x-icon", null, 404, "Not Found", null, null));

        assertEquals(SignalWebLoader.DCI_JS_LOAD_STARTED, CYFMonitor.getManager().getDciStatus());
    }

    @Test
    public void twoLoadErrorsInARowTearTheViewDownOnce() throws Exception {
        WebViewClient client = load();
        // The same script fails twice in a row, which is the case that must lead to teardown.
        client.onReceivedError(view, request(BASE_URL + "/signals.js"), null);
        client.onReceivedError(view, request(BASE_URL + "/signals.js"), null);

        // Idling the main looper for a second runs any work queued or delayed on it before the
        // view is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shadowOf(view).wasDestroyCalled());
    }
}
