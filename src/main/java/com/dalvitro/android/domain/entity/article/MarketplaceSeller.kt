/*
 * Describes a marketplace seller: a Boolean flag, an optional name, logo, email, phone and working
 * hours, and a non-null list of legal items that may be empty.
 */
package com.dalvitro.android.domain.entity.article

import java.io.Serializable

data class MarketplaceSeller(
        val isHome24: Boolean,
        val sellerName: String?,
        val logoImage: String?,
        val email: String?,
        val phone: String?,
        val workingHours: String?,
        val marketplaceLegalItems: List<MarketplaceLegalItem>
) : Serializable
