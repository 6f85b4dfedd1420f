/*
 * Creates ValidationRepositoryImpl objects for Dagger, putting off the ValidationApi lookup until
 * get() through a stored Provider and leaving construction to newInstance.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.ValidationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidationRepositoryImpl_Factory implements Factory<ValidationRepositoryImpl> {
  private final Provider<ValidationApi> validationApiProvider;

  public ValidationRepositoryImpl_Factory(Provider<ValidationApi> validationApiProvider) {
    this.validationApiProvider = validationApiProvider;
  }

  /**
   * Each call resolves the Provider again and returns a new repository, so any reuse of a single
   * repository has to be arranged outside this class.
   */
  @Override
  public ValidationRepositoryImpl get() {
    return newInstance(validationApiProvider.get());
  }

  public static ValidationRepositoryImpl_Factory create(
      Provider<ValidationApi> validationApiProvider) {
    return new ValidationRepositoryImpl_Factory(validationApiProvider);
  }

  public static ValidationRepositoryImpl newInstance(ValidationApi validationApi) {
    return new ValidationRepositoryImpl(validationApi);
  }
}
