/*
 * Adapts CmsFeatureMapper.asFeature to Dagger's Factory interface. Each get takes a CmsFeature
 * from the provider and passes it, with the mapper, through the static asFeature, which direct
 * callers can use as well.
 */
package app.cms;

import com.dalvitro.cms.CmsFeature;

import app.core.di.AppLifecycle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AppLifecycle from CmsFeatureMapper.asFeature.
 */
public final class AppLifecycleFactory implements Factory<AppLifecycle> {
  private final CmsFeatureMapper module;

  private final javax.inject.Provider<CmsFeature> featureProvider;

  public AppLifecycleFactory(CmsFeatureMapper module,
      javax.inject.Provider<CmsFeature> featureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
  }

  @Override
  public AppLifecycle get() {
    // The provider is asked again on every call; no result is kept.
    return asFeature(module, featureProvider.get());
  }

  public static AppLifecycleFactory create(CmsFeatureMapper module,
      javax.inject.Provider<CmsFeature> featureProvider) {
    return new AppLifecycleFactory(module, featureProvider);
  }

  public static AppLifecycle asFeature(CmsFeatureMapper instance, CmsFeature feature) {
    // checkNotNullFromProvides throws NullPointerException when the mapper returns null.
    return Preconditions.checkNotNullFromProvides(instance.asFeature(feature));
  }
}
