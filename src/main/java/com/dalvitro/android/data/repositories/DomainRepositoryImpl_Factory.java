/*
 * Supplies DomainRepositoryImpl objects for Dagger by resolving the stored DomainApi provider in
 * get() and passing the result to newInstance(), which creates a new repository for each request.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.DomainApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomainRepositoryImpl_Factory implements Factory<DomainRepositoryImpl> {
    private final Provider<DomainApi> domainApiProvider;

    public DomainRepositoryImpl_Factory(Provider<DomainApi> domainApiProvider) {
        this.domainApiProvider = domainApiProvider;
    }

    @Override
    public DomainRepositoryImpl get() {
        // The provider is asked again on every call; whether the same DomainApi comes back depends
        // on its scope.
        return newInstance(domainApiProvider.get());
    }

    public static DomainRepositoryImpl_Factory create(Provider<DomainApi> domainApiProvider) {
        return new DomainRepositoryImpl_Factory(domainApiProvider);
    }

    public static DomainRepositoryImpl newInstance(DomainApi domainApi) {
        return new DomainRepositoryImpl(domainApi);
    }
}
