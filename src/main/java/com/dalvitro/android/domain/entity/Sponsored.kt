package com.dalvitro.android.domain.entity

import java.io.Serializable

/**
 * Holds the identifier of a sponsored entry.
 */
data class Sponsored(val id: String) : Serializable
