// Stand-in for Cloud Firestore's FirebaseFirestoreException (com.google.firebase:firebase-firestore,
// not served by Maven Central): a read of the local documents file failed.
package com.google.firebase.firestore;

/**
 * Lacks getCode, which Firestore's exception carries.
 */
public class FirebaseFirestoreException extends Exception {

    public FirebaseFirestoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
