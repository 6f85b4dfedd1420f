/*
 * Dagger Android injector for PasswordChangeFragment, with its Builder acting as the factory that
 * creates it.
 */
package com.dalvitro.account.ui.screen;

import com.dalvitro.account.ui.screen.profile.passwordchange.PasswordChangeFragment;

import dagger.android.AndroidInjector;

public interface PasswordChangeFragmentSubcomponent extends AndroidInjector<PasswordChangeFragment> {
  interface Builder extends AndroidInjector.Factory<PasswordChangeFragment> {}
}
