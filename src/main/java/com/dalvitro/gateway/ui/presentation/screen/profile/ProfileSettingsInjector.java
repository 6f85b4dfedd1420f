/*
 * Sets two ProfileSettingsFragment fields, writing the AccountDeletionRouter into appConfig and
 * the Identifiable into securedIdUtils. Neither setter reads or checks its argument.
 */
package com.dalvitro.gateway.ui.presentation.screen.profile;

import app.navigation4.AccountDeletionRouter;
import com.dalvitro.common.content.Identifiable;

public final class ProfileSettingsInjector {
  public static void injectAccount(ProfileSettingsFragment profileSettingsFragment,
      AccountDeletionRouter appConfig) {
    profileSettingsFragment.appConfig = appConfig;
  }

  public static void injectContentConfig(ProfileSettingsFragment profileSettingsFragment,
      Identifiable securedIdManager) {
    profileSettingsFragment.securedIdUtils = securedIdManager;
  }
}
