package com.dalvitro.account.ui.screen;

import com.dalvitro.account.ui.screen.alteria.AlteRiaOptInFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for AlteRiaOptInFragment. Builder is the factory that creates it.
 */
public interface AlteRiaOptInFragmentSubcomponent extends AndroidInjector<AlteRiaOptInFragment> {
  interface Builder extends AndroidInjector.Factory<AlteRiaOptInFragment> {}
}
