package com.dalvitro.account.ui.screen;

import com.dalvitro.account.ui.screen.alteria.AlteRiaCodeFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for AlteRiaCodeFragment. Builder is the factory that creates it.
 */
public interface AlteRiaCodeFragmentSubcomponent extends AndroidInjector<AlteRiaCodeFragment> {
  interface Builder extends AndroidInjector.Factory<AlteRiaCodeFragment> {}
}
