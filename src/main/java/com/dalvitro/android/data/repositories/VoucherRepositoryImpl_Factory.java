/*
 * Assembles VoucherRepositoryImpl from three dependencies, a VoucherApi, a CartApi and a
 * VoucherRepository2, each taken from its own Provider when get() is called. Construction goes
 * through newInstance, which passes the three values to the constructor in that fixed order.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.CartApi;
import com.dalvitro.android.data.network.api.contract.VoucherApi;

import app.session.VoucherRepository2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherRepositoryImpl_Factory implements Factory<VoucherRepositoryImpl> {
  private final Provider<VoucherApi> voucherApiProvider;

  private final Provider<CartApi> cartApiProvider;

  /**
   * Supplies the third constructor argument, the VoucherRepository2 instance.
   */
  private final Provider<VoucherRepository2> vouchersDaoProvider;

  public VoucherRepositoryImpl_Factory(Provider<VoucherApi> voucherApiProvider,
      Provider<CartApi> cartApiProvider, Provider<VoucherRepository2> vouchersDaoProvider) {
    this.voucherApiProvider = voucherApiProvider;
    this.cartApiProvider = cartApiProvider;
    this.vouchersDaoProvider = vouchersDaoProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the voucher API Provider is queried first and a
   * Provider that throws stops the call before the later ones are asked.
   */
  @Override
  public VoucherRepositoryImpl get() {
    return newInstance(voucherApiProvider.get(), cartApiProvider.get(), vouchersDaoProvider.get());
  }

  public static VoucherRepositoryImpl_Factory create(Provider<VoucherApi> voucherApiProvider,
      Provider<CartApi> cartApiProvider, Provider<VoucherRepository2> vouchersDaoProvider) {
    return new VoucherRepositoryImpl_Factory(voucherApiProvider, cartApiProvider, vouchersDaoProvider);
  }

  public static VoucherRepositoryImpl newInstance(VoucherApi voucherApi, CartApi cartApi,
      VoucherRepository2 voucherRepository2) {
    return new VoucherRepositoryImpl(voucherApi, cartApi, voucherRepository2);
  }
}
