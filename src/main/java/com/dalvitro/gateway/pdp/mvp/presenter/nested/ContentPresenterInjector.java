/*
 * Member-injection helpers that assign an EventIntentRouter and a ContentRepository to
 * UspPresenter fields, with the repository stored in the field named buildContext.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested;

import app.tracking.EventIntentRouter;
import com.dalvitro.common.content.ContentRepository;

public final class ContentPresenterInjector {
  public static void injectEventTracker(UspPresenter instance,
      EventIntentRouter eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectBuildContext(UspPresenter instance,
      ContentRepository buildContext) {
    instance.buildContext = buildContext;
  }
}
