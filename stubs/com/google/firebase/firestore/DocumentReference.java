// Stand-in for Cloud Firestore's DocumentReference (com.google.firebase:firebase-firestore, not
// served by Maven Central): reads one document of the local documents file (see
// FirebaseFirestore). Results reach listeners on the main thread, as Firestore delivers them; a
// snapshot listener is told the document's state when it is added and again whenever that state
// changes (the document is read again every RECHECK_MILLIS while the process runs).
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.Objects;

public final class DocumentReference {

    /** How often a snapshot listener's document is read again. */
    static final long RECHECK_MILLIS = 500;

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /**
     * The file is read on the calling thread and the task is already complete when returned,
     * unlike Firestore, which reads in the background.
     */
    public Task<DocumentSnapshot> get() {
        try {
            return Tasks.forResult(read());
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Tells the listener the document's state now and after each change, on the main thread, until
     * the registration it returns is removed.
     */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        boolean[] removed = {false};
        Runnable check = new Runnable() {
            private boolean told;
            private Object lastState;

            @Override
            public void run() {
                DocumentSnapshot snapshot = null;
                FirebaseFirestoreException error = null;
                Object state;
                try {
                    snapshot = read();
                    state = snapshot.getData();
                } catch (FirebaseFirestoreException e) {
                    error = e;
                    state = String.valueOf(e.getCause());
                }
                // After an error this keeps reading and reports a later recovery, whereas a
                // Firestore listener gets no more events once it has been sent an error.
                if (!told || !Objects.equals(state, lastState)) {
                    told = true;
                    lastState = state;
                    listener.onEvent(snapshot, error);
                }
                if (!removed[0]) {
                    mainThread.postDelayed(this, RECHECK_MILLIS);
                }
            }
        };
        mainThread.post(check);
        return () -> {
            removed[0] = true;
            mainThread.removeCallbacks(check);
        };
    }

    private DocumentSnapshot read() throws FirebaseFirestoreException {
        Map<String, Object> data = firestore.readDocument(path);
        return new DocumentSnapshot(data);
    }
}
