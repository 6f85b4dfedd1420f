/*
 * Writes dependencies straight into the fields of an existing BaseFragment, storing each argument
 * as given and overwriting on a repeated call. It has the same shape as BaseActivityInjector, but
 * it has no InitialisationDetector method.
 */
package app.ui.base;

import androidx.lifecycle.ViewModelProvider;

import app.tracking.EventIntentRouter;
import com.dalvitro.common.content.ContentRepository;

import dagger.android.DispatchingAndroidInjector;
import navigation.ServiceInjectorManager;

/**
 * Sets BaseFragment's injected fields, one static method per field.
 */
public final class BaseFragmentInjector {
  /**
   * The class has only static members, so the private constructor blocks instantiation.
   */
  private BaseFragmentInjector() {
  }

  public static void injectInjectorManager(BaseFragment instance,
      ServiceInjectorManager injectorManager) {
    instance.injectorManager = injectorManager;
  }

  public static void injectAndroidInjector(BaseFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * The field is named eventTracker, but the value it receives is an EventIntentRouter.
   */
  public static void injectEventTracker(BaseFragment instance, EventIntentRouter eventTracker) {
    instance.eventTracker = eventTracker;
  }

  /**
   * In the fragment, the view-model factory lives in a field named factory, while BaseActivity
   * uses viewModelFactory.
   */
  public static void injectFactory(BaseFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectBuildContext(BaseFragment instance, ContentRepository buildContext) {
    instance.buildContext = buildContext;
  }
}
