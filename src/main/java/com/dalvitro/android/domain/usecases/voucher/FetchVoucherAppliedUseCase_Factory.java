/*
 * Creates FetchVoucherAppliedUseCase objects for Dagger. create wraps a repository provider, and
 * newInstance skips the provider when a repository is already at hand.
 */
package com.dalvitro.android.domain.usecases.voucher;

import com.dalvitro.android.domain.repository.voucher.VoucherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchVoucherAppliedUseCase_Factory implements Factory<FetchVoucherAppliedUseCase> {
    private final Provider<VoucherRepository> voucherRepositoryProvider;

    public FetchVoucherAppliedUseCase_Factory(Provider<VoucherRepository> provider) {
        this.voucherRepositoryProvider = provider;
    }

    public static FetchVoucherAppliedUseCase_Factory create(Provider<VoucherRepository> provider) {
        return new FetchVoucherAppliedUseCase_Factory(provider);
    }

    public static FetchVoucherAppliedUseCase newInstance(VoucherRepository voucherRepository) {
        return new FetchVoucherAppliedUseCase(voucherRepository);
    }

    @Override
    public FetchVoucherAppliedUseCase get() {
        // Calls the provider once per get() and wraps the result in a new use case; whether the
        // repository is shared comes only from the provider's own scoping.
        return newInstance(this.voucherRepositoryProvider.get());
    }
}
