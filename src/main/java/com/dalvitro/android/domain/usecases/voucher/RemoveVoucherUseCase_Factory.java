/*
 * Produces RemoveVoucherUseCase objects for Dagger, each holding the VoucherRepository supplied by
 * the provider or given to newInstance.
 */
package com.dalvitro.android.domain.usecases.voucher;

import com.dalvitro.android.domain.repository.voucher.VoucherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveVoucherUseCase_Factory implements Factory<RemoveVoucherUseCase> {
    private final Provider<VoucherRepository> voucherRepositoryProvider;

    public RemoveVoucherUseCase_Factory(Provider<VoucherRepository> provider) {
        this.voucherRepositoryProvider = provider;
    }

    public static RemoveVoucherUseCase_Factory create(Provider<VoucherRepository> provider) {
        return new RemoveVoucherUseCase_Factory(provider);
    }

    public static RemoveVoucherUseCase newInstance(VoucherRepository voucherRepository) {
        return new RemoveVoucherUseCase(voucherRepository);
    }

    @Override
    public RemoveVoucherUseCase get() {
        // One provider call and one new use case per get(); this factory keeps no instance between
        // calls.
        return newInstance(this.voucherRepositoryProvider.get());
    }
}
