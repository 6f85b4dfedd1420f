/*
 * Dagger Android injector for RegisterFragment; its Builder is the factory that produces it.
 */
package com.dalvitro.account.ui.screen;

import com.dalvitro.account.ui.screen.register.RegisterFragment;

import dagger.android.AndroidInjector;

public interface RegisterFragmentSubcomponent extends AndroidInjector<RegisterFragment> {
  interface Builder extends AndroidInjector.Factory<RegisterFragment> {}
}
