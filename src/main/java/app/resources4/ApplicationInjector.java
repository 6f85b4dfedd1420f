/*
 * Assigns each dependency directly to a field of the Home24Application it is given. Every method
 * stores its argument unchanged, null included, and a second call overwrites the value. The caller
 * chooses the order, and until a method has run, its field keeps its previous value.
 */
package app.resources4;

import analytics.AnalyticsModule;
import app.di.ApplicationComponent;
import app.tracking.EventIntentRouter;
import com.dalvitro.android.AppFeature;
import com.dalvitro.android.Home24Application;
import com.dalvitro.android.data.persistance.Home24Preferences;
import com.dalvitro.android.usecase.GetApolloLocaleUseCase;

import navigation.ServiceInjectorManager;

/**
 * Sets the application's injected fields, one static method per field.
 */
public final class ApplicationInjector {
  /**
   * The class has only static members, so the private constructor blocks instantiation.
   */
  private ApplicationInjector() {
  }

  public static void injectAppFeature(Home24Application instance, AppFeature appFeature) {
    instance.appFeature = appFeature;
  }

  /**
   * The method is named for an injector manager, but it takes and stores an EventIntentRouter.
   */
  public static void injectInjectorManager(Home24Application instance,
      EventIntentRouter injectorManager) {
    instance.injectorManager = injectorManager;
  }

  /**
   * The ServiceInjectorManager is stored in the field named features.
   */
  public static void injectFeatures(Home24Application instance, ServiceInjectorManager features) {
    instance.features = features;
  }

  public static void injectAppComponent(Home24Application instance,
      ApplicationComponent appComponent) {
    instance.appComponent = appComponent;
  }

  public static void injectInitialiseAppLocaleUseCase(Home24Application instance,
      GetApolloLocaleUseCase initialiseAppLocaleUseCase) {
    instance.initialiseAppLocaleUseCase = initialiseAppLocaleUseCase;
  }

  public static void injectHome24Preferences(Home24Application instance,
      Home24Preferences home24Preferences) {
    instance.home24Preferences = home24Preferences;
  }

  /**
   * An AnalyticsModule is stored under the field name deviceIdProvider.
   */
  public static void injectDeviceIdProvider(Home24Application instance,
      AnalyticsModule deviceIdProvider) {
    instance.deviceIdProvider = deviceIdProvider;
  }
}
