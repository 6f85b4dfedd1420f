/*
 * Builds VoucherManagerViewModel with the SavedStateHandle supplied by
 * AbstractSavedStateViewModelFactory. It combines the injected use cases with an owner and default
 * arguments that are passed in at runtime through the Dagger assisted Factory.
 */
package com.dalvitro.catalog.ui.screen.voucher

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class VoucherManagerViewModelFactory @AssistedInject constructor(
    private val useCases: VoucherUseCases,
    @Assisted owner: SavedStateRegistryOwner,
    @Assisted defaultArgs: Bundle
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    @AssistedFactory
    interface Factory {
        fun create(
            owner: SavedStateRegistryOwner,
            defaultArgs: Bundle
        ): VoucherManagerViewModelFactory
    }

    /**
     * Ignores key and modelClass and always builds a VoucherManagerViewModel. Because of the
     * unchecked cast, a request for another class is not caught here.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = VoucherManagerViewModel(
        useCases = useCases,
        stateHandle = handle
    ) as T
}
