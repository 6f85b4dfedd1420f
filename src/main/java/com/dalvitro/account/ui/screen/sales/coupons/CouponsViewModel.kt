/*
 * Abstract coupons view model: it exposes UI state as a StateFlow, returns an optional AlteRia and
 * takes CouponsEvent inputs.
 */
package com.dalvitro.account.ui.screen.sales.coupons

import androidx.lifecycle.ViewModel

import com.dalvitro.android.domain.entity.alteria.AlteRia

import kotlinx.coroutines.flow.StateFlow

abstract class CouponsViewModel : ViewModel() {
    abstract val coupons: StateFlow<CouponsUiState>
    abstract fun getAlteRia(): AlteRia?
    abstract fun onEvent(event: CouponsEvent)
}
