/*
 * Checks UrlValidator.isInvalidUrl on accepted http and https URLs (path, query and fragment, or
 * an IP with a port) and on rejected ones: another scheme, a space in the host, a leading dot, no
 * scheme, and port 99999, beyond 65535.
 */
package com.dynatrace.agent.events;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UrlValidatorTest {
    @Test
    public void onlyWellFormedHttpUrlsPass() {
        assertFalse(UrlValidator.INSTANCE.isInvalidUrl("https://shop.example.com/p/123?q=a#top"));
        assertFalse(UrlValidator.INSTANCE.isInvalidUrl("http://127.0.0.1:8080/"));
        for (String bad : new String[]{"ftp://files.example.com/a", "https://exa mple.com", "http://.example.com",
                "www.example.com", "https://example.com:99999/"}) {
            assertTrue(bad, UrlValidator.INSTANCE.isInvalidUrl(bad));
        }
    }
}
