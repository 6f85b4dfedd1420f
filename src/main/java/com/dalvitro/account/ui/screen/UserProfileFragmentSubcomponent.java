/*
 * Dagger Android injector for UserProfileFragment; its Builder is the factory that creates this
 * injector.
 */
package com.dalvitro.account.ui.screen;

import com.dalvitro.account.ui.screen.profile.info.UserProfileFragment;

import dagger.android.AndroidInjector;

public interface UserProfileFragmentSubcomponent extends AndroidInjector<UserProfileFragment> {
  interface Builder extends AndroidInjector.Factory<UserProfileFragment> {}
}
