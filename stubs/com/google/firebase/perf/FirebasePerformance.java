// Stands in for Firebase Performance Monitoring (com.google.firebase:firebase-perf): keeps the collection switch; nothing is measured or sent.
package com.google.firebase.perf;

public class FirebasePerformance {

    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private volatile boolean performanceCollectionEnabled = true;

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public void setPerformanceCollectionEnabled(boolean enable) {
        performanceCollectionEnabled = enable;
    }
}
