/*
 * Builds SafetyAndProductResourcesViewModel from the injected use case and a SavedStateHandle
 * supplied by AbstractSavedStateViewModelFactory. That base class fills the handle from the
 * owner's saved state and from defaultArgs, which is where "sku" must come from. Dagger injects
 * the use case and callers pass the owner and arguments through the assisted creator.
 */
package com.dalvitro.gateway.ui.presentation.screen.pdp.safety

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.dalvitro.android.domain.usecases.pdp.GetEanWithProductSafetyUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class SafetyViewModelFactory @AssistedInject constructor(
    private val getEanWithProductSafety: GetEanWithProductSafetyUseCase,
    @Assisted owner: SavedStateRegistryOwner,
    @Assisted defaultArgs: Bundle
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * modelClass is not checked, so this always returns the safety view model.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        @Suppress("UNCHECKED_CAST")
        return SafetyAndProductResourcesViewModel(getEanWithProductSafety, handle) as T
    }

    /**
     * Dagger generates this creator; callers give owner and args while the use case comes from the
     * graph.
     */
    @AssistedFactory
    fun interface SafetyViewModelCreator {
        fun create(
            owner: SavedStateRegistryOwner,
            defaultArgs: Bundle
        ): SafetyViewModelFactory
    }
}
