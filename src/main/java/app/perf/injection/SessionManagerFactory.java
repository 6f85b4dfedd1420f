package app.perf.injection;

import com.google.firebase.perf.session.SessionManager;

import hp.i_2;

/**
 * Each get() calls SessionManager.getInstance() through the module; this factory keeps no
 * reference of its own.
 */
public final class SessionManagerFactory implements hp.e_2<SessionManager> {
  private final PerfModule module;

  public SessionManagerFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public SessionManager get() {
    return proxyProvideSessionManager(module);
  }

  public static SessionManagerFactory create(PerfModule module) {
    return new SessionManagerFactory(module);
  }

  public static SessionManager proxyProvideSessionManager(PerfModule instance) {
    return i_2.c(instance.getSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
