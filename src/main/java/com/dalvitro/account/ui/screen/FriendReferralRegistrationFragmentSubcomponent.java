/*
 * Dagger Android injector for FriendReferralRegistrationFragment, with its Builder acting as the
 * factory that creates this injector instance.
 */
package com.dalvitro.account.ui.screen;

import com.dalvitro.account.ui.screen.friendReferral.registration.FriendReferralRegistrationFragment;

import dagger.android.AndroidInjector;

public interface FriendReferralRegistrationFragmentSubcomponent extends
    AndroidInjector<FriendReferralRegistrationFragment> {
  interface Builder extends AndroidInjector.Factory<FriendReferralRegistrationFragment> {}
}
