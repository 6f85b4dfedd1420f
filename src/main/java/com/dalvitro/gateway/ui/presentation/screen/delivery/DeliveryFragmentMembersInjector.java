/*
 * Static setters that write the injected assisted view-model factory and the ZipCodeAreaResolver
 * directly into DeliveryChargeDialogFragment's fields before that dialog uses them.
 */
package com.dalvitro.gateway.ui.presentation.screen.delivery;

public final class DeliveryFragmentMembersInjector {
  public static void setAssistedFactory(DeliveryChargeDialogFragment instance,
      DeliveryCostsViewModelFactory.DeliveryCostsViewModelAssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }

  public static void setZipCodeInputTypeResolver(DeliveryChargeDialogFragment instance,
      ZipCodeAreaResolver zipCodeInputTypeResolver) {
    instance.zipCodeInputTypeResolver = zipCodeInputTypeResolver;
  }
}
