/*
 * Dagger Android injector for UserProfileActivity; its Builder is the factory that creates this
 * injector.
 */
package com.dalvitro.account.ui.screen;

import com.dalvitro.account.ui.screen.profile.UserProfileActivity;

import dagger.android.AndroidInjector;

public interface UserProfileActivitySubcomponent extends AndroidInjector<UserProfileActivity> {
  interface Builder extends AndroidInjector.Factory<UserProfileActivity> {}
}
