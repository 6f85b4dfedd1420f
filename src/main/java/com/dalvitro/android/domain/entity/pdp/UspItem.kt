/*
 * Serializable pair of name and image strings, used as entries of Usp.
 */
package com.dalvitro.android.domain.entity.pdp

import java.io.Serializable

data class UspItem(val name: String,
                   val image: String): Serializable
