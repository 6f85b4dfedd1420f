/*
 * Reads UtmLinkParams from a fixed key, returning UtmLinkParams.empty() for a null bundle or a
 * missing entry.
 */
package app.tracking.utm

import android.os.Bundle
import app.util.getSerializableCompat
import com.dalvitro.tracking.entity.UtmLinkParams

fun Bundle?.readUtmLinkParams(): UtmLinkParams {
    return this?.getSerializableCompat("utm_link_param_key", UtmLinkParams::class.java) ?: UtmLinkParams.empty()
}
