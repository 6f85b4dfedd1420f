/*
 * Writes each dependency straight into a field of an existing BaseActivity. Each method stores its
 * argument as given, null included, and a repeated call overwrites the earlier value. This class
 * imposes no call order, but each field keeps its previous value until its method has run.
 */
package app.ui.base;

import androidx.lifecycle.ViewModelProvider;

import app.tracking.EventIntentRouter;
import com.dalvitro.common.content.ContentRepository;

import dagger.android.DispatchingAndroidInjector;
import initialisation.InitialisationDetector;
import navigation.ServiceInjectorManager;

/**
 * Sets BaseActivity's injected fields, one static method per field.
 */
public final class BaseActivityInjector {
  /**
   * The class has only static members, so the private constructor blocks instantiation.
   */
  private BaseActivityInjector() {
  }

  public static void injectInjectorManager(BaseActivity instance,
      ServiceInjectorManager injectorManager) {
    instance.injectorManager = injectorManager;
  }

  public static void injectAndroidInjector(BaseActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * The field is named eventTracker, but the value it receives is an EventIntentRouter.
   */
  public static void injectEventTracker(BaseActivity instance, EventIntentRouter eventTracker) {
    instance.eventTracker = eventTracker;
  }

  /**
   * A ContentRepository is stored under the field name buildContext.
   */
  public static void injectBuildContext(BaseActivity instance, ContentRepository buildContext) {
    instance.buildContext = buildContext;
  }

  /**
   * The activity gets its ViewModelProvider.Factory from here, not from a default factory.
   */
  public static void injectViewModelFactory(BaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectInitialisationDetector(BaseActivity instance,
      InitialisationDetector initialisationDetector) {
    instance.initialisationDetector = initialisationDetector;
  }
}
