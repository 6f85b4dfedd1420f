package app.perf.injection;

import hp.i_2;

/**
 * Hands out the provider object itself; nothing here calls it, so get() produces no c_2 of its
 * own.
 */
public final class RemoteConfigProviderFactory implements hp.e_2<vg.b_2<com.google.firebase.remoteconfig.c_2>> {
  private final PerfModule module;

  public RemoteConfigProviderFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public vg.b_2<com.google.firebase.remoteconfig.c_2> get() {
    return proxyProvideRemoteConfigProvider(module);
  }

  public static RemoteConfigProviderFactory create(PerfModule module) {
    return new RemoteConfigProviderFactory(module);
  }

  public static vg.b_2<com.google.firebase.remoteconfig.c_2> proxyProvideRemoteConfigProvider(PerfModule instance) {
    return i_2.c(instance.getRemoteConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
