package com.dalvitro.account.ui.screen;

import com.dalvitro.account.ui.screen.alteria.AlteRiaBenefitsFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for AlteRiaBenefitsFragment. Builder is the factory that creates it.
 */
public interface AlteRiaBenefitsFragmentSubcomponent extends AndroidInjector<AlteRiaBenefitsFragment> {
  interface Builder extends AndroidInjector.Factory<AlteRiaBenefitsFragment> {}
}
