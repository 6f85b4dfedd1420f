/*
 * Dagger Android injector for FriendReferralInvitationActivity, with its Builder acting as the
 * factory that creates this injector instance.
 */
package com.dalvitro.account.ui.screen;

import com.dalvitro.account.ui.screen.friendReferral.invitation.FriendReferralInvitationActivity;

import dagger.android.AndroidInjector;

public interface FriendReferralInvitationActivitySubcomponent extends AndroidInjector<FriendReferralInvitationActivity> {
  interface Builder extends AndroidInjector.Factory<FriendReferralInvitationActivity> {}
}
