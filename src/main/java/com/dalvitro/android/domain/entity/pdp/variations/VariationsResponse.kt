/*
 * Carries a required lexicon label plus image and text variation lists; either list is nullable,
 * so readers must check before use.
 */
package com.dalvitro.android.domain.entity.pdp.variations

import com.dalvitro.android.domain.entity.lexicon.LexiconizableString

import java.io.Serializable

data class VariationsResponse(
    val lexiconizableString: LexiconizableString,
    val imageVariations: List<Variation>?,
    val textVariations: List<Variation>?
) : Serializable
