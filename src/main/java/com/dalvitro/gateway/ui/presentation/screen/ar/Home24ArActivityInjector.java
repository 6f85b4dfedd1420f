/*
 * Stores an ArFeatureChecker in a Home24ArActivity's arFeatureManager field, although the method
 * is named injectProductManager.
 */
package com.dalvitro.gateway.ui.presentation.screen.ar;

import com.dalvitro.gateway.manager.ArFeatureChecker;

public final class Home24ArActivityInjector {
  public static void injectProductManager(Home24ArActivity instance,
      ArFeatureChecker arFeatureManager) {
    instance.arFeatureManager = arFeatureManager;
  }
}
