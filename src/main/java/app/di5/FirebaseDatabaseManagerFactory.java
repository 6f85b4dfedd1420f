package app.di5;

import com.google.firebase.database.c_2;
import com.dalvitro.android.domain.mapper.FirebaseDatabaseManagerMapping;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import com.dalvitro.gateway.manager.firebasedatabase.WebViewPagesProvider;

import hp.e_2;
import hp.i_2;
import rq.a_2;

/**
 * Resolves the database, the locale repository and the mapper on each get(), then hands them to
 * the module in that order.
 */
public final class FirebaseDatabaseManagerFactory implements e_2<WebViewPagesProvider> {
  private final GatewayModule module;

  private final a_2<c_2> firebaseDatabase;

  private final a_2<LocaleRepository> localeRepository;

  private final a_2<FirebaseDatabaseManagerMapping> mapper;

  public FirebaseDatabaseManagerFactory(GatewayModule module,
      a_2<c_2> firebaseDatabase, a_2<LocaleRepository> localeRepository,
      a_2<FirebaseDatabaseManagerMapping> mapper) {
    this.module = module;
    this.firebaseDatabase = firebaseDatabase;
    this.localeRepository = localeRepository;
    this.mapper = mapper;
  }

  public static FirebaseDatabaseManagerFactory create(GatewayModule module,
      a_2<c_2> firebaseDatabase, a_2<LocaleRepository> localeRepository,
      a_2<FirebaseDatabaseManagerMapping> mapper) {
    return new FirebaseDatabaseManagerFactory(module, firebaseDatabase, localeRepository, mapper);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the manager without a
   * factory instance. The argument order must match createFirebaseDatabaseManager.
   */
  public static WebViewPagesProvider provideFirebaseDatabaseManager(GatewayModule instance,
      c_2 firebaseDatabase, LocaleRepository localeRepository,
      FirebaseDatabaseManagerMapping mapper) {
    // Rejects a null result from the module.
    return i_2.f(instance.createFirebaseDatabaseManager(firebaseDatabase, localeRepository, mapper));
  }

  @Override
  public WebViewPagesProvider get() {
    return provideFirebaseDatabaseManager(module, firebaseDatabase.get(), localeRepository.get(), mapper.get());
  }
}
