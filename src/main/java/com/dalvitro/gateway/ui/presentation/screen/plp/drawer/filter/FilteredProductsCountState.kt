/*
 * Models the count request's UI states: loading, a failure holding an optional cause, or success
 * with the product count.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp.drawer.filter

sealed class FilteredProductsCountState {
    object Loading : FilteredProductsCountState()
    data class CountingError(val error: Throwable?) : FilteredProductsCountState()
    data class CountingSuccess(val filteredProductsCount: Int) : FilteredProductsCountState()
}
