package app.perf.injection;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import ka.i_2;

/**
 * Stores the four constructor values and returns them unchanged; the perf config, remote config
 * manager and session manager are instead fetched on each call.
 */
public class PerfModule {
    private final com.google.firebase.f_2 perfConfigProvider;
    private final wg.e_2 firebaseApp;
    private final vg.b_2<com.google.firebase.remoteconfig.c_2> remoteConfigProvider;
    private final vg.b_2<i_2> appStateProvider;

    public PerfModule(final com.google.firebase.f_2 perfConfigProvider, final wg.e_2 firebaseApp, final vg.b_2<com.google.firebase.remoteconfig.c_2> remoteConfigProvider, final vg.b_2<i_2> appStateProvider) {
        this.perfConfigProvider = perfConfigProvider;
        this.firebaseApp = firebaseApp;
        this.remoteConfigProvider = remoteConfigProvider;
        this.appStateProvider = appStateProvider;
    }

    com.google.firebase.perf.config.a_2 getPerfConfig() {
        return com.google.firebase.perf.config.a_2.g();
    }

    /**
     * Returns the f_2 held as perfConfigProvider, the first constructor argument.
     */
    com.google.firebase.f_2 getFirebaseApp() {
        return perfConfigProvider;
    }

    /**
     * Returns the wg.e_2 held as firebaseApp.
     */
    wg.e_2 getSettings() {
        return firebaseApp;
    }

    vg.b_2<com.google.firebase.remoteconfig.c_2> getRemoteConfigProvider() {
        return remoteConfigProvider;
    }

    RemoteConfigManager getRemoteConfigManager() {
        return RemoteConfigManager.getInstance();
    }

    SessionManager getSessionManager() {
        return SessionManager.getInstance();
    }

    vg.b_2<i_2> getAppStateProvider() {
        return appStateProvider;
    }
}
