/*
 * Dagger factory that builds a CatalogFeature around the InjectorProvider it takes from its
 * provider on each get().
 */
package app.resources;

import app.di.providers.InjectorProvider;
import com.dalvitro.catalog.CatalogFeature;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CatalogFeatureFactory implements Factory<CatalogFeature> {
  private final Provider<InjectorProvider> catalogComponent;

  public CatalogFeatureFactory(Provider<InjectorProvider> catalogComponent) {
    this.catalogComponent = catalogComponent;
  }

  @Override
  public CatalogFeature get() {
    return provideCatalogFeature(catalogComponent.get());
  }

  public static CatalogFeatureFactory create(Provider<InjectorProvider> catalogComponent) {
    return new CatalogFeatureFactory(catalogComponent);
  }

  /**
   * Unlike the module-backed factories, this builds the object directly with new, so no null check
   * is needed and every call yields a fresh CatalogFeature.
   */
  public static CatalogFeature provideCatalogFeature(InjectorProvider catalogComponent) {
    return new CatalogFeature(catalogComponent);
  }
}
