/*
 * States the delivery-costs view model emits on its LiveData, from loading through zip entry to a
 * cost result or a failure.
 */
package com.dalvitro.gateway.ui.presentation.screen.delivery

import com.dalvitro.android.domain.entity.article.ShopShippingInfo
import com.dalvitro.android.domain.entity.validation.ValidationRules
import com.dalvitro.android.domain.repository.address.ZipCode

sealed interface DeliveryCostsState {
    object Loading : DeliveryCostsState
    data class ZipCodeNotSet(val rules: ValidationRules) : DeliveryCostsState
    data class ZipCodeAvailable(val zipCode: ZipCode, val rules: ValidationRules) : DeliveryCostsState
    /**
     * Emitted only in cart mode. The exception comes from the refresh callback, and is null when
     * the cart listener sends this state.
     */
    data class CartRefreshFinished(val exception: Exception?) : DeliveryCostsState
    data class DeliveryCostsRecalculated(val shippingInfo: ShopShippingInfo, val zipCode: ZipCode) : DeliveryCostsState
    data class DeliveryCostsCalculationFailed(val inputZipCode: ZipCode?): DeliveryCostsState
}
