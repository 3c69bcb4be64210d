// Stand-in for Cloud Firestore's DocumentSnapshot (com.google.firebase:firebase-firestore, not
// served by Maven Central): one document as read from the local documents file.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Offers only exists and getData, without Firestore's field getters such as getString or getId.
 */
public final class DocumentSnapshot {

    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    /** The document's fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : new LinkedHashMap<>(data);
    }
}
