package app.di5;

import android.content.Context;

import com.dalvitro.android.data.persistance.ArCacheManager;

import hp.e_2;
import hp.i_2;
import rq.a_2;

/**
 * Each get() resolves the Context and calls createArCacheManager again. No instance is kept in
 * this class.
 */
public final class ArCacheManagerFactory implements e_2<ArCacheManager> {
  private final GatewayModule module;

  private final a_2<Context> context;

  public ArCacheManagerFactory(GatewayModule module, a_2<Context> context) {
    this.module = module;
    this.context = context;
  }

  public static ArCacheManagerFactory create(GatewayModule module,
      a_2<Context> context) {
    return new ArCacheManagerFactory(module, context);
  }

  public static ArCacheManager provideArCacheManager(GatewayModule instance,
      Context context) {
    // Rejects a null result from the module.
    return i_2.f(instance.createArCacheManager(context));
  }

  @Override
  public ArCacheManager get() {
    return provideArCacheManager(module, context.get());
  }
}
