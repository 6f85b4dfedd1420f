/*
 * Serializable named group that holds a list of UspItem entries.
 */
package com.dalvitro.android.domain.entity.pdp

import java.io.Serializable

data class Usp(val name: String,
               val items: List<UspItem>): Serializable
