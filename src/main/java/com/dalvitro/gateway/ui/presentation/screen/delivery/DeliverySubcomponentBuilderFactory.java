/*
 * Implements the assisted-factory interface by delegating each create call to one
 * DeliveryComponentFactory, which supplies the injected dependencies while the caller supplies the
 * saved-state owner and the default arguments.
 */
package com.dalvitro.gateway.ui.presentation.screen.delivery;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

public final class DeliverySubcomponentBuilderFactory implements DeliveryCostsViewModelFactory.DeliveryCostsViewModelAssistedFactory {
  private final DeliveryComponentFactory factory;

  DeliverySubcomponentBuilderFactory(final DeliveryComponentFactory factory) {
    this.factory = factory;
  }

  public static dagger.internal.Provider<DeliveryCostsViewModelFactory.DeliveryCostsViewModelAssistedFactory> create(DeliveryComponentFactory factory) {
    // InstanceFactory wraps this one adapter instance, so every get() on the returned provider
    // yields the same object.
    return dagger.internal.InstanceFactory.create(new DeliverySubcomponentBuilderFactory(factory));
  }

  @Override
  public DeliveryCostsViewModelFactory create(SavedStateRegistryOwner savedStateHandle, Bundle defaultArgs) {
    return this.factory.createDeliveryComponent(savedStateHandle, defaultArgs);
  }
}
