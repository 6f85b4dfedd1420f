/*
 * Dagger Factory that builds the TrackingProvider: get() takes a TrackingProviderFactory from its
 * provider, and HttpModule calls create() on it.
 */
package http;

import app.tracking.api.TrackingProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Asks the module for a tracking provider on every get(); the component scopes it.
 */
public final class HttpModule_ProvideTrackingProviderFactory implements Factory<TrackingProvider> {
  private final HttpModule module;

  private final Provider<TrackingProvider.TrackingProviderFactory> factoryProvider;

  public HttpModule_ProvideTrackingProviderFactory(HttpModule module,
      Provider<TrackingProvider.TrackingProviderFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TrackingProvider get() {
    // A fresh factory lookup and create() call happen on every get(); nothing is cached here.
    return provideTrackingProvider(module, factoryProvider.get());
  }

  public static HttpModule_ProvideTrackingProviderFactory create(HttpModule module,
      Provider<TrackingProvider.TrackingProviderFactory> factoryProvider) {
    return new HttpModule_ProvideTrackingProviderFactory(module, factoryProvider);
  }

  /**
   * Direct path for callers holding the factory already; a null from create() is rejected with an
   * exception by checkNotNullFromProvides.
   */
  public static TrackingProvider provideTrackingProvider(HttpModule instance,
      TrackingProvider.TrackingProviderFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingProvider(factory));
  }
}
