/*
 * Static setters that put a NavigationCoordinator and a GlossaryAdapter into a ZalleFenFragment's
 * coordinator and zalleFenAdapter fields.
 */
package com.dalvitro.catalog.ui.screen.zallefen;

import app.zallefen.GlossaryAdapter;
import app.navigation.NavigationCoordinator;

public final class ZalleFenInjector {
    public static void injectNavigator(ZalleFenFragment zalleFenFragment, NavigationCoordinator navigationCoordinator) {
        zalleFenFragment.coordinator = navigationCoordinator;
    }

    /**
     * Overwrites any adapter set earlier.
     */
    public static void injectPresenter(ZalleFenFragment zalleFenFragment, GlossaryAdapter glossaryAdapter) {
        zalleFenFragment.zalleFenAdapter = glossaryAdapter;
    }
}
