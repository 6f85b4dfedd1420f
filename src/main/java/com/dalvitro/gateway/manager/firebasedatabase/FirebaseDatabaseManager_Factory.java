package com.dalvitro.gateway.manager.firebasedatabase;

import com.dalvitro.android.domain.mapper.FirebaseDatabaseManagerMapping;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import hp.e_2;

public final class FirebaseDatabaseManager_Factory implements e_2<FirebaseDatabaseManager> {
  private final rq.a_2<com.google.firebase.database.c_2> firebaseDbProvider;

  private final rq.a_2<LocaleRepository> localeRepositoryProvider;

  private final rq.a_2<FirebaseDatabaseManagerMapping> mappingProvider;

  public FirebaseDatabaseManager_Factory(
      rq.a_2<com.google.firebase.database.c_2> firebaseDbProvider,
      rq.a_2<LocaleRepository> localeRepositoryProvider,
      rq.a_2<FirebaseDatabaseManagerMapping> mappingProvider) {
    this.firebaseDbProvider = firebaseDbProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.mappingProvider = mappingProvider;
  }

  public static FirebaseDatabaseManager_Factory create(
      rq.a_2<com.google.firebase.database.c_2> firebaseDbProvider,
      rq.a_2<LocaleRepository> localeRepositoryProvider,
      rq.a_2<FirebaseDatabaseManagerMapping> mappingProvider) {
    return new FirebaseDatabaseManager_Factory(
        firebaseDbProvider, localeRepositoryProvider, mappingProvider);
  }

  /**
   * The arguments must come in this order (database, locale repository, mapping) because they go
   * unchanged to the FirebaseDatabaseManager constructor.
   */
  public static FirebaseDatabaseManager newInstance(
      com.google.firebase.database.c_2 firebaseDb,
      LocaleRepository localeRepository,
      FirebaseDatabaseManagerMapping mapping) {
    return new FirebaseDatabaseManager(firebaseDb, localeRepository, mapping);
  }

  /**
   * All three sources are read on every call, database first, and a new FirebaseDatabaseManager is
   * returned; this factory keeps no instance between calls.
   */
  @Override
  public FirebaseDatabaseManager get() {
    return newInstance(
        firebaseDbProvider.get(), localeRepositoryProvider.get(), mappingProvider.get());
  }
}
