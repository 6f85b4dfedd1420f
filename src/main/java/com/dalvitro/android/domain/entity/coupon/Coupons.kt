/*
 * Keeps ongoing and future coupons in two separate lists.
 */
package com.dalvitro.android.domain.entity.coupon

data class Coupons(
        val ongoingCoupons: List<Coupon>,
        val futureCoupons: List<Coupon>
)
