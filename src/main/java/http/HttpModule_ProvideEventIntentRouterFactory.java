/*
 * Dagger Factory for the EventIntentRouter: get() pulls a Serializer from its provider and passes
 * it through HttpModule, which returns that same serializer as the router.
 */
package http;

import app.tracking.EventIntentRouter;
import event.Serializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Asks the module for the event router on every get(); the component scopes it.
 */
public final class HttpModule_ProvideEventIntentRouterFactory implements Factory<EventIntentRouter> {
  private final HttpModule module;

  private final Provider<Serializer> serializerProvider;

  public HttpModule_ProvideEventIntentRouterFactory(HttpModule module,
      Provider<Serializer> serializerProvider) {
    this.module = module;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public EventIntentRouter get() {
    // The serializer is fetched on every get(); this factory keeps no result of its own.
    return provideEventIntentRouter(module, serializerProvider.get());
  }

  public static HttpModule_ProvideEventIntentRouterFactory create(HttpModule module,
      Provider<Serializer> serializerProvider) {
    return new HttpModule_ProvideEventIntentRouterFactory(module, serializerProvider);
  }

  /**
   * Static path for callers that already hold the serializer; a null from the module throws
   * instead of being returned.
   */
  public static EventIntentRouter provideEventIntentRouter(HttpModule instance,
      Serializer serializer) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventIntentRouter(serializer));
  }
}
