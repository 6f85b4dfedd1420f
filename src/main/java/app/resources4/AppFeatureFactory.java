/*
 * Dagger factory whose get() takes one value from each of the five providers and hands them to
 * newInstance, which calls the AppFeature constructor. create() only wraps the providers in a new
 * factory. The providers are stored and read again on every get(), so their own scoping decides
 * whether AppFeature instances share dependencies.
 */
package app.resources4;

import android.content.Context;

import app.di.providers.HookInstaller;
import app.di.providers.InjectorProvider;
import app.di.providers.NavigatorInstaller;
import app.tracking.EventIntentRouter;
import com.dalvitro.android.AppFeature;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AppFeature from five providers. Each get() constructs a new AppFeature.
 */
public final class AppFeatureFactory implements Factory<AppFeature> {
  /**
   * The field is named for an event tracker but typed as EventIntentRouter. Its value becomes the
   * first constructor argument.
   */
  private final Provider<EventIntentRouter> eventTrackerProvider;

  private final Provider<HookInstaller> hookInstallerProvider;

  private final Provider<InjectorProvider> injectorProvider;

  private final Provider<NavigatorInstaller> navigatorInstallerProvider;

  private final Provider<Context> contextProvider;

  public AppFeatureFactory(Provider<EventIntentRouter> eventTrackerProvider,
      Provider<HookInstaller> hookInstallerProvider, Provider<InjectorProvider> injectorProvider,
      Provider<NavigatorInstaller> navigatorInstallerProvider, Provider<Context> contextProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.hookInstallerProvider = hookInstallerProvider;
    this.injectorProvider = injectorProvider;
    this.navigatorInstallerProvider = navigatorInstallerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppFeature get() {
    // The providers are called left to right, from eventTracker to context. If one of them throws,
    // construction stops before any AppFeature exists.
    return newInstance(eventTrackerProvider.get(), hookInstallerProvider.get(), injectorProvider.get(), navigatorInstallerProvider.get(), contextProvider.get());
  }

  public static AppFeatureFactory create(Provider<EventIntentRouter> eventTrackerProvider,
      Provider<HookInstaller> hookInstallerProvider, Provider<InjectorProvider> injectorProvider,
      Provider<NavigatorInstaller> navigatorInstallerProvider, Provider<Context> contextProvider) {
    return new AppFeatureFactory(eventTrackerProvider, hookInstallerProvider, injectorProvider, navigatorInstallerProvider, contextProvider);
  }

  /**
   * Static, so callers that already hold the five values can build an AppFeature without
   * providers.
   */
  public static AppFeature newInstance(EventIntentRouter eventTracker, HookInstaller hookInstaller,
      InjectorProvider injectorProvider, NavigatorInstaller navigatorInstaller, Context context) {
    return new AppFeature(eventTracker, hookInstaller, injectorProvider, navigatorInstaller, context);
  }
}
