package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.DownloadFileApi;
import com.dalvitro.android.data.persistance.ArCacheManager;

import hp.e_2;

import rq.a_2;

public final class ArModelResourcesRepositoryImpl_Factory implements e_2<ArModelResourcesRepositoryImpl> {
    private final a_2<ArCacheManager> arCacheManagerProvider;
    private final a_2<DownloadFileApi> downloadFileApiProvider;

    public ArModelResourcesRepositoryImpl_Factory(a_2<ArCacheManager> arCacheManagerProvider, a_2<DownloadFileApi> downloadFileApiProvider) {
        this.arCacheManagerProvider = arCacheManagerProvider;
        this.downloadFileApiProvider = downloadFileApiProvider;
    }

    @Override
    public ArModelResourcesRepositoryImpl get() {
        // Cache manager first, download API second, in the constructor's order. Because the two
        // types differ, a swap fails to compile rather than mixing them up. Each call builds a new
        // repository.
        return newInstance(arCacheManagerProvider.get(), downloadFileApiProvider.get());
    }

    /**
     * No shared instance: each create() yields a separate factory.
     */
    public static ArModelResourcesRepositoryImpl_Factory create(a_2<ArCacheManager> arCacheManagerProvider, a_2<DownloadFileApi> downloadFileApiProvider) {
        return new ArModelResourcesRepositoryImpl_Factory(arCacheManagerProvider, downloadFileApiProvider);
    }

    public static ArModelResourcesRepositoryImpl newInstance(ArCacheManager arCacheManager, DownloadFileApi downloadFileApi) {
        return new ArModelResourcesRepositoryImpl(arCacheManager, downloadFileApi);
    }
}
