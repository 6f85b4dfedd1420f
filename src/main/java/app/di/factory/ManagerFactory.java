/*
 * Dagger factory that builds a ConfigManager by calling AppModule.buildManager with a context,
 * preferences, five use cases and an event router. The constructor and create() only store
 * providers, and nothing is resolved until get(). get() pulls one value from each provider and
 * hands them on through the static provideManager, which refuses a null result.
 */
package app.di.factory;

import android.content.Context;

import com.dalvitro.android.data.persistance.Home24Preferences;
import com.dalvitro.android.domain.usecases.authentication.AppStartAuthenticationUseCase;
import com.dalvitro.android.manager.ConfigManager;
import com.dalvitro.android.usecase.ApplySelectedLocaleUseCase;
import com.dalvitro.android.usecase.GetApolloLocaleUseCase;
import com.dalvitro.android.usecase.GetFirebaseConfigUseCase;
import com.dalvitro.android.usecase.SelectedLocaleUseCase;

import app.tracking.EventIntentRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ManagerFactory implements Factory<ConfigManager> {
  private final AppModule module;

  private final Provider<Context> context;

  private final Provider<Home24Preferences> preferences;

  /**
   * The field names are numbered, not descriptive; the declared type, here
   * GetFirebaseConfigUseCase, decides which argument of buildManager the value fills.
   */
  private final Provider<GetFirebaseConfigUseCase> firstUseCase;

  private final Provider<SelectedLocaleUseCase> secondUseCase;

  private final Provider<ApplySelectedLocaleUseCase> thirdUseCase;

  private final Provider<GetApolloLocaleUseCase> fourthUseCase;

  private final Provider<AppStartAuthenticationUseCase> startAuthenticationUseCase;

  /**
   * Holds the EventIntentRouter provider, whatever its name suggests, and supplies the last
   * argument to buildManager.
   */
  private final Provider<EventIntentRouter> appStartUseCase;

  public ManagerFactory(
      AppModule module,
      Provider<Context> context,
      Provider<Home24Preferences> preferences,
      Provider<GetFirebaseConfigUseCase> firstUseCase,
      Provider<SelectedLocaleUseCase> secondUseCase,
      Provider<ApplySelectedLocaleUseCase> thirdUseCase,
      Provider<GetApolloLocaleUseCase> fourthUseCase,
      Provider<AppStartAuthenticationUseCase> startAuthenticationUseCase,
      Provider<EventIntentRouter> appStartUseCase) {
    this.module = module;
    this.context = context;
    this.preferences = preferences;
    this.firstUseCase = firstUseCase;
    this.secondUseCase = secondUseCase;
    this.thirdUseCase = thirdUseCase;
    this.fourthUseCase = fourthUseCase;
    this.startAuthenticationUseCase = startAuthenticationUseCase;
    this.appStartUseCase = appStartUseCase;
  }

  @Override
  public ConfigManager get() {
    // Providers are read left to right, so the context is resolved first and the router last; if
    // any provider throws, buildManager is never reached.
    return provideManager(module, context.get(), preferences.get(), firstUseCase.get(), secondUseCase.get(), thirdUseCase.get(), fourthUseCase.get(), startAuthenticationUseCase.get(), appStartUseCase.get());
  }

  public static ManagerFactory create(AppModule module, Provider<Context> context,
      Provider<Home24Preferences> preferences, Provider<GetFirebaseConfigUseCase> firstUseCase,
      Provider<SelectedLocaleUseCase> secondUseCase,
      Provider<ApplySelectedLocaleUseCase> thirdUseCase,
      Provider<GetApolloLocaleUseCase> fourthUseCase,
      Provider<AppStartAuthenticationUseCase> startAuthenticationUseCase,
      Provider<EventIntentRouter> appStartUseCase) {
    return new ManagerFactory(module, context, preferences, firstUseCase, secondUseCase, thirdUseCase, fourthUseCase, startAuthenticationUseCase, appStartUseCase);
  }

  public static ConfigManager provideManager(AppModule instance, Context context,
      Home24Preferences preferences, GetFirebaseConfigUseCase firstUseCase,
      SelectedLocaleUseCase secondUseCase, ApplySelectedLocaleUseCase thirdUseCase,
      GetApolloLocaleUseCase fourthUseCase,
      AppStartAuthenticationUseCase startAuthenticationUseCase, EventIntentRouter appStartUseCase) {
    // checkNotNullFromProvides turns a null from buildManager into a NullPointerException, so
    // callers never receive a null ConfigManager.
    return Preconditions.checkNotNullFromProvides(instance.buildManager(context, preferences, firstUseCase, secondUseCase, thirdUseCase, fourthUseCase, startAuthenticationUseCase, appStartUseCase));
  }
}
