package com.dalvitro.account.ui.screen.sales.coupons

import androidx.lifecycle.ViewModel

import com.dalvitro.android.domain.entity.alteria.AlteRia

import kotlinx.coroutines.flow.k0_2

/**
 * Contract the screen depends on: coupon state, home club data and event handling.
 */
abstract class CouponsViewModel : ViewModel() {
    abstract fun getCoupons(): k0_2<CouponsUiState>
    abstract fun getAlteRia(): AlteRia
    abstract fun onEvent(event: CouponsEvent)
}
