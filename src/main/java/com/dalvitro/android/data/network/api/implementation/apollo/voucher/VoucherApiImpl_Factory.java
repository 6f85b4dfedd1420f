/*
 * Builds VoucherApiImpl objects for Dagger from four providers: the Apollo client holder, the
 * Apollo authentication service, the locale repository and the zip code repository. Each get()
 * call resolves all four providers and hands the values to newInstance, which runs the
 * constructor, so each call produces a new VoucherApiImpl.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.voucher;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.address.ZipCodeRepository;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherApiImpl_Factory implements Factory<VoucherApiImpl> {
    private final Provider<ApolloClientHolder> apolloClientHolderProvider;
    private final Provider<ApolloAuthenticationService> authServiceProvider;
    private final Provider<LocaleRepository> localeRepositoryProvider;
    private final Provider<ZipCodeRepository> zipCodeRepositoryProvider;

    /**
     * Saves the providers without fetching anything, so the factory can exist before its
     * dependencies are ready. Values are later passed by position, so this order must match the
     * VoucherApiImpl constructor.
     */
    public VoucherApiImpl_Factory(Provider<ApolloClientHolder> provider, Provider<ApolloAuthenticationService> provider2, Provider<LocaleRepository> provider3, Provider<ZipCodeRepository> provider4) {
        this.apolloClientHolderProvider = provider;
        this.authServiceProvider = provider2;
        this.localeRepositoryProvider = provider3;
        this.zipCodeRepositoryProvider = provider4;
    }

    public static VoucherApiImpl_Factory create(Provider<ApolloClientHolder> provider, Provider<ApolloAuthenticationService> provider2, Provider<LocaleRepository> provider3, Provider<ZipCodeRepository> provider4) {
        return new VoucherApiImpl_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Static path for building the object from dependencies the caller already has, skipping the
     * providers.
     */
    public static VoucherApiImpl newInstance(ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService, LocaleRepository localeRepository, ZipCodeRepository zipCodeRepository) {
        return new VoucherApiImpl(apolloClientHolder, apolloAuthenticationService, localeRepository, zipCodeRepository);
    }

    @Override
    public VoucherApiImpl get() {
        // Java evaluates arguments left to right, so the zip code repository is requested last.
        // Whether a provider returns a shared or a fresh value depends on its own binding, not on
        // this factory.
        return newInstance(this.apolloClientHolderProvider.get(), this.authServiceProvider.get(), this.localeRepositoryProvider.get(), this.zipCodeRepositoryProvider.get());
    }
}
