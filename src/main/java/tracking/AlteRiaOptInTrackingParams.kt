/*
 * Pairs an opt-in source with UTM link parameters as one Serializable value.
 */
package tracking

import com.dalvitro.tracking.entity.UtmLinkParams
import java.io.Serializable

data class AlteRiaOptInTrackingParams(
    val optInSource: OptInSource,
    val linkParams: UtmLinkParams
) : Serializable
