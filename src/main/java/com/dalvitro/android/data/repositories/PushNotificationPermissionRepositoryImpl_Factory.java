/*
 * Produces PushNotificationPermissionRepositoryImpl instances whose only dependency is a
 * preferences object, fetched from the stored Provider on every get() and passed straight to the
 * constructor.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.persistance.Home24Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationPermissionRepositoryImpl_Factory implements Factory<PushNotificationPermissionRepositoryImpl> {
  /**
   * Held for the factory's lifetime and queried only inside get(), so any failure of the Provider
   * surfaces when a repository is requested, not when the factory is created.
   */
  private final Provider<Home24Preferences> home24PreferencesProvider;

  public PushNotificationPermissionRepositoryImpl_Factory(
      Provider<Home24Preferences> home24PreferencesProvider) {
    this.home24PreferencesProvider = home24PreferencesProvider;
  }

  @Override
  public PushNotificationPermissionRepositoryImpl get() {
    return newInstance(home24PreferencesProvider.get());
  }

  public static PushNotificationPermissionRepositoryImpl_Factory create(
      Provider<Home24Preferences> home24PreferencesProvider) {
    return new PushNotificationPermissionRepositoryImpl_Factory(home24PreferencesProvider);
  }

  public static PushNotificationPermissionRepositoryImpl newInstance(
      Home24Preferences home24Preferences) {
    return new PushNotificationPermissionRepositoryImpl(home24Preferences);
  }
}
