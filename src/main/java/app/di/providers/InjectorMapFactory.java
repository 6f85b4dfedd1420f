package app.di.providers;

import java.util.Map;

import navigation.ServiceInjectorManager;

/**
 * Each get() constructs a new InjectorProvider from the current provider values.
 */
public final class InjectorMapFactory implements hp.e_2<InjectorProvider> {
  private final rq.a_2<ServiceInjectorManager> serviceInjectorManagerProvider;

  /**
   * Map values stay wrapped in rq.a_2; this class never calls get() on them, so no factory is
   * resolved here.
   */
  private final rq.a_2<Map<Class<?>, rq.a_2<dagger.android.a_2.a_3<?>>>> classFactoriesProvider;

  /**
   * Same value type as the class-keyed map, but keyed by String.
   */
  private final rq.a_2<Map<String, rq.a_2<dagger.android.a_2.a_3<?>>>> stringFactoriesProvider;

  public InjectorMapFactory(rq.a_2<ServiceInjectorManager> serviceInjectorManagerProvider,
      rq.a_2<Map<Class<?>, rq.a_2<dagger.android.a_2.a_3<?>>>> classFactoriesProvider,
      rq.a_2<Map<String, rq.a_2<dagger.android.a_2.a_3<?>>>> stringFactoriesProvider) {
    this.serviceInjectorManagerProvider = serviceInjectorManagerProvider;
    this.classFactoriesProvider = classFactoriesProvider;
    this.stringFactoriesProvider = stringFactoriesProvider;
  }

  @Override
  public InjectorProvider get() {
    return newInstance(serviceInjectorManagerProvider.get(), classFactoriesProvider.get(), stringFactoriesProvider.get());
  }

  public static InjectorMapFactory create(
      rq.a_2<ServiceInjectorManager> serviceInjectorManagerProvider,
      rq.a_2<Map<Class<?>, rq.a_2<dagger.android.a_2.a_3<?>>>> classFactoriesProvider,
      rq.a_2<Map<String, rq.a_2<dagger.android.a_2.a_3<?>>>> stringFactoriesProvider) {
    return new InjectorMapFactory(serviceInjectorManagerProvider, classFactoriesProvider, stringFactoriesProvider);
  }

  /**
   * Argument order matters: the class-keyed map comes before the string-keyed one.
   */
  public static InjectorProvider newInstance(ServiceInjectorManager serviceInjectorManager,
      Map<Class<?>, rq.a_2<dagger.android.a_2.a_3<?>>> classFactories,
      Map<String, rq.a_2<dagger.android.a_2.a_3<?>>> stringFactories) {
    return new InjectorProvider(serviceInjectorManager, classFactories, stringFactories);
  }
}
