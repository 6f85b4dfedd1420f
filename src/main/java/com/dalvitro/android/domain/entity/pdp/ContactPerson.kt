/*
 * Groups three nullable text fields; unlike Brand, it is not Serializable.
 */
package com.dalvitro.android.domain.entity.pdp

data class ContactPerson(
    val name: String?,
    val postalAddress: String?,
    val emailOrUrl: String?,
)
