package com.dalvitro.account.ui.screen;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for AuthenticationActivity. Builder is the factory that creates it.
 */
public interface AuthenticationActivitySubcomponent extends AndroidInjector<AuthenticationActivity> {
  interface Builder extends AndroidInjector.Factory<AuthenticationActivity> {}
}
