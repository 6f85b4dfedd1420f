/*
 * Serializable value for one gift card: masked code, original and remaining balance, and an expiry
 * date that may be null.
 */
package com.dalvitro.android.domain.entity.cart

import com.dalvitro.android.domain.entity.pdp.Price
import java.io.Serializable
import java.util.Date

data class GiftCard(
    val id: String,
    val maskedCode: String,
    val balance: Price,
    val remainingBalance: Price,
    val validUntil: Date?
) : Serializable
