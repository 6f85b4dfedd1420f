package com.dalvitro.account.ui.screen.friendReferral.invitation;

import navigation.FragmentFactoryManager;

import ui.AccountNavigator;

/**
 * Each method writes a fragment field directly without checking for null, so those fields must not
 * be private.
 */
public final class FriendReferralInvitationMembersInjector {
  /**
   * Injects the given AccountNavigator into the FriendReferralInvitationFragment.analytics
   */
  public static void injectViewModelFactory(FriendReferralInvitationFragment instance, AccountNavigator anAnalytics) {
    // The AccountNavigator is stored in the field named analytics.
    instance.analytics = anAnalytics;
  }

  /**
   * Injects the given FragmentFactoryManager into the FriendReferralInvitationFragment.fragmentFactoryManager
   */
  public static void injectTracker(FriendReferralInvitationFragment instance, FragmentFactoryManager factoryManager) {
    // The FragmentFactoryManager goes into fragmentFactoryManager, even though the method is
    // called injectTracker.
    instance.fragmentFactoryManager = factoryManager;
  }

  /**
   * Injects the given FriendReferralInvitationViewModel into the FriendReferralInvitationFragment.viewModel
   */
  public static void injectViewModel(FriendReferralInvitationFragment instance, FriendReferralInvitationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
