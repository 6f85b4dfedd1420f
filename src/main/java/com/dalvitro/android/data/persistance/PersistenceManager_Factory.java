/*
 * Assembles a PersistenceManager for Dagger from two providers, a deserialization logging listener
 * and a preferences object. Each get() call asks both providers in field order and passes the
 * results to newInstance(), which runs the constructor, so every call yields a new manager.
 */
package com.dalvitro.android.data.persistance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistenceManager_Factory implements Factory<PersistenceManager> {
    private final Provider<DeserializationLoggingListener> loggingListenerProvider;
    private final Provider<Home24Preferences> home24PreferencesProvider;

    public PersistenceManager_Factory(Provider<DeserializationLoggingListener> loggingListenerProvider, Provider<Home24Preferences> home24PreferencesProvider) {
        this.loggingListenerProvider = loggingListenerProvider;
        this.home24PreferencesProvider = home24PreferencesProvider;
    }

    @Override
    public PersistenceManager get() {
        // Java evaluates arguments left to right, so if the listener provider throws, the
        // preferences provider is never asked and no manager is built.
        return newInstance(loggingListenerProvider.get(), home24PreferencesProvider.get());
    }

    public static PersistenceManager_Factory create(Provider<DeserializationLoggingListener> loggingListenerProvider, Provider<Home24Preferences> home24PreferencesProvider) {
        return new PersistenceManager_Factory(loggingListenerProvider, home24PreferencesProvider);
    }

    public static PersistenceManager newInstance(DeserializationLoggingListener loggingListener, Home24Preferences home24Preferences) {
        return new PersistenceManager(loggingListener, home24Preferences);
    }
}
