package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.ConfigApi;

import hp.e_2;

import rq.a_2;

public final class ConfigRepositoryImpl_Factory implements e_2<ConfigRepositoryImpl> {
    private final a_2<ConfigApi> configApiProvider;

    public ConfigRepositoryImpl_Factory(a_2<ConfigApi> configApiProvider) {
        this.configApiProvider = configApiProvider;
    }

    @Override
    public ConfigRepositoryImpl get() {
        // A new repository per call; the API is fetched from the source each time.
        return newInstance(configApiProvider.get());
    }

    /**
     * Not shared: every call makes a separate factory.
     */
    public static ConfigRepositoryImpl_Factory create(a_2<ConfigApi> configApiProvider) {
        return new ConfigRepositoryImpl_Factory(configApiProvider);
    }

    public static ConfigRepositoryImpl newInstance(ConfigApi configApi) {
        return new ConfigRepositoryImpl(configApi);
    }
}
