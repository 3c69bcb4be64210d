// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), which Maven
// Central does not serve. Links are built locally from the parameters given (see DynamicLink).
package com.google.firebase.dynamiclinks;

/**
 * Has no getDynamicLink for reading an incoming link, unlike Firebase's.
 */
public final class FirebaseDynamicLinks {

    private static FirebaseDynamicLinks instance;

    private FirebaseDynamicLinks() {
    }

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) {
            instance = new FirebaseDynamicLinks();
        }
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
