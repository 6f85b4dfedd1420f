/*
 * Groups geofences under an id with an optional wait interval.
 */
package geofence

import geofencing.Geofence

internal data class GeofenceGroup(
    val id: String,
    val waitInterval: Double?,
    val geofences: List<Geofence>
)
