/*
 * Builds ProductCategoriesViewModel from its use case, its tracker and the SavedStateHandle that
 * the saved-state factory supplies, so productListId is restored from that handle. The nested
 * Factory interface produces one such factory per owner and default arguments.
 */
package com.dalvitro.catalog.ui.screen.categories

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.tracking.EventIntentRouter
import com.dalvitro.android.domain.usecases.productList.FetchProductCategoriesUseCase

class ProductCategoriesViewModelFactory(
    private val fetchProductCategoriesUseCase: FetchProductCategoriesUseCase,
    private val eventTracker: EventIntentRouter,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * The handle is seeded from defaultArgs, so a product list id key passed there becomes the
     * ViewModel's starting productListId.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T =
        ProductCategoriesViewModel(
            fetchProductCategoriesUseCase, eventTracker, handle
        ) as T

    interface Factory {
        fun create(
            owner: SavedStateRegistryOwner,
            defaultArgs: Bundle
        ): ProductCategoriesViewModelFactory
    }
}
