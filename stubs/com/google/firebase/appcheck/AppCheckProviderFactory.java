// Stands in for Firebase App Check (com.google.firebase:firebase-appcheck): makes the provider that attests the app.
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseApp;

public interface AppCheckProviderFactory {
    AppCheckProvider create(FirebaseApp firebaseApp);
}
