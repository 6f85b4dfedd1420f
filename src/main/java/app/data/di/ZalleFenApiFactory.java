/*
 * Resolves a client holder, an authentication service and a locale repository on demand and passes
 * them, in that order, to the module. The constructor only records the module and three providers.
 * get() fetches a value from each on every call and delegates to the static provideZalleFenApi,
 * the single place where the module's result is checked. The static method can also be called
 * directly when the dependencies are already resolved.
 */
package app.data.di;

import com.dalvitro.android.data.network.api.contract.ZalleFenApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ZalleFenApi through CatalogApiFactory.createZalleFenApi. Its dependency set
 * is the same as the other catalog APIs that take a LocaleRepository.
 */
public final class ZalleFenApiFactory
    implements Factory<ZalleFenApi> {
  /**
   * Target of every build; get() calls createZalleFenApi on it each time, so a null module fails
   * with NullPointerException.
   */
  private final CatalogApiFactory module;

  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider;

  /**
   * Third argument to createZalleFenApi.
   */
  private final Provider<LocaleRepository> localeRepositoryProvider;

  public ZalleFenApiFactory(CatalogApiFactory module,
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.module = module;
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.apolloAuthenticationServiceProvider = apolloAuthenticationServiceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  public static ZalleFenApiFactory create(CatalogApiFactory module,
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    // Static counterpart of the constructor; the arguments are stored as given.
    return new ZalleFenApiFactory(module, apolloClientHolderProvider, apolloAuthenticationServiceProvider, localeRepositoryProvider);
  }

  public static ZalleFenApi provideZalleFenApi(CatalogApiFactory module,
      ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService,
      LocaleRepository localeRepository) {
    // A null from createZalleFenApi throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.createZalleFenApi(apolloClientHolder, apolloAuthenticationService, localeRepository));
  }

  @Override
  public ZalleFenApi get() {
    // If any provider throws, the module is never called and no API is produced.
    return provideZalleFenApi(module, apolloClientHolderProvider.get(), apolloAuthenticationServiceProvider.get(), localeRepositoryProvider.get());
  }
}
