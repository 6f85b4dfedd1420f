/*
 * Dagger factory that returns Home24Preferences from AppModule.providePreferences(); get() and the
 * static provider share one path, which throws if the module returns null.
 */
package app.di.factory;

import com.dalvitro.android.data.persistance.Home24Preferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesFactory implements Factory<Home24Preferences> {
  private final AppModule module;

  public PreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Home24Preferences get() {
    return providePreferences(module);
  }

  public static PreferencesFactory create(AppModule module) {
    return new PreferencesFactory(module);
  }

  /**
   * Nothing is cached here; each call goes back to the module.
   */
  public static Home24Preferences providePreferences(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferences());
  }
}
