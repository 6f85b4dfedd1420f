/*
 * Dagger Android injector for EditUserProfileFragment, with its Builder acting as the factory that
 * creates it.
 */
package com.dalvitro.account.ui.screen;

import com.dalvitro.account.ui.screen.profile.edit.EditUserProfileFragment;

import dagger.android.AndroidInjector;

public interface EditUserProfileFragmentSubcomponent extends AndroidInjector<EditUserProfileFragment> {
  interface Builder extends AndroidInjector.Factory<EditUserProfileFragment> {}
}
