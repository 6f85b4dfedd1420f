/*
 * Factory for SaveForLaterRepositoryImpl: create() wraps a Provider of SaveForLaterApi, and get()
 * resolves that Provider and leaves the actual construction to newInstance.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.SaveForLaterApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveForLaterRepositoryImpl_Factory implements Factory<SaveForLaterRepositoryImpl> {
  private final Provider<SaveForLaterApi> saveForLaterApiProvider;

  public SaveForLaterRepositoryImpl_Factory(Provider<SaveForLaterApi> saveForLaterApiProvider) {
    this.saveForLaterApiProvider = saveForLaterApiProvider;
  }

  @Override
  public SaveForLaterRepositoryImpl get() {
    return newInstance(saveForLaterApiProvider.get());
  }

  public static SaveForLaterRepositoryImpl_Factory create(
      Provider<SaveForLaterApi> saveForLaterApiProvider) {
    return new SaveForLaterRepositoryImpl_Factory(saveForLaterApiProvider);
  }

  /**
   * Single construction point shared with get(); calling it directly lets code that already holds
   * a SaveForLaterApi build the repository without any Provider.
   */
  public static SaveForLaterRepositoryImpl newInstance(SaveForLaterApi saveForLaterApi) {
    return new SaveForLaterRepositoryImpl(saveForLaterApi);
  }
}
