/*
 * Supplies an ArCacheManager to the Dagger graph by having GatewayModule create one from a
 * Context. get() takes the Context from its provider on each call and goes through the static
 * provideArCacheManager, so both entry points share the same null check. Whether repeated calls
 * return one shared instance is decided by the module and the graph, not here.
 */
package app.di5;

import android.content.Context;

import com.dalvitro.android.data.persistance.ArCacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArCacheManagerFactory implements Factory<ArCacheManager> {
  private final GatewayModule module;

  private final Provider<Context> context;

  public ArCacheManagerFactory(GatewayModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  public static ArCacheManagerFactory create(GatewayModule module,
      Provider<Context> context) {
    return new ArCacheManagerFactory(module, context);
  }

  public static ArCacheManager provideArCacheManager(GatewayModule instance,
      Context context) {
    // Rejects a null result from the module.
    return Preconditions.checkNotNullFromProvides(instance.createArCacheManager(context));
  }

  @Override
  public ArCacheManager get() {
    return provideArCacheManager(module, context.get());
  }
}
