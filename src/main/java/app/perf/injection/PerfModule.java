/*
 * Holds four values passed in at construction and hands them out through package-private getters
 * that the factories in this package call. Three further getters return values from static
 * accessors instead of fields. Every getter is a plain read, so the module's only state is its
 * four final fields.
 */
package app.perf.injection;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import com.google.android.datatransport.TransportFactory;

public class PerfModule {
    /**
     * Holds the FirebaseApp that getFirebaseApp returns.
     */
    private final com.google.firebase.FirebaseApp perfConfigProvider;
    /**
     * Holds the FirebaseInstallationsApi that getSettings returns.
     */
    private final com.google.firebase.installations.FirebaseInstallationsApi firebaseApp;
    private final com.google.firebase.inject.Provider<com.google.firebase.remoteconfig.RemoteConfigComponent> remoteConfigProvider;
    private final com.google.firebase.inject.Provider<TransportFactory> appStateProvider;

    public PerfModule(final com.google.firebase.FirebaseApp perfConfigProvider, final com.google.firebase.installations.FirebaseInstallationsApi firebaseApp, final com.google.firebase.inject.Provider<com.google.firebase.remoteconfig.RemoteConfigComponent> remoteConfigProvider, final com.google.firebase.inject.Provider<TransportFactory> appStateProvider) {
        this.perfConfigProvider = perfConfigProvider;
        this.firebaseApp = firebaseApp;
        this.remoteConfigProvider = remoteConfigProvider;
        this.appStateProvider = appStateProvider;
    }

    com.google.firebase.perf.config.a_2 getPerfConfig() {
        // Reads no field of this module; the result comes only from the static a_2.g() call.
        return com.google.firebase.perf.config.a_2.g();
    }

    com.google.firebase.FirebaseApp getFirebaseApp() {
        return perfConfigProvider;
    }

    /**
     * Returns the com.google.firebase.installations.FirebaseInstallationsApi held as firebaseApp.
     */
    com.google.firebase.installations.FirebaseInstallationsApi getSettings() {
        return firebaseApp;
    }

    com.google.firebase.inject.Provider<com.google.firebase.remoteconfig.RemoteConfigComponent> getRemoteConfigProvider() {
        return remoteConfigProvider;
    }

    RemoteConfigManager getRemoteConfigManager() {
        // Like getSessionManager, this uses a static accessor rather than module state.
        return RemoteConfigManager.getInstance();
    }

    SessionManager getSessionManager() {
        return SessionManager.getInstance();
    }

    com.google.firebase.inject.Provider<TransportFactory> getAppStateProvider() {
        return appStateProvider;
    }
}
