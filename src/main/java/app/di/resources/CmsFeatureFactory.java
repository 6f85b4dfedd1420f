/*
 * Builds a CmsFeature for the Dagger graph from an InjectorProvider and a NavigatorInstaller. Each
 * get() takes one value from each stored provider and passes both to provideCmsFeature, which
 * calls the CmsFeature constructor. So every get() returns a newly constructed CmsFeature.
 */
package app.di.resources;

import com.dalvitro.cms.CmsFeature;

import app.di.providers.InjectorProvider;
import app.di.providers.NavigatorInstaller;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CmsFeatureFactory implements Factory<CmsFeature> {
  private final Provider<InjectorProvider> configProvider;

  private final Provider<NavigatorInstaller> settingsProvider;

  public CmsFeatureFactory(Provider<InjectorProvider> configProvider,
      Provider<NavigatorInstaller> settingsProvider) {
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  public static CmsFeatureFactory create(Provider<InjectorProvider> configProvider,
      Provider<NavigatorInstaller> settingsProvider) {
    return new CmsFeatureFactory(configProvider, settingsProvider);
  }

  public static CmsFeature provideCmsFeature(InjectorProvider config, NavigatorInstaller settings) {
    return new CmsFeature(config, settings);
  }

  @Override
  public CmsFeature get() {
    // The values are read in constructor-argument order: the InjectorProvider first, then the
    // NavigatorInstaller.
    return provideCmsFeature(
        configProvider.get(),
        settingsProvider.get());
  }
}
