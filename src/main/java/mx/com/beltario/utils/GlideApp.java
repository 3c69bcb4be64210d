/*
 * Builds a GlideRequests for any context. It switches to the application context and pairs the
 * Glide singleton with a lifecycle that starts every listener at once, plus a request tree with no
 * children. This lifecycle never sends stop or destroy, so requests are not tied to any screen
 * that goes away.
 */
package mx.com.beltario.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

/**
 * Entry point of the app's Glide API: gives GlideRequests (typed requests) for a context. The
 * requests live as long as the application, so they start at once and are never paused.
 */
public final class GlideApp {

    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        Context app = context.getApplicationContext();
        return new GlideRequests(Glide.get(app), APPLICATION_LIFECYCLE, NO_CHILDREN, app);
    }

    private static final Lifecycle APPLICATION_LIFECYCLE = new Lifecycle() {
        @Override
        public void addListener(@NonNull LifecycleListener listener) {
            // Calling onStart as soon as a listener registers puts a new request manager straight
            // into the started state.
            listener.onStart();
        }

        @Override
        public void removeListener(@NonNull LifecycleListener listener) {
        }
    };

    private static final RequestManagerTreeNode NO_CHILDREN = new RequestManagerTreeNode() {
        @NonNull
        @Override
        public Set<RequestManager> getDescendants() {
            return Collections.emptySet();
        }
    };
}
