// Stand-in for Firebase Dynamic Links' ShortDynamicLink (com.google.firebase:firebase-dynamic-links,
// not served by Maven Central): the link that buildShortDynamicLink produced.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * Unlike Firebase's, it has no getPreviewLink or getWarnings.
 */
public interface ShortDynamicLink {
    Uri getShortLink();
}
