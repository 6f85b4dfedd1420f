/*
 * Pairs a category name with the coupons listed under it.
 */
package com.dalvitro.account.ui.screen.sales.coupons

import com.dalvitro.android.domain.entity.coupon.Coupon

data class CategoryWithCoupons(
    val categoryName: String,
    val coupons: List<Coupon>
)
