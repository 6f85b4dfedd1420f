/*
 * Dagger Android injector for AuthenticationChoiceFragment, with its Builder acting as the factory
 * that creates it.
 */
package com.dalvitro.account.ui.screen;

import com.dalvitro.account.ui.screen.choice.AuthenticationChoiceFragment;

import dagger.android.AndroidInjector;

public interface AuthenticationChoiceFragmentSubcomponent extends AndroidInjector<AuthenticationChoiceFragment> {
  interface Builder extends AndroidInjector.Factory<AuthenticationChoiceFragment> {}
}
