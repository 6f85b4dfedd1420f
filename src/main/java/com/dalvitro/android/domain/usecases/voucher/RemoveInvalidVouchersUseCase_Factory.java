/*
 * Makes RemoveInvalidVouchersUseCase objects for Dagger from a VoucherRepository, either through
 * get() with the stored provider or through the static newInstance.
 */
package com.dalvitro.android.domain.usecases.voucher;

import com.dalvitro.android.domain.repository.voucher.VoucherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveInvalidVouchersUseCase_Factory implements Factory<RemoveInvalidVouchersUseCase> {
    private final Provider<VoucherRepository> voucherRepositoryProvider;

    public RemoveInvalidVouchersUseCase_Factory(Provider<VoucherRepository> provider) {
        this.voucherRepositoryProvider = provider;
    }

    public static RemoveInvalidVouchersUseCase_Factory create(Provider<VoucherRepository> provider) {
        return new RemoveInvalidVouchersUseCase_Factory(provider);
    }

    public static RemoveInvalidVouchersUseCase newInstance(VoucherRepository voucherRepository) {
        return new RemoveInvalidVouchersUseCase(voucherRepository);
    }

    @Override
    public RemoveInvalidVouchersUseCase get() {
        // The provider is queried on every call, and each call yields a new use case; any shared
        // repository comes from the provider, not from this class.
        return newInstance(this.voucherRepositoryProvider.get());
    }
}
