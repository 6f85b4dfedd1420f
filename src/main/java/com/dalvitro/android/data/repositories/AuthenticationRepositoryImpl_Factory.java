package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.authentication.AuthenticationApi;
import com.dalvitro.android.data.persistance.PersistenceManager;
import com.dalvitro.common.content.ContentRepository;
import com.dalvitro.common.content.Identifiable;
import com.dalvitro.common.manager.HookManager;

import hp.e_2;

import rq.a_2;

public final class AuthenticationRepositoryImpl_Factory implements e_2<AuthenticationRepositoryImpl> {
    private final a_2<AuthenticationApi> authenticationApiProvider;
    private final a_2<HookManager> hookManagerProvider;
    private final a_2<Identifiable> deviceIdProvider;
    private final a_2<PersistenceManager> persistenceManagerProvider;
    private final a_2<ContentRepository> buildContextProvider;

    /**
     * Field names do not follow the types: deviceIdProvider supplies an Identifiable, and
     * buildContextProvider supplies a ContentRepository.
     */
    public AuthenticationRepositoryImpl_Factory(a_2<AuthenticationApi> authenticationApiProvider,
            a_2<HookManager> hookManagerProvider,
            a_2<Identifiable> deviceIdProvider,
            a_2<PersistenceManager> persistenceManagerProvider,
            a_2<ContentRepository> buildContextProvider) {
        this.authenticationApiProvider = authenticationApiProvider;
        this.hookManagerProvider = hookManagerProvider;
        this.deviceIdProvider = deviceIdProvider;
        this.persistenceManagerProvider = persistenceManagerProvider;
        this.buildContextProvider = buildContextProvider;
    }

    @Override
    public AuthenticationRepositoryImpl get() {
        // Order is positional and must match the AuthenticationRepositoryImpl constructor: API,
        // hook manager, identifiable, persistence manager, content repository. All five are
        // fetched on every call, so each repository gets its own set.
        return newInstance(
                authenticationApiProvider.get(),
                hookManagerProvider.get(),
                deviceIdProvider.get(),
                persistenceManagerProvider.get(),
                buildContextProvider.get()
        );
    }

    public static AuthenticationRepositoryImpl_Factory create(a_2<AuthenticationApi> authenticationApiProvider,
            a_2<HookManager> hookManagerProvider,
            a_2<Identifiable> deviceIdProvider,
            a_2<PersistenceManager> persistenceManagerProvider,
            a_2<ContentRepository> buildContextProvider) {
        return new AuthenticationRepositoryImpl_Factory(authenticationApiProvider,
                hookManagerProvider,
                deviceIdProvider,
                persistenceManagerProvider,
                buildContextProvider);
    }

    /**
     * These parameter names differ from the field names above; only position links each value to
     * its source.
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
