package com.dalvitro.android.domain.entity.firebase

import wh.c_2

/**
 * Both default to empty, though the nullable types still admit null.
 */
data class MarketplaceLinks(@field:c_2("contact_link") val contactLink: String? = "", @field:c_2("help_link") val helpLink: String? = "")
