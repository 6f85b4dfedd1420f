package com.dalvitro.account.ui.screen;

import com.dalvitro.account.ui.screen.alteria.AlteRiaLandingPageFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for AlteRiaLandingPageFragment. Builder is the factory that creates it.
 */
public interface AlteRiaLandingPageFragmentSubcomponent extends
    AndroidInjector<AlteRiaLandingPageFragment> {
  interface Builder extends AndroidInjector.Factory<AlteRiaLandingPageFragment> {}
}
