/*
 * Supplies an ArFeatureChecker to the Dagger graph, although the class and its methods are named
 * for a gateway manager. get() takes a Context, the content repository and the preferences object
 * from their providers, in that order. GatewayModule.createGatewayManager then builds the checker
 * from them. The static provideGatewayManager does the same for callers that already hold all
 * three values, and both paths share the non-null check.
 */
package app.di5;

import android.content.Context;

import com.dalvitro.android.data.persistance.Home24Preferences;
import com.dalvitro.common.content.ContentRepository;
import com.dalvitro.gateway.manager.ArFeatureChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GatewayManagerFactory implements Factory<ArFeatureChecker> {
  private final GatewayModule module;

  /**
   * Which Context this provider yields is set by the graph, not here.
   */
  private final Provider<Context> context;

  private final Provider<ContentRepository> contentStore;

  private final Provider<Home24Preferences> preferences;

  public GatewayManagerFactory(GatewayModule module, Provider<Context> context,
      Provider<ContentRepository> contentStore, Provider<Home24Preferences> preferences) {
    this.module = module;
    this.context = context;
    this.contentStore = contentStore;
    this.preferences = preferences;
  }

  public static GatewayManagerFactory create(GatewayModule module,
      Provider<Context> context, Provider<ContentRepository> contentStore,
      Provider<Home24Preferences> preferences) {
    return new GatewayManagerFactory(module, context, contentStore, preferences);
  }

  public static ArFeatureChecker provideGatewayManager(GatewayModule instance,
      Context context, ContentRepository contentStore, Home24Preferences preferences) {
    // Rejects a null result from the module.
    return Preconditions.checkNotNullFromProvides(instance.createGatewayManager(context, contentStore, preferences));
  }

  @Override
  public ArFeatureChecker get() {
    return provideGatewayManager(module, context.get(), contentStore.get(), preferences.get());
  }
}
