/*
 * Screen states: Loading, Success with its EanWithProductSafety data, or Error carrying the thrown
 * cause.
 */
package com.dalvitro.gateway.ui.presentation.screen.pdp.safety

import com.dalvitro.android.domain.entity.article.EanWithProductSafety

sealed interface SafetyScreenState {

    object Loading : SafetyScreenState

    data class Success(val data: EanWithProductSafety) : SafetyScreenState

    data class Error(val throwable: Throwable) : SafetyScreenState
}
