/*
 * Dagger factory that hands out the CoroutineScope returned by CoroutineModule.coroutineScope();
 * get() goes through the static provider method, which rejects a null result.
 */
package app.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeFactory implements Factory<CoroutineScope> {
  private final CoroutineModule module;

  public CoroutineScopeFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(module);
  }

  public static CoroutineScopeFactory create(CoroutineModule module) {
    return new CoroutineScopeFactory(module);
  }

  /**
   * Callable without a factory instance; a null from coroutineScope() becomes a
   * NullPointerException here.
   */
  public static CoroutineScope provideCoroutineScope(CoroutineModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.coroutineScope());
  }
}
