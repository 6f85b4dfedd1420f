// Stands in for Firebase App Check (com.google.firebase:firebase-appcheck): hands out the installed provider's tokens, cached while valid.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

public class FirebaseAppCheck {

    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();

    private AppCheckProvider provider;
    private AppCheckToken cached;

    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    public synchronized void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        FirebaseApp app;
        try {
            app = FirebaseApp.getInstance();
        } catch (IllegalStateException notInitialised) {
            app = null;
        }
        provider = factory.create(app);
        cached = null;
    }

    /**
     * The cached token while it is still valid (unless forceRefresh), else a new one from the provider.
     * The result carries the provider's failure as its error; no provider installed is an error too.
     */
    public synchronized Task<AppCheckTokenResult> getToken(boolean forceRefresh) {
        if (provider == null) {
            return Tasks.forResult(AppCheckTokenResult.failed(new FirebaseException("No AppCheckProvider installed.")));
        }
        if (!forceRefresh && cached != null && cached.getExpireTimeMillis() > System.currentTimeMillis()) {
            return Tasks.forResult(AppCheckTokenResult.of(cached));
        }
        Task<AppCheckToken> task = provider.getToken();
        if (task.isComplete() && task.isSuccessful()) {
            cached = task.getResult();
            return Tasks.forResult(AppCheckTokenResult.of(cached));
        }
        Exception cause = task.isComplete() ? task.getException() : null;
        return Tasks.forResult(AppCheckTokenResult.failed(
                new FirebaseException("App Check token could not be obtained", cause)));
    }
}
