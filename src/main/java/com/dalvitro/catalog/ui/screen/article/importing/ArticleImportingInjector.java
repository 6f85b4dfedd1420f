/*
 * Static setters that write a NavigationCoordinator and a ScreenWidthCalculator into fields of an
 * ImportProductsFragment.
 */
package com.dalvitro.catalog.ui.screen.article.importing;

import app.imageloading.ScreenWidthCalculator;
import app.navigation.NavigationCoordinator;

public final class ArticleImportingInjector {
    public static void injectCoordinator(ImportProductsFragment importProductsFragment, NavigationCoordinator navigationCoordinator) {
        importProductsFragment.coordinator = navigationCoordinator;
    }

    /**
     * The ScreenWidthCalculator is stored in the field named coordinatorFactory; a repeat call
     * replaces it.
     */
    public static void injectCoordinatorFactory(ImportProductsFragment importProductsFragment, ScreenWidthCalculator screenWidthCalculator) {
        importProductsFragment.coordinatorFactory = screenWidthCalculator;
    }
}
