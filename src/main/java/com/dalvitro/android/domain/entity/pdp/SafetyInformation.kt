/*
 * Groups contact person, HTML text and manufacturer, each of which may be null.
 */
package com.dalvitro.android.domain.entity.pdp

data class SafetyInformation(
    val contactPerson: ContactPerson?,
    val htmlContent: String?,
    val manufacturer: Manufacturer?
)
