/*
 * Dagger Android injector for LoginFragment; its Builder is the factory that creates it.
 */
package com.dalvitro.account.ui.screen;

import com.dalvitro.account.ui.screen.login.LoginFragment;

import dagger.android.AndroidInjector;

public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
  interface Builder extends AndroidInjector.Factory<LoginFragment> {}
}
