/*
 * Sets an OptOutMembershipFragment's coordinator field to the given AccountNavigator in one static
 * method.
 */
package com.dalvitro.account.ui.screen.profile.optout;

import ui.AccountNavigator;

public final class OptOutMembershipFragmentMembersInjector {
  public static void injectCoordinator(OptOutMembershipFragment instance, AccountNavigator coordinator) {
    instance.coordinator = coordinator;
  }
}
