/*
 * Adapts CatalogModule.provideCatalogFeature to Dagger's Factory interface, turning a
 * CatalogFeature into an AppLifecycle. get pulls a CatalogFeature from the provider on every call
 * and routes it through the static provideCatalogFeature. That static method also serves callers
 * that already hold a module and a feature.
 */
package app.catalog;

import com.dalvitro.catalog.CatalogFeature;

import app.core.di.AppLifecycle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AppLifecycle from CatalogModule.provideCatalogFeature.
 */
public final class CatalogModuleCatalogFeatureFactory implements Factory<AppLifecycle> {
  private final CatalogModule module;

  private final javax.inject.Provider<CatalogFeature> featureProvider;

  public CatalogModuleCatalogFeatureFactory(CatalogModule module,
      javax.inject.Provider<CatalogFeature> featureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
  }

  @Override
  public AppLifecycle get() {
    // Nothing is cached, so each get asks the provider again and produces a new result.
    return provideCatalogFeature(module, featureProvider.get());
  }

  public static CatalogModuleCatalogFeatureFactory create(CatalogModule module,
      javax.inject.Provider<CatalogFeature> featureProvider) {
    return new CatalogModuleCatalogFeatureFactory(module, featureProvider);
  }

  public static AppLifecycle provideCatalogFeature(CatalogModule instance, CatalogFeature feature) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogFeature(feature));
  }
}
