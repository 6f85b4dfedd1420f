/*
 * Dagger factory for FirebaseTracker. Unlike the other tracker factories here, it takes an Android
 * Context, the Identifiable device id source and a ContentRepository instead of a FirebaseAdapter.
 * get() reads each provider once and passes the values to newInstance() in constructor order,
 * while create() only stores the providers.
 */
package com.dalvitro.tracking.resource.firebase;

import android.content.Context;
import com.dalvitro.common.content.ContentRepository;
import com.dalvitro.common.content.Identifiable;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a FirebaseTracker from its providers, reading each of them again on every get().
 */
public final class FirebaseTracker_Factory implements Factory<FirebaseTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<Identifiable> deviceIdProviderProvider;

  private final Provider<ContentRepository> buildContextProvider;

  public FirebaseTracker_Factory(Provider<Context> contextProvider, Provider<Identifiable> deviceIdProviderProvider, Provider<ContentRepository> buildContextProvider) {
    this.contextProvider = contextProvider;
    this.deviceIdProviderProvider = deviceIdProviderProvider;
    this.buildContextProvider = buildContextProvider;
  }

  public static FirebaseTracker_Factory create(Provider<Context> contextProvider, Provider<Identifiable> deviceIdProviderProvider, Provider<ContentRepository> buildContextProvider) {
    return new FirebaseTracker_Factory(contextProvider, deviceIdProviderProvider, buildContextProvider);
  }

  /**
   * The ContentRepository is passed as the constructor's buildContext argument.
   */
  public static FirebaseTracker newInstance(Context context, Identifiable deviceIdProvider, ContentRepository buildContext) {
    return new FirebaseTracker(context, deviceIdProvider, buildContext);
  }

  @Override
  public FirebaseTracker get() {
    // Each call constructs a new FirebaseTracker.
    return newInstance(contextProvider.get(), deviceIdProviderProvider.get(), buildContextProvider.get());
  }
}
