/*
 * Sets two UserProfileFragment fields, accountDeletionNavigator and coordinator, each through its
 * own static method; neither call depends on the other.
 */
package com.dalvitro.account.ui.screen.profile.info;

import app.navigation4.AccountDeletionRouter;
import ui.AccountNavigator;

public final class UserProfileFragmentMembersInjector {
  public static void injectAccountDeletionRouter(UserProfileFragment instance,
      AccountDeletionRouter accountDeletionRouter) {
    instance.accountDeletionNavigator = accountDeletionRouter;
  }

  public static void injectCoordinator(UserProfileFragment instance, AccountNavigator coordinator) {
    instance.coordinator = coordinator;
  }
}
