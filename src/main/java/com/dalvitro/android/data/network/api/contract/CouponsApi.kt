package com.dalvitro.android.data.network.api.contract

import queries.CouponsQuery

interface CouponsApi {
    /**
     * Returns the generated CouponsQuery.Coupon type directly, wrapped in Result.
     */
    suspend fun fetchCoupons(): Result<List<CouponsQuery.Coupon>>
}
