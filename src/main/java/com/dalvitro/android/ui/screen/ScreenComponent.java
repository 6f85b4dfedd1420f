/*
 * Lets Dagger inject a SearchSuggestionsFragment, with a nested factory that creates this injector
 * for a fragment instance.
 */
package com.dalvitro.android.ui.screen;

import dagger.android.AndroidInjector;

public interface ScreenComponent extends AndroidInjector<SearchSuggestionsFragment> {

    interface ScreenComponentBuilder extends AndroidInjector.Factory<SearchSuggestionsFragment> {

    }
}
