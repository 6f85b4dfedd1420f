package com.dalvitro.android.data.persistance;

import hp.e_2;

import rq.a_2;

/**
 * Only the sources are stored; nothing is resolved until get() runs.
 */
public final class PersistenceManager_Factory implements e_2<PersistenceManager> {
    private final a_2<DeserializationLoggingListener> loggingListenerProvider;
    private final a_2<Home24Preferences> home24PreferencesProvider;

    public PersistenceManager_Factory(a_2<DeserializationLoggingListener> loggingListenerProvider, a_2<Home24Preferences> home24PreferencesProvider) {
        this.loggingListenerProvider = loggingListenerProvider;
        this.home24PreferencesProvider = home24PreferencesProvider;
    }

    @Override
    public PersistenceManager get() {
        // The listener is fetched before the preferences, matching the constructor's parameter
        // order. Each call asks both sources again and yields a new PersistenceManager.
        return newInstance(loggingListenerProvider.get(), home24PreferencesProvider.get());
    }

    public static PersistenceManager_Factory create(a_2<DeserializationLoggingListener> loggingListenerProvider, a_2<Home24Preferences> home24PreferencesProvider) {
        return new PersistenceManager_Factory(loggingListenerProvider, home24PreferencesProvider);
    }

    public static PersistenceManager newInstance(DeserializationLoggingListener loggingListener, Home24Preferences home24Preferences) {
        return new PersistenceManager(loggingListener, home24Preferences);
    }
}
