package com.dalvitro.android.data.network.api.implementation.apollo.voucher;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.address.ZipCodeRepository;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import hp.e_2;

import rq.a_2;

/**
 * Builds a VoucherApiImpl from the same three sources as the other API factories, plus a
 * ZipCodeRepository source as the fourth dependency.
 */
public final class VoucherApiImpl_Factory implements e_2<VoucherApiImpl> {
    private final a_2<ApolloClientHolder> apolloClientHolderProvider;
    private final a_2<ApolloAuthenticationService> authServiceProvider;
    private final a_2<LocaleRepository> localeRepositoryProvider;
    private final a_2<ZipCodeRepository> zipCodeRepositoryProvider;

    /**
     * The sources are only stored here. A source that fails will not surface until the first
     * get().
     */
    public VoucherApiImpl_Factory(a_2<ApolloClientHolder> provider, a_2<ApolloAuthenticationService> provider2, a_2<LocaleRepository> provider3, a_2<ZipCodeRepository> provider4) {
        this.apolloClientHolderProvider = provider;
        this.authServiceProvider = provider2;
        this.localeRepositoryProvider = provider3;
        this.zipCodeRepositoryProvider = provider4;
    }

    public static VoucherApiImpl_Factory create(a_2<ApolloClientHolder> provider, a_2<ApolloAuthenticationService> provider2, a_2<LocaleRepository> provider3, a_2<ZipCodeRepository> provider4) {
        return new VoucherApiImpl_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds the API from values that are already resolved. The parameters follow the
     * VoucherApiImpl constructor order.
     */
    public static VoucherApiImpl newInstance(ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService, LocaleRepository localeRepository, ZipCodeRepository zipCodeRepository) {
        return new VoucherApiImpl(apolloClientHolder, apolloAuthenticationService, localeRepository, zipCodeRepository);
    }

    @Override
    public VoucherApiImpl get() {
        // Reads the four sources in field order on each call and produces a fresh VoucherApiImpl
        // every time.
        return newInstance(this.apolloClientHolderProvider.get(), this.authServiceProvider.get(), this.localeRepositoryProvider.get(), this.zipCodeRepositoryProvider.get());
    }
}
