package app.perf.injection;

import hp.i_2;

/**
 * Every get() returns the same wg.e_2 the module received, not a new one.
 */
public final class SettingsFactory implements hp.e_2<wg.e_2> {
  private final PerfModule module;

  public SettingsFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public wg.e_2 get() {
    return proxyProvideSettings(module);
  }

  public static SettingsFactory create(PerfModule module) {
    return new SettingsFactory(module);
  }

  public static wg.e_2 proxyProvideSettings(PerfModule instance) {
    return i_2.c(instance.getSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
