package app.di.providers;

import java.util.Map;

import app.core.di.DeepLinkContract;
import navigation.NavigatorManager;

/**
 * A new NavigatorInstaller per get(); the manager and deep-link map are fetched from their
 * providers on each call.
 */
public final class ComponentMapFactory implements hp.e_2<NavigatorInstaller> {
  private final rq.a_2<NavigatorManager> navigatorManagerProvider;

  private final rq.a_2<Map<Class<? extends DeepLinkContract>, DeepLinkContract>> deepLinksProvider;

  public ComponentMapFactory(rq.a_2<NavigatorManager> navigatorManagerProvider,
      rq.a_2<Map<Class<? extends DeepLinkContract>, DeepLinkContract>> deepLinksProvider) {
    this.navigatorManagerProvider = navigatorManagerProvider;
    this.deepLinksProvider = deepLinksProvider;
  }

  @Override
  public NavigatorInstaller get() {
    return newInstance(navigatorManagerProvider.get(), deepLinksProvider.get());
  }

  public static ComponentMapFactory create(rq.a_2<NavigatorManager> navigatorManagerProvider,
      rq.a_2<Map<Class<? extends DeepLinkContract>, DeepLinkContract>> deepLinksProvider) {
    return new ComponentMapFactory(navigatorManagerProvider, deepLinksProvider);
  }

  /**
   * Keys are subtypes of DeepLinkContract, each mapped to a DeepLinkContract instance.
   */
  public static NavigatorInstaller newInstance(NavigatorManager navigatorManager,
      Map<Class<? extends DeepLinkContract>, DeepLinkContract> deepLinks) {
    return new NavigatorInstaller(navigatorManager, deepLinks);
  }
}
