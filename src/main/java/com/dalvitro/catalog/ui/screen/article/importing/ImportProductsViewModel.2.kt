/*
 * Turns screen actions into calls to the import use cases and reports their outcome through a
 * state stream and a separate event stream. Each action launches a coroutine in viewModelScope.
 * The coroutine first sets Loading and then awaits a Result. When loading succeeds, the product
 * list becomes state. When an import succeeds, a Close or OpenSettings event goes out. A failure
 * becomes an Error state whose type depends on the action.
 */
package com.dalvitro.catalog.ui.screen.article.importing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import text.UiText
import com.dalvitro.android.domain.usecases.articles.GetProductsToImportUseCase
import com.dalvitro.android.domain.usecases.articles.ImportProductsToCartUseCase
import com.dalvitro.android.domain.usecases.articles.ImportProductsToWishlistUseCase
import com.dalvitro.android.domain.usecases.wishlist.FetchWishListUseCase
import com.dalvitro.android.util.ErrorMessageUtils.getErrorMessageRes
import com.dalvitro.core.util.SingleLiveEvent
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

internal class ImportProductsViewModel2(
    private val getProductsToImport: GetProductsToImportUseCase,
    private val importProductsToCart: ImportProductsToCartUseCase,
    private val importProductsToWishlist: ImportProductsToWishlistUseCase,
    private val fetchWishlistUseCase: FetchWishListUseCase
) : ImportProductsViewModel() {

    private val mutableState = MutableLiveData<ImportProductsState>()
    /**
     * The mutable source stays private and is exposed only through the read-only LiveData type, so
     * views can observe but not write.
     */
    override val viewStates = mutableState as LiveData<ImportProductsState>

    private val mutableEvents = SingleLiveEvent<ImportProductsEvent>()
    /**
     * Events go through their own stream so that one-off navigation signals stay separate from the
     * screen state.
     */
    override val viewEvents = mutableEvents as LiveData<ImportProductsEvent>

    override fun dispatch(action: ImportProductsAction) {
        when (action) {
            is ImportProductsAction.ImportToCart -> importToCart(action.skus)
            is ImportProductsAction.ImportToWishlist -> importToWishlist(action.skus)
            is ImportProductsAction.LoadProducts -> loadProducts(action.skus)
        }
    }

    private fun importToCart(skus: List<String>) {
        viewModelScope.launch {
            // This is set synchronously with value before the suspending call, so the view shows
            // Loading before any result can arrive.
            mutableState.value = ImportProductsState.Loading
            importProductsToCart(skus)
                .onSuccess {
                    mutableEvents.postValue(ImportProductsEvent.Close)
                }.onFailure {
                    // Failure types are chosen per action: Retry for the cart import, Skip for the
                    // wishlist import and Cancel for loading.
                    postFailure(it, ImportProductsState.Error.ErrorType.Retry)
                }
        }
    }

    private fun importToWishlist(skus: List<String>) {
        viewModelScope.launch {
            mutableState.value = ImportProductsState.Loading
            importProductsToWishlist(skus)
                .onSuccess {
                    // The wishlist is fetched again before the settings event is posted.
                    fetchWishlistUseCase()
                    mutableEvents.postValue(ImportProductsEvent.OpenSettings)
                }.onFailure {
                    postFailure(it, ImportProductsState.Error.ErrorType.Skip)
                }
        }
    }

    private fun loadProducts(skus: List<String>) {
        viewModelScope.launch {
            mutableState.value = ImportProductsState.Loading
            getProductsToImport(skus)
                .onSuccess {
                    // The loaded list replaces Loading as the current state.
                    mutableState.postValue(ImportProductsState.ProductsLoaded(it))
                }.onFailure {
                    postFailure(it, ImportProductsState.Error.ErrorType.Cancel)
                }
        }
    }

    private fun postFailure(error: Throwable, errorType: ImportProductsState.Error.ErrorType) {
        // cancellation is passed on instead of being shown as an error
        if (error is CancellationException) throw error
        // The throwable is mapped to a string resource and wrapped in UiText, so the view resolves
        // the message with its own context.
        mutableState.value = ImportProductsState.Error(
            errorText = UiText.Resource(getErrorMessageRes(error)),
            errorType = errorType
        )
    }
}
