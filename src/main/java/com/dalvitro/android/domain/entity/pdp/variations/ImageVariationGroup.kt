/*
 * Groups image options under an optional lexicon label, narrowing the interface's options list to
 * ImageOption.
 */
package com.dalvitro.android.domain.entity.pdp.variations

import com.dalvitro.android.domain.entity.lexicon.LexiconizableString

import java.io.Serializable

data class ImageVariationGroup(
    override val lexiconizableString: LexiconizableString?,

    override val options: List<ImageOption>
) : VariationGroup, Serializable
