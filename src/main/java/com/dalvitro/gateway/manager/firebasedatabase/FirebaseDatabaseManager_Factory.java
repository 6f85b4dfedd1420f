/*
 * Dagger factory for FirebaseDatabaseManager, which depends on a FirebaseDatabase, a
 * LocaleRepository and a FirebaseDatabaseManagerMapping. create() stores one provider for each,
 * and get() resolves all three and passes them to newInstance, which calls the manager
 * constructor. The factory keeps no state beyond those providers, so one factory can serve many
 * get() calls, and each call returns a new manager.
 */
package com.dalvitro.gateway.manager.firebasedatabase;

import com.dalvitro.android.domain.mapper.FirebaseDatabaseManagerMapping;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import dagger.internal.Factory;

public final class FirebaseDatabaseManager_Factory implements Factory<FirebaseDatabaseManager> {
  private final javax.inject.Provider<com.google.firebase.database.FirebaseDatabase> firebaseDbProvider;

  private final javax.inject.Provider<LocaleRepository> localeRepositoryProvider;

  private final javax.inject.Provider<FirebaseDatabaseManagerMapping> mappingProvider;

  public FirebaseDatabaseManager_Factory(
      javax.inject.Provider<com.google.firebase.database.FirebaseDatabase> firebaseDbProvider,
      javax.inject.Provider<LocaleRepository> localeRepositoryProvider,
      javax.inject.Provider<FirebaseDatabaseManagerMapping> mappingProvider) {
    this.firebaseDbProvider = firebaseDbProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.mappingProvider = mappingProvider;
  }

  public static FirebaseDatabaseManager_Factory create(
      javax.inject.Provider<com.google.firebase.database.FirebaseDatabase> firebaseDbProvider,
      javax.inject.Provider<LocaleRepository> localeRepositoryProvider,
      javax.inject.Provider<FirebaseDatabaseManagerMapping> mappingProvider) {
    return new FirebaseDatabaseManager_Factory(
        firebaseDbProvider, localeRepositoryProvider, mappingProvider);
  }

  public static FirebaseDatabaseManager newInstance(
      com.google.firebase.database.FirebaseDatabase firebaseDb,
      LocaleRepository localeRepository,
      FirebaseDatabaseManagerMapping mapping) {
    return new FirebaseDatabaseManager(firebaseDb, localeRepository, mapping);
  }

  @Override
  public FirebaseDatabaseManager get() {
    // Arguments are evaluated left to right, so the database provider is resolved before the
    // locale repository and mapping providers, and a provider that throws stops construction
    // before the later providers run.
    return newInstance(
        firebaseDbProvider.get(), localeRepositoryProvider.get(), mappingProvider.get());
  }
}
