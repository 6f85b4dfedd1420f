/*
 * Dagger Android injector for RankingInfoFragment, with a nested Builder serving as its factory.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp;

import dagger.android.AndroidInjector;

public interface ProductListSubcomponent extends AndroidInjector<RankingInfoFragment> {

    public interface Builder extends AndroidInjector.Factory<RankingInfoFragment> {
    }
}
