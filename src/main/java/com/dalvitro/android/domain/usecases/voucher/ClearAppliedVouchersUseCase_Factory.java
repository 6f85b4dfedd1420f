/*
 * Supplies ClearAppliedVouchersUseCase objects to Dagger, each wrapping the VoucherRepository
 * handed to newInstance or taken from the stored provider.
 */
package com.dalvitro.android.domain.usecases.voucher;

import com.dalvitro.android.domain.repository.voucher.VoucherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearAppliedVouchersUseCase_Factory implements Factory<ClearAppliedVouchersUseCase> {
    private final Provider<VoucherRepository> voucherRepositoryProvider;

    public ClearAppliedVouchersUseCase_Factory(Provider<VoucherRepository> provider) {
        this.voucherRepositoryProvider = provider;
    }

    public static ClearAppliedVouchersUseCase_Factory create(Provider<VoucherRepository> provider) {
        return new ClearAppliedVouchersUseCase_Factory(provider);
    }

    public static ClearAppliedVouchersUseCase newInstance(VoucherRepository voucherRepository) {
        return new ClearAppliedVouchersUseCase(voucherRepository);
    }

    @Override
    public ClearAppliedVouchersUseCase get() {
        // Each get() pulls a repository from the provider and builds a fresh use case around it,
        // so two calls return two objects.
        return newInstance(this.voucherRepositoryProvider.get());
    }
}
