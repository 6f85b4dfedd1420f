/*
 * Holds one optional title, defaulting to null, and is Java-serializable.
 */
package com.dalvitro.android.domain.entity.pdp

import java.io.Serializable

data class Brand(
    val title: String? = null,
) : Serializable
