/*
 * Serializable holder pairing a Float average with an Int count.
 */
package com.dalvitro.android.domain.entity.pdp

import java.io.Serializable

data class Ratings(val average: Float,
                   val count: Int): Serializable
