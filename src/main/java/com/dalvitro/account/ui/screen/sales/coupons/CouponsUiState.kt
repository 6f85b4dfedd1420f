package com.dalvitro.account.ui.screen.sales.coupons

import com.dalvitro.android.domain.entity.coupon.Coupons

/**
 * The coupons sheet: loading, the loaded coupons, or the error that stopped loading.
 */
sealed interface CouponsUiState {
    object Loading : CouponsUiState
    data class Success(val coupons: Coupons) : CouponsUiState
    data class Error(val error: Throwable) : CouponsUiState
}
