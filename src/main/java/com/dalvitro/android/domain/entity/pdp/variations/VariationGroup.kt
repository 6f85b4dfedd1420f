/*
 * Contract shared by image and text groups: an optional lexicon label and their options.
 */
package com.dalvitro.android.domain.entity.pdp.variations

import com.dalvitro.android.domain.entity.lexicon.LexiconizableString

interface VariationGroup {
    val lexiconizableString: LexiconizableString?

    val options: List<VariationGroupOption>
}
