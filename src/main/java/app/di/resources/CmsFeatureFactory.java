package app.di.resources;

import com.dalvitro.cms.CmsFeature;

import app.di.providers.InjectorProvider;
import app.di.providers.NavigatorInstaller;
import hp.e_2;
import rq.a_2;

/**
 * Builds a CmsFeature from two providers. Each get() constructs a new CmsFeature, and this class
 * keeps no instance.
 */
public final class CmsFeatureFactory implements e_2<CmsFeature> {
  private final a_2<InjectorProvider> configProvider;

  private final a_2<NavigatorInstaller> settingsProvider;

  public CmsFeatureFactory(a_2<InjectorProvider> configProvider,
      a_2<NavigatorInstaller> settingsProvider) {
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  public static CmsFeatureFactory create(a_2<InjectorProvider> configProvider,
      a_2<NavigatorInstaller> settingsProvider) {
    return new CmsFeatureFactory(configProvider, settingsProvider);
  }

  /**
   * Calls the constructor directly, so unlike the module-backed factories there is no null check
   * here.
   */
  public static CmsFeature provideCmsFeature(InjectorProvider config, NavigatorInstaller settings) {
    return new CmsFeature(config, settings);
  }

  @Override
  public CmsFeature get() {
    return provideCmsFeature(
        configProvider.get(),
        settingsProvider.get());
  }
}
