/*
 * Assigns an AccountNavigator to the coordinator field of a ProfileMembershipFragment through one
 * static method.
 */
package com.dalvitro.account.ui.screen.profile.membership;

import ui.AccountNavigator;

public final class ProfileMembershipFragmentMembersInjector {
  public static void injectCoordinator(ProfileMembershipFragment instance, AccountNavigator coordinator) {
    instance.coordinator = coordinator;
  }
}
