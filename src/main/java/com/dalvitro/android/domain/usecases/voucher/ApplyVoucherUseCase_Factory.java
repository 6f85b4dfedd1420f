/*
 * Builds ApplyVoucherUseCase objects for Dagger around a VoucherRepository, taken either from the
 * stored provider through get() or passed directly to newInstance.
 */
package com.dalvitro.android.domain.usecases.voucher;

import com.dalvitro.android.domain.repository.voucher.VoucherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyVoucherUseCase_Factory implements Factory<ApplyVoucherUseCase> {
    private final Provider<VoucherRepository> voucherRepositoryProvider;

    public ApplyVoucherUseCase_Factory(Provider<VoucherRepository> provider) {
        this.voucherRepositoryProvider = provider;
    }

    public static ApplyVoucherUseCase_Factory create(Provider<VoucherRepository> provider) {
        return new ApplyVoucherUseCase_Factory(provider);
    }

    public static ApplyVoucherUseCase newInstance(VoucherRepository voucherRepository) {
        return new ApplyVoucherUseCase(voucherRepository);
    }

    @Override
    public ApplyVoucherUseCase get() {
        // Reads the provider on every call and returns a new use case, so this class caches
        // nothing; whether the repository is shared depends on its binding's scope.
        return newInstance(this.voucherRepositoryProvider.get());
    }
}
