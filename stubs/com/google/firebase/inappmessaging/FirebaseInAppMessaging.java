// Stands in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging): keeps the data-collection switch; no message is fetched or shown.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging {

    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private volatile boolean automaticDataCollectionEnabled = true;

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void setAutomaticDataCollectionEnabled(boolean isAutomaticCollectionEnabled) {
        automaticDataCollectionEnabled = isAutomaticCollectionEnabled;
    }
}
