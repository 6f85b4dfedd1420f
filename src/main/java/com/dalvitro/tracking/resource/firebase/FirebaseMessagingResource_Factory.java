/*
 * Dagger factory that builds FirebaseMessagingResource from three injected providers. create()
 * only wraps the providers in a new factory, and get() asks each provider for one value and hands
 * all three to newInstance(). newInstance() calls the constructor directly, so it can also be used
 * with ready-made arguments and no providers at all.
 */
package com.dalvitro.tracking.resource.firebase;

import com.dalvitro.tracking.resource.emarsys.PushTokenSender;
import dagger.internal.Factory;
import javax.inject.Provider;
import state.TitleStateSource;

/**
 * Builds a FirebaseMessagingResource from its providers, reading each of them again on every get().
 */
public final class FirebaseMessagingResource_Factory implements Factory<FirebaseMessagingResource> {
  private final Provider<FirebaseAdapter> firebaseAdapterProvider;

  private final Provider<TitleStateSource> channelProvider;

  private final Provider<PushTokenSender> tokenListenerProvider;

  public FirebaseMessagingResource_Factory(Provider<FirebaseAdapter> firebaseAdapterProvider, Provider<TitleStateSource> channelProvider, Provider<PushTokenSender> tokenListenerProvider) {
    this.firebaseAdapterProvider = firebaseAdapterProvider;
    this.channelProvider = channelProvider;
    this.tokenListenerProvider = tokenListenerProvider;
  }

  public static FirebaseMessagingResource_Factory create(Provider<FirebaseAdapter> firebaseAdapterProvider, Provider<TitleStateSource> channelProvider, Provider<PushTokenSender> tokenListenerProvider) {
    return new FirebaseMessagingResource_Factory(firebaseAdapterProvider, channelProvider, tokenListenerProvider);
  }

  /**
   * The argument order must match the FirebaseMessagingResource constructor: the adapter, then the
   * TitleStateSource, then the PushTokenSender.
   */
  public static FirebaseMessagingResource newInstance(FirebaseAdapter firebaseAdapter, TitleStateSource channel, PushTokenSender tokenListener) {
    return new FirebaseMessagingResource(firebaseAdapter, channel, tokenListener);
  }

  @Override
  public FirebaseMessagingResource get() {
    // Every call returns a new resource object, even when the providers hand back the same
    // arguments as before.
    return newInstance(firebaseAdapterProvider.get(), channelProvider.get(), tokenListenerProvider.get());
  }
}
