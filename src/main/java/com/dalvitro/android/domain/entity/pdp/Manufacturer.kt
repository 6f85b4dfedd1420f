/*
 * Has the same fields as ContactPerson, but in a different positional order.
 */
package com.dalvitro.android.domain.entity.pdp

data class Manufacturer(
    val emailOrUrl: String?,
    val name: String?,
    val postalAddress: String?,
)
