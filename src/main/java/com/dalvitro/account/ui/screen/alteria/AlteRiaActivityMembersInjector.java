/*
 * Sets the Home24Preferences dependency on an AlteRiaActivity by assigning its home24Preferences
 * field directly, so that field cannot be private.
 */
package com.dalvitro.account.ui.screen.alteria;

import com.dalvitro.android.data.persistance.Home24Preferences;

public final class AlteRiaActivityMembersInjector {
  /**
   * Injects the given h24Preferences into the AlteRiaActivity.home24Preferences
   */
  public static void injectPreferences(AlteRiaActivity instance, Home24Preferences h24Preferences) {
    instance.home24Preferences = h24Preferences;
  }
}
