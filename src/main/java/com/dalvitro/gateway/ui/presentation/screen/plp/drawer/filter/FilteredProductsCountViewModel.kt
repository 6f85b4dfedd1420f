/*
 * Turns filter changes into a debounced product-count request and exposes the outcome as
 * observable state. Each CalculateProductsCount action cancels the previous job, waits 300 ms,
 * posts Loading and calls the use case. It then publishes success, an error for a null count, or
 * the caught exception. Observers read the result through getCountResult.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp.drawer.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalvitro.android.domain.usecases.productList.GetFilteredProductsCountUseCase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FilteredProductsCountViewModel(
    private val getFilteredProductsCount: GetFilteredProductsCountUseCase
) : ViewModel() {

    /**
     * Kept private so only this class writes states; callers get the read-only LiveData view.
     */
    private val countResult = MutableLiveData<FilteredProductsCountState>()
    fun getCountResult(): LiveData<FilteredProductsCountState> {
        return countResult
    }

    /**
     * Holds the single in-flight job so that a newer action can cancel it.
     */
    private var invokeJob: Job? = null

    /**
     * Cancels a pending count request and starts a new one after a short delay.
     */
    fun invokeAction(action: FilteredProductsCountAction) {
        when (action) {
            is FilteredProductsCountAction.CalculateProductsCount -> {
                invokeJob?.cancel()
                invokeJob = viewModelScope.launch {
                    try {
                        // Debounce: three actions arriving 100 ms apart cancel the first two
                        // during this wait, so only the last one calls the use case, 300 ms after
                        // it arrives.
                        delay(300)
                        countResult.postValue(FilteredProductsCountState.Loading)
                        val filteredCount = getFilteredProductsCount.execute(
                            productListId = action.productListId,
                            filters = action.filters.orEmpty(),
                            showingArProducts = action.showingArProducts,
                            voucherCode = action.voucherCode,
                            searchQuery = action.searchQuery,
                            thirdPartyBackendConfig = action.thirdPartyBackendConfig,
                            deeplinkFilters = action.deeplinkFilters ?: hashMapOf()
                        )
                        // A null count is reported as an error rather than as zero.
                        if (filteredCount != null) {
                            countResult.value = FilteredProductsCountState.CountingSuccess(
                                filteredCount
                            )
                        } else {
                            countResult.value = FilteredProductsCountState.CountingError(
                                IllegalStateException("Product count unavailable")
                            )
                        }
                    } catch (cancellationE: CancellationException) {
                        // Do nothing
                    } catch (e: Exception) {
                        // Failures other than cancellation are published with their cause
                        // attached.
                        countResult.value = FilteredProductsCountState.CountingError(e)
                    }
                }
            }
        }
    }
}
