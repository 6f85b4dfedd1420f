/*
 * Describes a delivery time as unit and period strings plus a whole number of days.
 */
package com.dalvitro.android.domain.entity.article

import java.io.Serializable

data class DeliveryTime(
        val unit: String,
        val period: String,
        val numberOfDays: Int
) : Serializable
