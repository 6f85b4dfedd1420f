/*
 * Dagger factory for FirebaseRemoteConfig that delegates to AppModule.provideRemoteConfig() and
 * rejects a null result through checkNotNullFromProvides.
 */
package app.di.factory;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final AppModule module;

  public RemoteConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // Nothing is cached here; each get() asks the module again.
    return provideRemoteConfig(module);
  }

  public static RemoteConfigFactory create(AppModule module) {
    return new RemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideRemoteConfig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig());
  }
}
