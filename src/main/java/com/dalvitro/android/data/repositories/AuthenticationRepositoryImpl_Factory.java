/*
 * Assembles AuthenticationRepositoryImpl for Dagger from five dependencies: an authentication API,
 * a hook manager, an Identifiable, a persistence manager and a ContentRepository. The constructor
 * stores one provider per dependency, get() resolves all five and forwards them positionally to
 * newInstance(), and newInstance() passes them unchanged to the repository constructor. That
 * positional order is the contract shared by all three methods.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.authentication.AuthenticationApi;
import com.dalvitro.android.data.persistance.PersistenceManager;
import com.dalvitro.common.content.ContentRepository;
import com.dalvitro.common.content.Identifiable;
import com.dalvitro.common.manager.HookManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRepositoryImpl_Factory implements Factory<AuthenticationRepositoryImpl> {
    private final Provider<AuthenticationApi> authenticationApiProvider;
    private final Provider<HookManager> hookManagerProvider;
    /**
     * Typed as Identifiable; it fills the third constructor argument, which newInstance() names
     * identifiable.
     */
    private final Provider<Identifiable> deviceIdProvider;
    private final Provider<PersistenceManager> persistenceManagerProvider;
    /**
     * Yields a ContentRepository, which newInstance() receives as contentRepository in fifth and
     * last position.
     */
    private final Provider<ContentRepository> buildContextProvider;

    public AuthenticationRepositoryImpl_Factory(Provider<AuthenticationApi> authenticationApiProvider,
            Provider<HookManager> hookManagerProvider,
            Provider<Identifiable> deviceIdProvider,
            Provider<PersistenceManager> persistenceManagerProvider,
            Provider<ContentRepository> buildContextProvider) {
        this.authenticationApiProvider = authenticationApiProvider;
        this.hookManagerProvider = hookManagerProvider;
        this.deviceIdProvider = deviceIdProvider;
        this.persistenceManagerProvider = persistenceManagerProvider;
        this.buildContextProvider = buildContextProvider;
    }

    @Override
    public AuthenticationRepositoryImpl get() {
        // Providers are invoked top to bottom, so an exception from one stops the rest; each call
        // builds a new repository with its dependencies resolved again.
        return newInstance(
                authenticationApiProvider.get(),
                hookManagerProvider.get(),
                deviceIdProvider.get(),
                persistenceManagerProvider.get(),
                buildContextProvider.get()
        );
    }

    public static AuthenticationRepositoryImpl_Factory create(Provider<AuthenticationApi> authenticationApiProvider,
            Provider<HookManager> hookManagerProvider,
            Provider<Identifiable> deviceIdProvider,
            Provider<PersistenceManager> persistenceManagerProvider,
            Provider<ContentRepository> buildContextProvider) {
        return new AuthenticationRepositoryImpl_Factory(authenticationApiProvider,
                hookManagerProvider,
                deviceIdProvider,
                persistenceManagerProvider,
                buildContextProvider);
    }

    /**
     * Every parameter has a distinct type, so a reordering mistake here shows up as a compile
     * error rather than a miswired repository.
     */
    public static AuthenticationRepositoryImpl newInstance(AuthenticationApi authenticationApi,
            HookManager hookManager,
            Identifiable identifiable,
            PersistenceManager persistenceManager,
            ContentRepository contentRepository) {
        return new AuthenticationRepositoryImpl(authenticationApi,
                hookManager,
                identifiable,
                persistenceManager,
                contentRepository);
    }
}
