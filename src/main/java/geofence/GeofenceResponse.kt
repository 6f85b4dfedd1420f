/*
 * Holds geofence groups and a refresh radius ratio; the empty companion lets extension functions
 * attach to the type.
 */
package geofence

internal data class GeofenceResponse(
		val geofenceGroups: List<GeofenceGroup>,
		val refreshRadiusRatio: Double
) {
	companion object
}
