/*
 * Builds DeliveryCostsViewModelFactory objects that combine five injected dependencies with two
 * runtime arguments, a SavedStateRegistryOwner and a Bundle of default arguments. The five
 * providers are stored at construction. createDeliveryComponent resolves each one at call time and
 * passes them, along with the caller's owner and bundle, to newInstance, which calls the
 * constructor. create is the static way to wrap the providers, and the assisted factory in
 * DeliverySubcomponentBuilderFactory delegates to createDeliveryComponent.
 */
package com.dalvitro.gateway.ui.presentation.screen.delivery;

import android.os.Bundle;

import com.dalvitro.android.domain.usecases.address.GetUserZipCodeUseCase;
import com.dalvitro.android.domain.usecases.address.StoreUserZipCodeUseCase;
import com.dalvitro.android.domain.usecases.pdp.GetPdpDeliveryCostsUseCase;
import com.dalvitro.android.domain.usecases.validation.GetValidationRulesUseCase;
import com.dalvitro.gateway.manager.cart.CartManager;

import androidx.savedstate.SavedStateRegistryOwner;

import javax.inject.Provider;

public final class DeliveryComponentFactory {
  /**
   * Providers are held instead of values, so each createDeliveryComponent call resolves them
   * afresh, subject to their own scoping.
   */
  private final Provider<GetValidationRulesUseCase> getValidationRulesUseCase;

  private final Provider<StoreUserZipCodeUseCase> storeUserZipCodeUseCase;

  private final Provider<GetUserZipCodeUseCase> getUserZipCodeUseCase;

  private final Provider<GetPdpDeliveryCostsUseCase> getPdpDeliveryCostsUseCase;

  private final Provider<CartManager> cartManager;

  public DeliveryComponentFactory(
      Provider<GetValidationRulesUseCase> getValidationRulesUseCase,
      Provider<StoreUserZipCodeUseCase> storeUserZipCodeUseCase,
      Provider<GetUserZipCodeUseCase> getUserZipCodeUseCase,
      Provider<GetPdpDeliveryCostsUseCase> getPdpDeliveryCostsUseCase,
      Provider<CartManager> cartManager) {
    this.getValidationRulesUseCase = getValidationRulesUseCase;
    this.storeUserZipCodeUseCase = storeUserZipCodeUseCase;
    this.getUserZipCodeUseCase = getUserZipCodeUseCase;
    this.getPdpDeliveryCostsUseCase = getPdpDeliveryCostsUseCase;
    this.cartManager = cartManager;
  }

  public static DeliveryComponentFactory create(
      Provider<GetValidationRulesUseCase> getValidationRulesUseCase,
      Provider<StoreUserZipCodeUseCase> storeUserZipCodeUseCase,
      Provider<GetUserZipCodeUseCase> getUserZipCodeUseCase,
      Provider<GetPdpDeliveryCostsUseCase> getPdpDeliveryCostsUseCase,
      Provider<CartManager> cartManager) {
    return new DeliveryComponentFactory(getValidationRulesUseCase, storeUserZipCodeUseCase, getUserZipCodeUseCase, getPdpDeliveryCostsUseCase, cartManager);
  }

  /**
   * Static, so a caller holding all seven values can build the factory without this class's
   * providers.
   */
  public static DeliveryCostsViewModelFactory newInstance(
      GetValidationRulesUseCase getValidationRulesUseCase,
      StoreUserZipCodeUseCase storeUserZipCodeUseCase,
      GetUserZipCodeUseCase getUserZipCodeUseCase,
      GetPdpDeliveryCostsUseCase getPdpDeliveryCostsUseCase, CartManager cartManager,
      SavedStateRegistryOwner savedStateHandle, Bundle defaultArgs) {
    return new DeliveryCostsViewModelFactory(getValidationRulesUseCase, storeUserZipCodeUseCase, getUserZipCodeUseCase, getPdpDeliveryCostsUseCase, cartManager, savedStateHandle, defaultArgs);
  }

  public DeliveryCostsViewModelFactory createDeliveryComponent(SavedStateRegistryOwner savedStateHandle,
      Bundle defaultArgs) {
    // Argument order must match the DeliveryCostsViewModelFactory constructor; the two runtime
    // values go last, unchanged.
    return newInstance(getValidationRulesUseCase.get(), storeUserZipCodeUseCase.get(), getUserZipCodeUseCase.get(), getPdpDeliveryCostsUseCase.get(), cartManager.get(), savedStateHandle, defaultArgs);
  }
}
