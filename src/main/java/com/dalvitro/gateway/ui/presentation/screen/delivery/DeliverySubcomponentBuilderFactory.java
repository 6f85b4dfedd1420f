package com.dalvitro.gateway.ui.presentation.screen.delivery;

import android.os.Bundle;

import r2.c_2;

public final class DeliverySubcomponentBuilderFactory implements DeliveryCostsViewModelFactory.DeliveryCostsViewModelAssistedFactory {
  private final DeliveryComponentFactory factory;

  /**
   * The constructor is package-private, so code outside this package goes through the static
   * create.
   */
  DeliverySubcomponentBuilderFactory(final DeliveryComponentFactory factory) {
    this.factory = factory;
  }

  public static hp.j_2<DeliveryCostsViewModelFactory.DeliveryCostsViewModelAssistedFactory> create(DeliveryComponentFactory factory) {
    return hp.f_2.a(new DeliverySubcomponentBuilderFactory(factory));
  }

  @Override
  public DeliveryCostsViewModelFactory create(c_2 savedStateHandle, Bundle defaultArgs) {
    return this.factory.createDeliveryComponent(savedStateHandle, defaultArgs);
  }
}
