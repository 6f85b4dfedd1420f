/*
 * Writes dependencies straight into the activity's fields. Each method stores its argument as
 * given, null included, and a repeated call replaces the earlier value.
 */
package app.navigation.fragments;

import com.dalvitro.android.ui.screen.anchor.AnchorFragmentActivity;

import initialisation.InitialisationDetector;
import navigation.ServiceInjectorManager;

/**
 * Sets AnchorFragmentActivity's injected fields, one static method per field.
 */
public final class AnchorFragmentActivityInjector {
  /**
   * The class has only static members, so the private constructor keeps it from being
   * instantiated.
   */
  private AnchorFragmentActivityInjector() {
  }

  public static void injectInjectorManager(AnchorFragmentActivity instance,
      ServiceInjectorManager injectorManager) {
    instance.injectorManager = injectorManager;
  }

  public static void injectInitialisationDetector(AnchorFragmentActivity instance,
      InitialisationDetector initialisationDetector) {
    instance.initialisationDetector = initialisationDetector;
  }
}
