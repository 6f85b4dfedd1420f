/*
 * Serializable stock entry: an Int quantity with an optional description.
 */
package com.dalvitro.android.domain.entity.pdp

import java.io.Serializable

data class Stock(
    val quantity: Int,
    val description: String?
) : Serializable
