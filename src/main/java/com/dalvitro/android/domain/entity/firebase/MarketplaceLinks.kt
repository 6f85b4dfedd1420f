/*
 * Holds the contact and help links that Gson maps from contact_link and help_link, each with an
 * empty-string default.
 */
package com.dalvitro.android.domain.entity.firebase

import com.google.gson.annotations.SerializedName

data class MarketplaceLinks(@field:SerializedName("contact_link") val contactLink: String? = "", @field:SerializedName("help_link") val helpLink: String? = "")
