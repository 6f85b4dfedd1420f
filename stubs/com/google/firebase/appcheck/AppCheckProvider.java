// Stands in for Firebase App Check (com.google.firebase:firebase-appcheck): attests the app and returns a token.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;

public interface AppCheckProvider {
    Task<AppCheckToken> getToken();
}
