/*
 * Supplies a WebViewPagesProvider to the Dagger graph, although the class and its methods are
 * named for a database manager. GatewayModule builds the result from a FirebaseDatabase, a
 * LocaleRepository and a FirebaseDatabaseManagerMapping. get() resolves those three providers in
 * that order on each call and hands the values, through the static provideFirebaseDatabaseManager,
 * to createFirebaseDatabaseManager. The database used is whatever the graph binds for
 * FirebaseDatabase; this class does not choose it.
 */
package app.di5;

import com.google.firebase.database.FirebaseDatabase;
import com.dalvitro.android.domain.mapper.FirebaseDatabaseManagerMapping;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import com.dalvitro.gateway.manager.firebasedatabase.WebViewPagesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseDatabaseManagerFactory implements Factory<WebViewPagesProvider> {
  private final GatewayModule module;

  /**
   * This provider is read first on each get(), so an exception while obtaining the database stops
   * the call before the locale repository or the mapper is requested.
   */
  private final Provider<FirebaseDatabase> firebaseDatabase;

  private final Provider<LocaleRepository> localeRepository;

  private final Provider<FirebaseDatabaseManagerMapping> mapper;

  public FirebaseDatabaseManagerFactory(GatewayModule module,
      Provider<FirebaseDatabase> firebaseDatabase, Provider<LocaleRepository> localeRepository,
      Provider<FirebaseDatabaseManagerMapping> mapper) {
    this.module = module;
    this.firebaseDatabase = firebaseDatabase;
    this.localeRepository = localeRepository;
    this.mapper = mapper;
  }

  public static FirebaseDatabaseManagerFactory create(GatewayModule module,
      Provider<FirebaseDatabase> firebaseDatabase, Provider<LocaleRepository> localeRepository,
      Provider<FirebaseDatabaseManagerMapping> mapper) {
    return new FirebaseDatabaseManagerFactory(module, firebaseDatabase, localeRepository, mapper);
  }

  /**
   * Whatever createFirebaseDatabaseManager returns is handed to callers as a WebViewPagesProvider,
   * after the non-null check.
   */
  public static WebViewPagesProvider provideFirebaseDatabaseManager(GatewayModule instance,
      FirebaseDatabase firebaseDatabase, LocaleRepository localeRepository,
      FirebaseDatabaseManagerMapping mapper) {
    // Rejects a null result from the module.
    return Preconditions.checkNotNullFromProvides(instance.createFirebaseDatabaseManager(firebaseDatabase, localeRepository, mapper));
  }

  @Override
  public WebViewPagesProvider get() {
    return provideFirebaseDatabaseManager(module, firebaseDatabase.get(), localeRepository.get(), mapper.get());
  }
}
