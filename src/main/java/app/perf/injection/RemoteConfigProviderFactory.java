/*
 * Supplies the Firebase provider of RemoteConfigComponent that a PerfModule was constructed with.
 * get delegates to the static proxy, which reads it through getRemoteConfigProvider and turns a
 * null into a NullPointerException with a fixed message.
 */
package app.perf.injection;

import dagger.internal.Preconditions;

public final class RemoteConfigProviderFactory implements dagger.internal.Factory<com.google.firebase.inject.Provider<com.google.firebase.remoteconfig.RemoteConfigComponent>> {
  private final PerfModule module;

  public RemoteConfigProviderFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public com.google.firebase.inject.Provider<com.google.firebase.remoteconfig.RemoteConfigComponent> get() {
    // The provider itself is handed out; this factory never calls get on it.
    return proxyProvideRemoteConfigProvider(module);
  }

  public static RemoteConfigProviderFactory create(PerfModule module) {
    return new RemoteConfigProviderFactory(module);
  }

  public static com.google.firebase.inject.Provider<com.google.firebase.remoteconfig.RemoteConfigComponent> proxyProvideRemoteConfigProvider(PerfModule instance) {
    return Preconditions.checkNotNull(instance.getRemoteConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
