/*
 * Builds ZipCodeRepositoryImpl from a preferences object and a LocaleRepository, each held behind
 * a Provider and resolved only when get() runs. The static create() and newInstance helpers mirror
 * the constructor and get(), so callers can build it either from Providers or from resolved
 * values.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.persistance.Home24Preferences;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZipCodeRepositoryImpl_Factory implements Factory<ZipCodeRepositoryImpl> {
  private final Provider<Home24Preferences> preferencesProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public ZipCodeRepositoryImpl_Factory(Provider<Home24Preferences> preferencesProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  /**
   * Two Providers are queried on each call, preferences first and then locale, giving a new
   * repository every time; nothing is cached between calls.
   */
  @Override
  public ZipCodeRepositoryImpl get() {
    return newInstance(preferencesProvider.get(), localeRepositoryProvider.get());
  }

  public static ZipCodeRepositoryImpl_Factory create(
      Provider<Home24Preferences> preferencesProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new ZipCodeRepositoryImpl_Factory(preferencesProvider, localeRepositoryProvider);
  }

  public static ZipCodeRepositoryImpl newInstance(Home24Preferences preferences,
      LocaleRepository localeRepository) {
    return new ZipCodeRepositoryImpl(preferences, localeRepository);
  }
}
