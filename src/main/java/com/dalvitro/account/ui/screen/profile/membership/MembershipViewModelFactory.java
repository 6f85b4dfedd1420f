/*
 * Supplies ProfileMembershipViewModelImpl objects, which need no dependencies, through a single
 * shared factory instance.
 */
package com.dalvitro.account.ui.screen.profile.membership;

import dagger.internal.Factory;

public final class MembershipViewModelFactory implements Factory<ProfileMembershipViewModelImpl> {
  @Override
  public ProfileMembershipViewModelImpl get() {
    // Returns a new view model on each call; only the factory is shared.
    return newInstance();
  }

  public static MembershipViewModelFactory getInstance() {
    return InstanceHolder.instance();
  }

  public static ProfileMembershipViewModelImpl newInstance() {
    return new ProfileMembershipViewModelImpl();
  }

  /**
   * The holder class creates INSTANCE only when getInstance is first called, under Java's
   * thread-safe class initialization rules.
   */
  private static final class InstanceHolder {
    private static final MembershipViewModelFactory INSTANCE = new MembershipViewModelFactory();

    static MembershipViewModelFactory instance() {
      return INSTANCE;
    }
  }
}
