package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.ApplicationInitializerApi;

import hp.e_2;

import rq.a_2;

public final class ApplicationStartContentRepositoryImpl_Factory implements e_2<ApplicationStartContentRepositoryImpl> {
    private final a_2<ApplicationInitializerApi> applicationInitializerApiProvider;

    public ApplicationStartContentRepositoryImpl_Factory(a_2<ApplicationInitializerApi> applicationInitializerApiProvider) {
        this.applicationInitializerApiProvider = applicationInitializerApiProvider;
    }

    @Override
    public ApplicationStartContentRepositoryImpl get() {
        // The API is fetched anew on each call, and a separate repository is returned every time;
        // no instance is reused here.
        return newInstance(applicationInitializerApiProvider.get());
    }

    public static ApplicationStartContentRepositoryImpl_Factory create(a_2<ApplicationInitializerApi> applicationInitializerApiProvider) {
        return new ApplicationStartContentRepositoryImpl_Factory(applicationInitializerApiProvider);
    }

    /**
     * Static, so callers already holding an API can build the repository without a factory.
     */
    public static ApplicationStartContentRepositoryImpl newInstance(ApplicationInitializerApi applicationInitializerApi) {
        return new ApplicationStartContentRepositoryImpl(applicationInitializerApi);
    }
}
