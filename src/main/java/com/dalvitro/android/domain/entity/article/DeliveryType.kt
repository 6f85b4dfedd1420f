/*
 * Lists the kinds of delivery an article can have, including an UNKNOWN value.
 */
package com.dalvitro.android.domain.entity.article

enum class DeliveryType {
    FURNITURE_SHIPPING,
    PARCEL_SERVICE,
    SHIPPING_COMPANY,
    VIRTUAL,
    UNKNOWN
}
