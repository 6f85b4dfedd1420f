package com.dalvitro.tracking.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Holds the UTM source, medium and campaign parameters of a link.
 */

@Keep
data class UtmLinkParams(
    val utmSource: String?,
    val utmMedium: String?,
    val utmCampaign: String?
) : Serializable {
    /**
     * One shared instance with all three fields null; getEmpty always returns this same object.
     */
    companion object {
        private val EMPTY: UtmLinkParams = UtmLinkParams(null, null, null)
        fun empty(): UtmLinkParams {
            return EMPTY
        }
    }
}
