// Stand-in for Cloud Firestore's ListenerRegistration (com.google.firebase:firebase-firestore, not
// served by Maven Central): what addSnapshotListener hands back; remove() stops the listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
