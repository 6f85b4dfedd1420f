/*
 * Dagger Android injector for ProfileMembershipFragment, with its Builder acting as the factory
 * that creates it.
 */
package com.dalvitro.account.ui.screen;

import com.dalvitro.account.ui.screen.profile.membership.ProfileMembershipFragment;

import dagger.android.AndroidInjector;

public interface ProfileMembershipFragmentSubcomponent extends AndroidInjector<ProfileMembershipFragment> {
  interface Builder extends AndroidInjector.Factory<ProfileMembershipFragment> {}
}
