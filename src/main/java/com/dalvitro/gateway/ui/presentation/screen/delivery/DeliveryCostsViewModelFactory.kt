/*
 * Builds DeliveryCostsViewModel instances through the saved-state factory, so each view model gets
 * a SavedStateHandle seeded from defaultArgs, which is where its "sku" comes from. The factory
 * holds the use cases and the cart manager and passes them into every view model it creates.
 */
package com.dalvitro.gateway.ui.presentation.screen.delivery

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.savedstate.SavedStateRegistryOwner
import com.dalvitro.android.domain.usecases.address.GetUserZipCodeUseCase
import com.dalvitro.android.domain.usecases.address.StoreUserZipCodeUseCase
import com.dalvitro.android.domain.usecases.pdp.GetPdpDeliveryCostsUseCase
import com.dalvitro.android.domain.usecases.validation.GetValidationRulesUseCase
import com.dalvitro.gateway.manager.cart.CartManager

class DeliveryCostsViewModelFactory(
    private val getValidationRulesUseCase: GetValidationRulesUseCase,
    private val storeUserZipCodeUseCase: StoreUserZipCodeUseCase,
    private val getUserZipCodeUseCase: GetUserZipCodeUseCase,
    private val getPdpDeliveryCostsUseCase: GetPdpDeliveryCostsUseCase,
    private val cartManager: CartManager,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * key and modelClass are not consulted; every call returns a new DeliveryCostsViewModel cast
     * to T.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return DeliveryCostsViewModel(
            getValidationRulesUseCase,
            storeUserZipCodeUseCase,
            getUserZipCodeUseCase,
            getPdpDeliveryCostsUseCase,
            cartManager,
            handle
        ) as T
    }

    /**
     * Takes only the owner and the arguments; the other constructor inputs are left to its
     * implementation.
     */
    interface DeliveryCostsViewModelAssistedFactory {
        fun create(owner: SavedStateRegistryOwner, defaultArgs: Bundle): DeliveryCostsViewModelFactory
    }
}
