package app.perf.injection;

import ka.i_2;

/**
 * Returns the wrapped provider unchanged; the fully qualified hp.i_2 is needed because the
 * imported i_2 is ka.i_2.
 */
public final class AppStateProviderFactory implements hp.e_2<vg.b_2<i_2>> {
  private final PerfModule module;

  public AppStateProviderFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public vg.b_2<i_2> get() {
    return proxyProvideAppStateProvider(module);
  }

  public static AppStateProviderFactory create(PerfModule module) {
    return new AppStateProviderFactory(module);
  }

  public static vg.b_2<i_2> proxyProvideAppStateProvider(PerfModule instance) {
    return hp.i_2.c(instance.getAppStateProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
