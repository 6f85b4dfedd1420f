/*
 * Creates ApplicationStartContentRepositoryImpl instances for Dagger, each wrapping an
 * ApplicationInitializerApi taken from the stored provider. The factory holds only that provider,
 * so one factory can serve many requests while each request gets its own repository object.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.ApplicationInitializerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationStartContentRepositoryImpl_Factory implements Factory<ApplicationStartContentRepositoryImpl> {
    private final Provider<ApplicationInitializerApi> applicationInitializerApiProvider;

    public ApplicationStartContentRepositoryImpl_Factory(Provider<ApplicationInitializerApi> applicationInitializerApiProvider) {
        this.applicationInitializerApiProvider = applicationInitializerApiProvider;
    }

    @Override
    public ApplicationStartContentRepositoryImpl get() {
        return newInstance(applicationInitializerApiProvider.get());
    }

    public static ApplicationStartContentRepositoryImpl_Factory create(Provider<ApplicationInitializerApi> applicationInitializerApiProvider) {
        return new ApplicationStartContentRepositoryImpl_Factory(applicationInitializerApiProvider);
    }

    /**
     * Skips the provider entirely; callers that already hold an API object can build the
     * repository through this static method.
     */
    public static ApplicationStartContentRepositoryImpl newInstance(ApplicationInitializerApi applicationInitializerApi) {
        return new ApplicationStartContentRepositoryImpl(applicationInitializerApi);
    }
}
