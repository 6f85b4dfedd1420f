/*
 * Dagger factory for AppLifecycle: each get() pulls an AppFeature from its provider and passes it
 * to AppModule.provideLifecycle, failing if that returns null.
 */
package app.di.factory;

import app.core.di.AppLifecycle;
import com.dalvitro.android.AppFeature;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureFactory implements Factory<AppLifecycle> {
  private final AppModule module;

  private final Provider<AppFeature> feature;

  public FeatureFactory(AppModule module, Provider<AppFeature> feature) {
    this.module = module;
    this.feature = feature;
  }

  @Override
  public AppLifecycle get() {
    // An AppFeature is requested from the provider on every call, so whether the same one comes
    // back depends on that provider.
    return provideFeature(module, feature.get());
  }

  public static FeatureFactory create(AppModule module, Provider<AppFeature> feature) {
    return new FeatureFactory(module, feature);
  }

  public static AppLifecycle provideFeature(AppModule instance, AppFeature feature) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycle(feature));
  }
}
