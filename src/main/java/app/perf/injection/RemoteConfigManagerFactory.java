/*
 * Supplies the RemoteConfigManager from RemoteConfigManager.getInstance(), by way of PerfModule.
 * get calls the static proxy, which asks the module on each call and throws NullPointerException
 * if the result is null.
 */
package app.perf.injection;

import com.google.firebase.perf.config.RemoteConfigManager;

import dagger.internal.Preconditions;

public final class RemoteConfigManagerFactory implements dagger.internal.Factory<RemoteConfigManager> {
  private final PerfModule module;

  public RemoteConfigManagerFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigManager get() {
    return proxyProvideRemoteConfigManager(module);
  }

  public static RemoteConfigManagerFactory create(PerfModule module) {
    return new RemoteConfigManagerFactory(module);
  }

  public static RemoteConfigManager proxyProvideRemoteConfigManager(PerfModule instance) {
    return Preconditions.checkNotNull(instance.getRemoteConfigManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
