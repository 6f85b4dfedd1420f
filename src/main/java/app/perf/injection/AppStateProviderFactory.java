/*
 * Supplies the Firebase provider of TransportFactory that a PerfModule holds. get delegates to the
 * static proxy method, which reads the module's field through getAppStateProvider and rejects
 * null.
 */
package app.perf.injection;

import com.google.android.datatransport.TransportFactory;

/**
 * Returns the wrapped provider unchanged.
 */
public final class AppStateProviderFactory implements dagger.internal.Factory<com.google.firebase.inject.Provider<TransportFactory>> {
  private final PerfModule module;

  public AppStateProviderFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public com.google.firebase.inject.Provider<TransportFactory> get() {
    return proxyProvideAppStateProvider(module);
  }

  public static AppStateProviderFactory create(PerfModule module) {
    return new AppStateProviderFactory(module);
  }

  public static com.google.firebase.inject.Provider<TransportFactory> proxyProvideAppStateProvider(PerfModule instance) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // callers never receive null.
    return dagger.internal.Preconditions.checkNotNull(instance.getAppStateProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
