package app.di5;

import android.app.Application;

import com.dalvitro.android.data.persistance.Home24Preferences;

import hp.e_2;
import hp.i_2;
import rq.a_2;

/**
 * Each get() resolves the Application and asks the module for preferences again. Any single shared
 * instance must come from the module or the caller.
 */
public final class PreferencesFactory implements e_2<Home24Preferences> {
  private final AppModule module;

  private final a_2<Application> application;

  public PreferencesFactory(AppModule module, a_2<Application> application) {
    this.module = module;
    this.application = application;
  }

  public static PreferencesFactory create(AppModule module,
      a_2<Application> application) {
    return new PreferencesFactory(module, application);
  }

  public static Home24Preferences providePreferences(AppModule instance,
      Application application) {
    // Rejects a null result from the module.
    return i_2.f(instance.providePreferences(application));
  }

  @Override
  public Home24Preferences get() {
    return providePreferences(module, application.get());
  }
}
