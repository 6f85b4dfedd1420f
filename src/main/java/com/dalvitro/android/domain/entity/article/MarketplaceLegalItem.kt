/*
 * One titled block of legal text, held in a list by MarketplaceSeller.
 */
package com.dalvitro.android.domain.entity.article

import java.io.Serializable

data class MarketplaceLegalItem(
        val title: String,
        val content: String
) : Serializable
