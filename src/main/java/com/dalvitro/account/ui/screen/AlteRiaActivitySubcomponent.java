package com.dalvitro.account.ui.screen;

import com.dalvitro.account.ui.screen.alteria.AlteRiaActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for AlteRiaActivity. Builder is the factory that creates it.
 */
public interface AlteRiaActivitySubcomponent extends AndroidInjector<AlteRiaActivity> {
  interface Builder extends AndroidInjector.Factory<AlteRiaActivity> {}
}
