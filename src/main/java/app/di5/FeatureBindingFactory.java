package app.di5;

import com.dalvitro.gateway.GatewayFeature;

import hp.e_2;
import hp.i_2;
import app.core.di.AppLifecycle;
import rq.a_2;

/**
 * Supplies an AppLifecycle built by the module's provideFeature from a GatewayFeature. Each get()
 * resolves the feature and calls provideFeature again.
 */
public final class FeatureBindingFactory implements e_2<AppLifecycle> {
  private final FeatureModule module;

  private final a_2<GatewayFeature> gatewayFeature;

  public FeatureBindingFactory(FeatureModule module,
      a_2<GatewayFeature> gatewayFeature) {
    this.module = module;
    this.gatewayFeature = gatewayFeature;
  }

  public static FeatureBindingFactory create(FeatureModule module,
      a_2<GatewayFeature> gatewayFeature) {
    return new FeatureBindingFactory(module, gatewayFeature);
  }

  public static AppLifecycle provideFeatureBinding(FeatureModule instance,
      GatewayFeature feature) {
    // Rejects a null result from the module.
    return i_2.f(instance.provideFeature(feature));
  }

  @Override
  public AppLifecycle get() {
    return provideFeatureBinding(module, gatewayFeature.get());
  }
}
