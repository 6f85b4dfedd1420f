/*
 * Builds MappingRepositoryImpl objects for Dagger injection by taking a MappingApi from a Provider
 * and passing it to the constructor.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.MappingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MappingRepositoryImpl_Factory implements Factory<MappingRepositoryImpl> {
  private final Provider<MappingApi> mappingApiProvider;

  public MappingRepositoryImpl_Factory(Provider<MappingApi> mappingApiProvider) {
    this.mappingApiProvider = mappingApiProvider;
  }

  /**
   * The provider is resolved at call time rather than when the factory is built, so each call does
   * a fresh lookup of the API and returns a new repository.
   */
  @Override
  public MappingRepositoryImpl get() {
    return newInstance(mappingApiProvider.get());
  }

  public static MappingRepositoryImpl_Factory create(Provider<MappingApi> mappingApiProvider) {
    return new MappingRepositoryImpl_Factory(mappingApiProvider);
  }

  public static MappingRepositoryImpl newInstance(MappingApi mappingApi) {
    return new MappingRepositoryImpl(mappingApi);
  }
}
