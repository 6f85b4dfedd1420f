/*
 * Pairs a geofence id with a trigger type as immutable value data.
 */
package geofence

import geofencing.GeofenceTriggerType

internal data class TriggeringEmarsysGeofence(
		val geofenceId: String,
		val triggerType: GeofenceTriggerType
)
