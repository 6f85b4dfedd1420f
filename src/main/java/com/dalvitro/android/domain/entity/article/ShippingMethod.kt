/*
 * Enumerates shipping methods: normal or bulky parcels, delivery to the apartment or the curb, and
 * virtual.
 */
package com.dalvitro.android.domain.entity.article

enum class ShippingMethod {
    NORMAL_PARCELS,
    BULKY_PARCELS,
    SHIPPING_TO_APARTMENT, // Wohnungsaufstellung
    SHIPPING_TO_CURB, // Bordsteinlieferung
    VIRTUAL
}
