/*
 * Names a serializable set of variation groups and formats its title with an optional count.
 */
package com.dalvitro.android.domain.entity.pdp.variations

import java.io.Serializable

data class Variation(
    val title: String,
    val groups: List<VariationGroup>,

    private val totalOptionsCount: Int?
) : Serializable {

    /**
     * Null count returns the bare title; for example, "Size" with 4 gives "Size (4)".
     */
    fun getTitleWithCount(): String = if (totalOptionsCount != null) "$title ($totalOptionsCount)" else title
}
