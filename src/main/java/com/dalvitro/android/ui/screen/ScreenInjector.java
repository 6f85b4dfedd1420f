/*
 * Writes the ConstructorIOService and the ContentNavigator directly into a
 * SearchSuggestionsFragment's fields; the navigator goes into the field named coordinator. Each
 * method sets one field and does not depend on the other.
 */
package com.dalvitro.android.ui.screen;

import com.dalvitro.android.domain.constructorio.ConstructorIOService;

import app.navigation3.ContentNavigator;

public final class ScreenInjector {
    public static void injectConstructorIOService(SearchSuggestionsFragment object, ConstructorIOService constructorIOService) {
        object.constructorIOService = constructorIOService;
    }

    public static void injectDependency(SearchSuggestionsFragment object, ContentNavigator contentNavigator) {
        object.coordinator = contentNavigator;
    }

}
