/*
 * Builds ArModelResourcesRepositoryImpl for Dagger from an ArCacheManager provider and a
 * DownloadFileApi provider. get() pulls the cache manager first and the download API second, then
 * hands both to newInstance(), which returns a new repository.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.DownloadFileApi;
import com.dalvitro.android.data.persistance.ArCacheManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArModelResourcesRepositoryImpl_Factory implements Factory<ArModelResourcesRepositoryImpl> {
    private final Provider<ArCacheManager> arCacheManagerProvider;
    private final Provider<DownloadFileApi> downloadFileApiProvider;

    /**
     * The providers are only stored here; neither is invoked until get() runs, so constructing the
     * factory creates no cache manager or API object.
     */
    public ArModelResourcesRepositoryImpl_Factory(Provider<ArCacheManager> arCacheManagerProvider, Provider<DownloadFileApi> downloadFileApiProvider) {
        this.arCacheManagerProvider = arCacheManagerProvider;
        this.downloadFileApiProvider = downloadFileApiProvider;
    }

    @Override
    public ArModelResourcesRepositoryImpl get() {
        return newInstance(arCacheManagerProvider.get(), downloadFileApiProvider.get());
    }

    public static ArModelResourcesRepositoryImpl_Factory create(Provider<ArCacheManager> arCacheManagerProvider, Provider<DownloadFileApi> downloadFileApiProvider) {
        return new ArModelResourcesRepositoryImpl_Factory(arCacheManagerProvider, downloadFileApiProvider);
    }

    /**
     * Argument order mirrors the constructor: cache manager, then download API.
     */
    public static ArModelResourcesRepositoryImpl newInstance(ArCacheManager arCacheManager, DownloadFileApi downloadFileApi) {
        return new ArModelResourcesRepositoryImpl(arCacheManager, downloadFileApi);
    }
}
