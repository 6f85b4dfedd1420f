/*
 * Supplies the FirebaseInstallationsApi stored in a PerfModule. get delegates to the static proxy,
 * which reads it through getSettings and throws NullPointerException with a fixed message if it is
 * null.
 */
package app.perf.injection;

import dagger.internal.Preconditions;

/**
 * Every get() returns the same com.google.firebase.installations.FirebaseInstallationsApi the module received, not a new one.
 */
public final class SettingsFactory implements dagger.internal.Factory<com.google.firebase.installations.FirebaseInstallationsApi> {
  private final PerfModule module;

  public SettingsFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public com.google.firebase.installations.FirebaseInstallationsApi get() {
    return proxyProvideSettings(module);
  }

  public static SettingsFactory create(PerfModule module) {
    return new SettingsFactory(module);
  }

  public static com.google.firebase.installations.FirebaseInstallationsApi proxyProvideSettings(PerfModule instance) {
    return Preconditions.checkNotNull(instance.getSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
