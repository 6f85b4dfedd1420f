/*
 * Supplies SessionManager.getInstance() through PerfModule, without using any module field. get
 * calls the static proxy on each request, and a null result becomes a NullPointerException with a
 * fixed message.
 */
package app.perf.injection;

import com.google.firebase.perf.session.SessionManager;

import dagger.internal.Preconditions;

public final class SessionManagerFactory implements dagger.internal.Factory<SessionManager> {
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
    return Preconditions.checkNotNull(instance.getSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
