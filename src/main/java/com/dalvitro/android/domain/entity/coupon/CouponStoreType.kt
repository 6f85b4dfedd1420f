/*
 * Kinds of store a Coupon's storeType can name, plus UNKNOWN.
 */
package com.dalvitro.android.domain.entity.coupon

enum class CouponStoreType {
    STORE,
    SHOWROOM,
    OUTLET,
    UNKNOWN
}
