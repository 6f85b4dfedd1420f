package com.dalvitro.gateway.hook;

import android.app.Application;

public final class ApplicationHook_Factory implements hp.e_2<DeepLinkHook> {
  private final rq.a_2<Application> applicationProvider;

  public ApplicationHook_Factory(rq.a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationHook_Factory create(rq.a_2<Application> applicationProvider) {
    return new ApplicationHook_Factory(applicationProvider);
  }

  public static DeepLinkHook newInstance(Application application) {
    return new DeepLinkHook(application);
  }

  /**
   * Reads the application from its source on every call and returns a new DeepLinkHook each time;
   * no instance is kept here.
   */
  @Override
  public DeepLinkHook get() {
    return newInstance(applicationProvider.get());
  }
}
