/*
 * Exposes the catalog feature as an AppLifecycle, returning the same instance unchanged.
 */
package app.catalog

import app.core.di.AppLifecycle
import com.dalvitro.catalog.CatalogFeature

class CatalogModule {

    fun provideCatalogFeature(feature: CatalogFeature): AppLifecycle = feature
}
