/*
 * Groups text options under an optional lexicon label, narrowing the interface's options list to
 * TextOption.
 */
package com.dalvitro.android.domain.entity.pdp.variations

import com.dalvitro.android.domain.entity.lexicon.LexiconizableString

import java.io.Serializable

data class TextVariationGroup(
    override val lexiconizableString: LexiconizableString?,

    override val options: List<TextOption>
) : VariationGroup, Serializable
