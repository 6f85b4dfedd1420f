package app.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.g0_2;

/**
 * Comes from CoroutineModule, not AppModule. Each get() calls coroutineScope() again, so whether
 * scopes are shared is decided there.
 */
public final class CoroutineScopeFactory implements Factory<g0_2> {
  private final CoroutineModule module;

  public CoroutineScopeFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public g0_2 get() {
    return provideCoroutineScope(module);
  }

  public static CoroutineScopeFactory create(CoroutineModule module) {
    return new CoroutineScopeFactory(module);
  }

  public static g0_2 provideCoroutineScope(CoroutineModule instance) {
    return Preconditions.f(instance.coroutineScope());
  }
}
