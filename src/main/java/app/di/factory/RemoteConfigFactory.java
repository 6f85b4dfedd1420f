package app.di.factory;

import com.google.firebase.remoteconfig.a_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Depends only on the module, and every get() calls provideRemoteConfig again. Reuse depends on
 * scoping.
 */
public final class RemoteConfigFactory implements Factory<a_2> {
  private final AppModule module;

  public RemoteConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public a_2 get() {
    return provideRemoteConfig(module);
  }

  public static RemoteConfigFactory create(AppModule module) {
    return new RemoteConfigFactory(module);
  }

  public static a_2 provideRemoteConfig(AppModule instance) {
    return Preconditions.f(instance.provideRemoteConfig());
  }
}
