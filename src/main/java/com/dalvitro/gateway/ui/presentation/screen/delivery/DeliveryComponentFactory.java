package com.dalvitro.gateway.ui.presentation.screen.delivery;

import android.os.Bundle;

import com.dalvitro.android.domain.usecases.address.GetUserZipCodeUseCase;
import com.dalvitro.android.domain.usecases.address.StoreUserZipCodeUseCase;
import com.dalvitro.android.domain.usecases.pdp.GetPdpDeliveryCostsUseCase;
import com.dalvitro.android.domain.usecases.validation.GetValidationRulesUseCase;
import com.dalvitro.gateway.manager.cart.CartManager;

import r2.c_2;

import rq.a_2;

/**
 * Holds the DeliveryCostsViewModelFactory dependencies that do not change between calls;
 * savedStateHandle and defaultArgs are supplied per call.
 */
public final class DeliveryComponentFactory {
  private final a_2<GetValidationRulesUseCase> getValidationRulesUseCase;

  private final a_2<StoreUserZipCodeUseCase> storeUserZipCodeUseCase;

  private final a_2<GetUserZipCodeUseCase> getUserZipCodeUseCase;

  private final a_2<GetPdpDeliveryCostsUseCase> getPdpDeliveryCostsUseCase;

  private final a_2<CartManager> cartManager;

  public DeliveryComponentFactory(
      a_2<GetValidationRulesUseCase> getValidationRulesUseCase,
      a_2<StoreUserZipCodeUseCase> storeUserZipCodeUseCase,
      a_2<GetUserZipCodeUseCase> getUserZipCodeUseCase,
      a_2<GetPdpDeliveryCostsUseCase> getPdpDeliveryCostsUseCase,
      a_2<CartManager> cartManager) {
    this.getValidationRulesUseCase = getValidationRulesUseCase;
    this.storeUserZipCodeUseCase = storeUserZipCodeUseCase;
    this.getUserZipCodeUseCase = getUserZipCodeUseCase;
    this.getPdpDeliveryCostsUseCase = getPdpDeliveryCostsUseCase;
    this.cartManager = cartManager;
  }

  public static DeliveryComponentFactory create(
      a_2<GetValidationRulesUseCase> getValidationRulesUseCase,
      a_2<StoreUserZipCodeUseCase> storeUserZipCodeUseCase,
      a_2<GetUserZipCodeUseCase> getUserZipCodeUseCase,
      a_2<GetPdpDeliveryCostsUseCase> getPdpDeliveryCostsUseCase,
      a_2<CartManager> cartManager) {
    return new DeliveryComponentFactory(getValidationRulesUseCase, storeUserZipCodeUseCase, getUserZipCodeUseCase, getPdpDeliveryCostsUseCase, cartManager);
  }

  /**
   * The first five arguments come from the held fields and the last two from the caller. The order
   * must match the DeliveryCostsViewModelFactory constructor.
   */
  public static DeliveryCostsViewModelFactory newInstance(
      GetValidationRulesUseCase getValidationRulesUseCase,
      StoreUserZipCodeUseCase storeUserZipCodeUseCase,
      GetUserZipCodeUseCase getUserZipCodeUseCase,
      GetPdpDeliveryCostsUseCase getPdpDeliveryCostsUseCase, CartManager cartManager,
      c_2 savedStateHandle, Bundle defaultArgs) {
    return new DeliveryCostsViewModelFactory(getValidationRulesUseCase, storeUserZipCodeUseCase, getUserZipCodeUseCase, getPdpDeliveryCostsUseCase, cartManager, savedStateHandle, defaultArgs);
  }

  /**
   * Calls get() on every held field each time, so each call gets its own
   * DeliveryCostsViewModelFactory built with the handle and bundle passed in.
   */
  public DeliveryCostsViewModelFactory createDeliveryComponent(c_2 savedStateHandle,
      Bundle defaultArgs) {
    return newInstance(getValidationRulesUseCase.get(), storeUserZipCodeUseCase.get(), getUserZipCodeUseCase.get(), getPdpDeliveryCostsUseCase.get(), cartManager.get(), savedStateHandle, defaultArgs);
  }
}
