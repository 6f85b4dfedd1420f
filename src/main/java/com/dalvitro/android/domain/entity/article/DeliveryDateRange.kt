/*
 * Holds the earliest and latest possible delivery dates as unparsed strings.
 */
package com.dalvitro.android.domain.entity.article

import java.io.Serializable

data class DeliveryDateRange(
    val possibleDeliveryDateMin: String,
    val possibleDeliveryDateMax: String
) : Serializable
