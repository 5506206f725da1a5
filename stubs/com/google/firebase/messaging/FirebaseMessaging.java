// Stand-in for Firebase Cloud Messaging, which needs Google Play services and Google's servers:
// it only keeps the auto-init flag that the app sets.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    boolean autoInitEnabled;

    /**
     * The instance.
     */
    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /**
     * Sets auto-init.
     */
    public void setAutoInitEnabled(boolean enabled) {
        // Only stored here; the library also starts or stops token creation.
        autoInitEnabled = enabled;
    }
}
