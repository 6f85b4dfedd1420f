/*
 * Creates a PdpRepositoryImpl each time get() is called, resolving its PdpApi from the Provider
 * given at construction.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.PdpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdpRepositoryImpl_Factory implements Factory<PdpRepositoryImpl> {
  private final Provider<PdpApi> pdpApiProvider;

  public PdpRepositoryImpl_Factory(Provider<PdpApi> pdpApiProvider) {
    this.pdpApiProvider = pdpApiProvider;
  }

  @Override
  public PdpRepositoryImpl get() {
    return newInstance(pdpApiProvider.get());
  }

  /**
   * Static alternative to the constructor; it only wraps the Provider and does not resolve it yet.
   */
  public static PdpRepositoryImpl_Factory create(Provider<PdpApi> pdpApiProvider) {
    return new PdpRepositoryImpl_Factory(pdpApiProvider);
  }

  public static PdpRepositoryImpl newInstance(PdpApi pdpApi) {
    return new PdpRepositoryImpl(pdpApi);
  }
}
