/*
 * Produces ConfigRepositoryImpl objects for Dagger by resolving the ConfigApi provider within
 * get() and handing the API to newInstance(), which returns a new repository each time.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.ConfigApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
    private final Provider<ConfigApi> configApiProvider;

    /**
     * Only the provider is kept; no ConfigApi is requested until get() is called.
     */
    public ConfigRepositoryImpl_Factory(Provider<ConfigApi> configApiProvider) {
        this.configApiProvider = configApiProvider;
    }

    @Override
    public ConfigRepositoryImpl get() {
        return newInstance(configApiProvider.get());
    }

    public static ConfigRepositoryImpl_Factory create(Provider<ConfigApi> configApiProvider) {
        return new ConfigRepositoryImpl_Factory(configApiProvider);
    }

    public static ConfigRepositoryImpl newInstance(ConfigApi configApi) {
        return new ConfigRepositoryImpl(configApi);
    }
}
