/*
 * Pairs an optional EAN with optional product safety information; either one may be null.
 */
package com.dalvitro.android.domain.entity.article

import com.dalvitro.android.domain.entity.pdp.SafetyInformation

data class EanWithProductSafety(
        val ean: String?,
        val productSafety: SafetyInformation?
)
