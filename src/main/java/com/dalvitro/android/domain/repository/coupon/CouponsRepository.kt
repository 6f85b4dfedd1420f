/*
 * Declares a suspend contract that loads the coupon list, returning success or failure as a
 * Result.
 */
package com.dalvitro.android.domain.repository.coupon

import com.dalvitro.android.domain.entity.coupon.Coupon

interface CouponsRepository {
    suspend fun fetchCoupons(): Result<List<Coupon>>
}
