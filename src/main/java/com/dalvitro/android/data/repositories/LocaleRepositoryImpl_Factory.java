/*
 * Assembles LocaleRepositoryImpl for Dagger from three providers: preferences, a deserialization
 * logging listener and an ApolloClientHolder. The constructor only stores them; get() resolves
 * each one in that order and passes the results to newInstance(), which calls the repository
 * constructor. Every get() returns a separate repository, and the factory keeps no other state.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.data.persistance.DeserializationLoggingListener;
import com.dalvitro.android.data.persistance.Home24Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleRepositoryImpl_Factory implements Factory<LocaleRepositoryImpl> {
    private final Provider<Home24Preferences> preferencesProvider;
    private final Provider<DeserializationLoggingListener> loggingListenerProvider;
    private final Provider<ApolloClientHolder> apolloClientHolderProvider;

    public LocaleRepositoryImpl_Factory(Provider<Home24Preferences> preferencesProvider,
            Provider<DeserializationLoggingListener> loggingListenerProvider,
            Provider<ApolloClientHolder> apolloClientHolderProvider) {
        this.preferencesProvider = preferencesProvider;
        this.loggingListenerProvider = loggingListenerProvider;
        this.apolloClientHolderProvider = apolloClientHolderProvider;
    }

    @Override
    public LocaleRepositoryImpl get() {
        // Preferences are resolved first, then the listener, then the client holder; if an earlier
        // provider throws, later ones are not called and no repository is built.
        return newInstance(preferencesProvider.get(), loggingListenerProvider.get(), apolloClientHolderProvider.get());
    }

    public static LocaleRepositoryImpl_Factory create(Provider<Home24Preferences> preferencesProvider,
            Provider<DeserializationLoggingListener> loggingListenerProvider,
            Provider<ApolloClientHolder> apolloClientHolderProvider) {
        return new LocaleRepositoryImpl_Factory(preferencesProvider, loggingListenerProvider, apolloClientHolderProvider);
    }

    /**
     * Argument positions must match the constructor exactly: preferences, listener, client holder.
     */
    public static LocaleRepositoryImpl newInstance(Home24Preferences preferences,
            DeserializationLoggingListener loggingListener,
            ApolloClientHolder apolloClientHolder) {
        return new LocaleRepositoryImpl(preferences, loggingListener, apolloClientHolder);
    }
}
