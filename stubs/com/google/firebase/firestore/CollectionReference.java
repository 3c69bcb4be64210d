// Stand-in for Cloud Firestore's CollectionReference (com.google.firebase:firebase-firestore, not
// served by Maven Central): names a collection of the local documents file (see FirebaseFirestore).
package com.google.firebase.firestore;

public final class CollectionReference {

    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /**
     * Any string is accepted, where Firestore throws IllegalArgumentException for a null or empty
     * path.
     */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }
}
