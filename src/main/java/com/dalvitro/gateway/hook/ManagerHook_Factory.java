package com.dalvitro.gateway.hook;

import com.dalvitro.gateway.manager.LoginManager;

public final class ManagerHook_Factory implements hp.e_2<AuthDataLoginHook> {
  private final rq.a_2<LoginManager> loginManagerProvider;

  public ManagerHook_Factory(rq.a_2<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  public static ManagerHook_Factory create(rq.a_2<LoginManager> loginManagerProvider) {
    return new ManagerHook_Factory(loginManagerProvider);
  }

  public static AuthDataLoginHook newInstance(LoginManager loginManager) {
    return new AuthDataLoginHook(loginManager);
  }

  /**
   * Each call creates a new AuthDataLoginHook with the login manager read from its source at that
   * moment.
   */
  @Override
  public AuthDataLoginHook get() {
    return newInstance(loginManagerProvider.get());
  }
}
