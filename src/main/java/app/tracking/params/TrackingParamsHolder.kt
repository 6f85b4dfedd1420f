/*
 * Exposes opt-in tracking params; the result may be null.
 */
package app.tracking.params

import tracking.AlteRiaOptInTrackingParams as Params

interface TrackingParamsHolder {

    fun getParams(): Params?
}
