/*
 * Turns a GatewayFeature into an AppLifecycle binding for the Dagger graph. get() takes the
 * feature from its provider and passes it, through the static provideFeatureBinding, to
 * FeatureModule.provideFeature. The module decides how the feature becomes an AppLifecycle; this
 * class only forwards the value and enforces the non-null result.
 */
package app.di5;

import com.dalvitro.gateway.GatewayFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.core.di.AppLifecycle;
import javax.inject.Provider;

public final class FeatureBindingFactory implements Factory<AppLifecycle> {
  private final FeatureModule module;

  private final Provider<GatewayFeature> gatewayFeature;

  public FeatureBindingFactory(FeatureModule module,
      Provider<GatewayFeature> gatewayFeature) {
    this.module = module;
    this.gatewayFeature = gatewayFeature;
  }

  public static FeatureBindingFactory create(FeatureModule module,
      Provider<GatewayFeature> gatewayFeature) {
    return new FeatureBindingFactory(module, gatewayFeature);
  }

  public static AppLifecycle provideFeatureBinding(FeatureModule instance,
      GatewayFeature feature) {
    // Rejects a null result from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideFeature(feature));
  }

  @Override
  public AppLifecycle get() {
    return provideFeatureBinding(module, gatewayFeature.get());
  }
}
