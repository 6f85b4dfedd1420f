/*
 * Dagger Factory for HookManager that forwards each get() to DataModule, which constructs a new
 * HookManager every time.
 */
package modules;

import com.dalvitro.common.manager.HookManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for a hook manager on every get(); the component scopes it.
 */
public final class DataModule_ProvideHookManagerFactory implements Factory<HookManager> {
  private final DataModule module;

  public DataModule_ProvideHookManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public HookManager get() {
    return provideHookManager(module);
  }

  public static DataModule_ProvideHookManagerFactory create(DataModule module) {
    return new DataModule_ProvideHookManagerFactory(module);
  }

  /**
   * Takes the module as a parameter, so callers without a factory object can reach it; a null
   * result throws.
   */
  public static HookManager provideHookManager(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHookManager());
  }
}
