// Stand-in for Cloud Firestore's DocumentReference (com.google.firebase:firebase-firestore, not
// served by Maven Central): reads one document of the local documents file (see
// FirebaseFirestore). Results reach listeners on the main thread, as Firestore delivers them.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public final class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<DocumentSnapshot> get() {
        try {
            return Tasks.forResult(read());
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }

    /** Hands the document's current state to the listener once, on the main thread. */
    public void addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            DocumentSnapshot snapshot;
            try {
                snapshot = read();
            } catch (FirebaseFirestoreException e) {
                listener.onEvent(null, e);
                return;
            }
            listener.onEvent(snapshot, null);
        });
    }

    private DocumentSnapshot read() throws FirebaseFirestoreException {
        Map<String, Object> data = firestore.readDocument(path);
        return new DocumentSnapshot(data);
    }
}
