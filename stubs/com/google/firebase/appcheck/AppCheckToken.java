// Stands in for Firebase App Check (com.google.firebase:firebase-appcheck): a token and the time it stops being valid.
package com.google.firebase.appcheck;

public abstract class AppCheckToken {
    public abstract String getToken();

    public abstract long getExpireTimeMillis();
}
