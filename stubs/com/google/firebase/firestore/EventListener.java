// Stand-in for Cloud Firestore's EventListener (com.google.firebase:firebase-firestore, not served
// by Maven Central): receives a snapshot, or the error that kept it from being read.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
