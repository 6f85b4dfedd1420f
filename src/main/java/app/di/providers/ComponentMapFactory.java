/*
 * Builds a NavigatorInstaller from a NavigatorManager and a map of DeepLinkContract instances
 * keyed by their class. create only stores the two providers. get resolves both on each call and
 * passes the results to newInstance, which calls the constructor, so every get returns a new
 * installer.
 */
package app.di.providers;

import java.util.Map;

import app.core.di.DeepLinkContract;
import navigation.NavigatorManager;

public final class ComponentMapFactory implements dagger.internal.Factory<NavigatorInstaller> {
  private final javax.inject.Provider<NavigatorManager> navigatorManagerProvider;

  private final javax.inject.Provider<Map<Class<? extends DeepLinkContract>, DeepLinkContract>> deepLinksProvider;

  public ComponentMapFactory(javax.inject.Provider<NavigatorManager> navigatorManagerProvider,
      javax.inject.Provider<Map<Class<? extends DeepLinkContract>, DeepLinkContract>> deepLinksProvider) {
    this.navigatorManagerProvider = navigatorManagerProvider;
    this.deepLinksProvider = deepLinksProvider;
  }

  @Override
  public NavigatorInstaller get() {
    // Providers are read in argument order, manager first. Nothing is cached, so a second get
    // resolves both again.
    return newInstance(navigatorManagerProvider.get(), deepLinksProvider.get());
  }

  public static ComponentMapFactory create(javax.inject.Provider<NavigatorManager> navigatorManagerProvider,
      javax.inject.Provider<Map<Class<? extends DeepLinkContract>, DeepLinkContract>> deepLinksProvider) {
    return new ComponentMapFactory(navigatorManagerProvider, deepLinksProvider);
  }

  public static NavigatorInstaller newInstance(NavigatorManager navigatorManager,
      Map<Class<? extends DeepLinkContract>, DeepLinkContract> deepLinks) {
    return new NavigatorInstaller(navigatorManager, deepLinks);
  }
}
