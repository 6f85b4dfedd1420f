/*
 * Builds an InjectorProvider from a ServiceInjectorManager and two maps of AndroidInjector.Factory
 * providers, one keyed by class and one keyed by string. The three providers are stored when the
 * factory is made and resolved together each time get runs. newInstance then passes the values to
 * the InjectorProvider constructor, and calling newInstance directly skips the providers
 * altogether.
 */
package app.di.providers;

import java.util.Map;

import navigation.ServiceInjectorManager;

public final class InjectorMapFactory implements dagger.internal.Factory<InjectorProvider> {
  private final javax.inject.Provider<ServiceInjectorManager> serviceInjectorManagerProvider;

  /**
   * Map values stay wrapped in javax.inject.Provider; this class never calls get() on them, so no factory is
   * resolved here.
   */
  private final javax.inject.Provider<Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>> classFactoriesProvider;

  /**
   * Same shape as classFactoriesProvider but keyed by String; its map values also stay wrapped in
   * providers.
   */
  private final javax.inject.Provider<Map<String, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>> stringFactoriesProvider;

  public InjectorMapFactory(javax.inject.Provider<ServiceInjectorManager> serviceInjectorManagerProvider,
      javax.inject.Provider<Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>> classFactoriesProvider,
      javax.inject.Provider<Map<String, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>> stringFactoriesProvider) {
    this.serviceInjectorManagerProvider = serviceInjectorManagerProvider;
    this.classFactoriesProvider = classFactoriesProvider;
    this.stringFactoriesProvider = stringFactoriesProvider;
  }

  @Override
  public InjectorProvider get() {
    // Each call resolves the three outer providers in argument order and builds a new
    // InjectorProvider. The providers inside the maps are passed on unresolved.
    return newInstance(serviceInjectorManagerProvider.get(), classFactoriesProvider.get(), stringFactoriesProvider.get());
  }

  public static InjectorMapFactory create(
      javax.inject.Provider<ServiceInjectorManager> serviceInjectorManagerProvider,
      javax.inject.Provider<Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>> classFactoriesProvider,
      javax.inject.Provider<Map<String, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>> stringFactoriesProvider) {
    return new InjectorMapFactory(serviceInjectorManagerProvider, classFactoriesProvider, stringFactoriesProvider);
  }

  public static InjectorProvider newInstance(ServiceInjectorManager serviceInjectorManager,
      Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> classFactories,
      Map<String, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> stringFactories) {
    return new InjectorProvider(serviceInjectorManager, classFactories, stringFactories);
  }
}
