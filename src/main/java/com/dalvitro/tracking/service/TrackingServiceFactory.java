/*
 * Dagger factory for TrackingService. It holds providers for the Context, the map from event group
 * to EventHandler, the map from tracker class to tracker instance, and the EmarsysAdapter. get()
 * takes one value from each provider and passes them to newInstance() in constructor order;
 * create() only wraps the providers in a new factory.
 */
package com.dalvitro.tracking.service;

import android.content.Context;

import com.dalvitro.tracking.resource.emarsys.EmarsysAdapter;

import java.util.Map;

import dagger.internal.Factory;
import io.BaseEventTracker;
import io.EventHandler;
import javax.inject.Provider;

/**
 * Builds the TrackingService from the event handlers keyed by event group, the trackers and the
 * Emarsys adapter.
 */
public final class TrackingServiceFactory implements Factory<TrackingService> {
  private final Provider<Context> contextProvider;

  /**
   * TrackingService uses these keys as intent actions, so each key must be the action its events
   * are broadcast under.
   */
  private final Provider<Map<String, EventHandler>> eventHandlersProvider;

  /**
   * The map is keyed by tracker class; the Java wildcard matches the Kotlin parameter type
   * Map<Class<out BaseEventTracker>, BaseEventTracker>.
   */
  private final Provider<Map<Class<? extends BaseEventTracker>, BaseEventTracker>> trackersProvider;

  private final Provider<EmarsysAdapter> emarsysAdapterProvider;

  public TrackingServiceFactory(Provider<Context> contextProvider,
      Provider<Map<String, EventHandler>> eventHandlersProvider,
      Provider<Map<Class<? extends BaseEventTracker>, BaseEventTracker>> trackersProvider,
      Provider<EmarsysAdapter> emarsysAdapterProvider) {
    this.contextProvider = contextProvider;
    this.eventHandlersProvider = eventHandlersProvider;
    this.trackersProvider = trackersProvider;
    this.emarsysAdapterProvider = emarsysAdapterProvider;
  }

  public static TrackingServiceFactory create(Provider<Context> contextProvider,
      Provider<Map<String, EventHandler>> eventHandlersProvider,
      Provider<Map<Class<? extends BaseEventTracker>, BaseEventTracker>> trackersProvider,
      Provider<EmarsysAdapter> emarsysAdapterProvider) {
    return new TrackingServiceFactory(contextProvider, eventHandlersProvider, trackersProvider, emarsysAdapterProvider);
  }

  public static TrackingService newInstance(Context context, Map<String, EventHandler> eventHandlers,
      Map<Class<? extends BaseEventTracker>, BaseEventTracker> trackers, EmarsysAdapter emarsysAdapter) {
    return new TrackingService(context, eventHandlers, trackers, emarsysAdapter);
  }

  @Override
  public TrackingService get() {
    // Each call builds a separate service, and nothing is registered until start() is called on
    // it.
    return newInstance(contextProvider.get(), eventHandlersProvider.get(), trackersProvider.get(), emarsysAdapterProvider.get());
  }
}
