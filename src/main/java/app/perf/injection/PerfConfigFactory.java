/*
 * Supplies the a_2 value that PerfModule.getPerfConfig returns. get calls the static proxy, which
 * asks the module on each call and throws NullPointerException if the value is null.
 */
package app.perf.injection;

import dagger.internal.Preconditions;

public final class PerfConfigFactory implements dagger.internal.Factory<com.google.firebase.perf.config.a_2> {
  private final PerfModule module;

  public PerfConfigFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public com.google.firebase.perf.config.a_2 get() {
    return proxyProvidePerfConfig(module);
  }

  public static PerfConfigFactory create(PerfModule module) {
    return new PerfConfigFactory(module);
  }

  public static com.google.firebase.perf.config.a_2 proxyProvidePerfConfig(PerfModule instance) {
    // The module's constructor fields play no part here; the value comes from the static a_2.g()
    // call in getPerfConfig.
    return Preconditions.checkNotNull(instance.getPerfConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
