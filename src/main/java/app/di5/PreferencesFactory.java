/*
 * Supplies the preferences object to the Dagger graph from ApplicationModule. get() takes the
 * Application from its provider and passes it, through the static providePreferences, to the
 * module's providePreferences. The module, not this class, decides how the preferences are opened
 * and whether one instance is shared.
 */
package app.di5;

import android.app.Application;

import com.dalvitro.android.data.persistance.Home24Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesFactory implements Factory<Home24Preferences> {
  private final ApplicationModule module;

  private final Provider<Application> application;

  public PreferencesFactory(ApplicationModule module, Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  public static PreferencesFactory create(ApplicationModule module,
      Provider<Application> application) {
    return new PreferencesFactory(module, application);
  }

  public static Home24Preferences providePreferences(ApplicationModule instance,
      Application application) {
    // Rejects a null result from the module.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(application));
  }

  @Override
  public Home24Preferences get() {
    return providePreferences(module, application.get());
  }
}
