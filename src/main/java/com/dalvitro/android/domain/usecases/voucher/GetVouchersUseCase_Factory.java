/*
 * Builds GetVouchersUseCase objects for Dagger around a VoucherRepository, taken from the stored
 * provider or passed to newInstance.
 */
package com.dalvitro.android.domain.usecases.voucher;

import com.dalvitro.android.domain.repository.voucher.VoucherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVouchersUseCase_Factory implements Factory<GetVouchersUseCase> {
    private final Provider<VoucherRepository> voucherRepositoryProvider;

    public GetVouchersUseCase_Factory(Provider<VoucherRepository> provider) {
        this.voucherRepositoryProvider = provider;
    }

    public static GetVouchersUseCase_Factory create(Provider<VoucherRepository> provider) {
        return new GetVouchersUseCase_Factory(provider);
    }

    public static GetVouchersUseCase newInstance(VoucherRepository voucherRepository) {
        return new GetVouchersUseCase(voucherRepository);
    }

    @Override
    public GetVouchersUseCase get() {
        // Each call asks the provider again and returns a new use case, so nothing is cached here;
        // the provider decides whether the same repository comes back.
        return newInstance(this.voucherRepositoryProvider.get());
    }
}
