/*
 * Actions the delivery-costs screen sends to its view model through dispatchAction.
 */
package com.dalvitro.gateway.ui.presentation.screen.delivery

import com.dalvitro.android.domain.repository.address.ZipCode

sealed interface DeliveryCostsAction {
    data class OnZipCodeEntered(val zipCode: ZipCode) : DeliveryCostsAction
    data class CalculateArticleDeliveryCosts(val zipCode: ZipCode) : DeliveryCostsAction
    object ClearZipCode : DeliveryCostsAction
    /**
     * Carries the zip from a failed state; when it is null, the view model reloads.
     */
    data class OnRetryButtonClicked(val enteredZipCode: ZipCode?): DeliveryCostsAction
}
