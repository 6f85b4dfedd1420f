/*
 * Builds a HookInstaller from a HookManager and a map of ContentCommand instances keyed by class.
 * get resolves both providers on every call and hands the values to newInstance, which calls the
 * constructor; create only wraps the providers.
 */
package app.di.providers;

import java.util.Map;

import com.dalvitro.common.content.ContentCommand;
import com.dalvitro.common.manager.HookManager;

public final class ManagerMapFactory implements dagger.internal.Factory<HookInstaller> {
  private final javax.inject.Provider<HookManager> hookManagerProvider;

  private final javax.inject.Provider<Map<Class<? extends ContentCommand>, ContentCommand>> hooksProvider;

  public ManagerMapFactory(javax.inject.Provider<HookManager> hookManagerProvider,
      javax.inject.Provider<Map<Class<? extends ContentCommand>, ContentCommand>> hooksProvider) {
    this.hookManagerProvider = hookManagerProvider;
    this.hooksProvider = hooksProvider;
  }

  @Override
  public HookInstaller get() {
    // Nothing is cached, so each call yields a new HookInstaller.
    return newInstance(hookManagerProvider.get(), hooksProvider.get());
  }

  public static ManagerMapFactory create(javax.inject.Provider<HookManager> hookManagerProvider,
      javax.inject.Provider<Map<Class<? extends ContentCommand>, ContentCommand>> hooksProvider) {
    return new ManagerMapFactory(hookManagerProvider, hooksProvider);
  }

  public static HookInstaller newInstance(HookManager hookManager,
      Map<Class<? extends ContentCommand>, ContentCommand> hooks) {
    return new HookInstaller(hookManager, hooks);
  }
}
