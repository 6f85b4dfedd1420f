/*
 * Dagger Android injector for FriendReferralInvitationFragment, with its Builder acting as the
 * factory that creates this injector instance.
 */
package com.dalvitro.account.ui.screen;

import com.dalvitro.account.ui.screen.friendReferral.invitation.FriendReferralInvitationFragment;

import dagger.android.AndroidInjector;

public interface FriendReferralInvitationFragmentSubcomponent extends
    AndroidInjector<FriendReferralInvitationFragment> {
  interface Builder extends AndroidInjector.Factory<FriendReferralInvitationFragment> {}
}
