/*
 * Bundles the merchant id, device data, and time, UUID and key-value providers for predict
 * requests. merchantId may be null.
 */
package app.predict

import app.storage.KeyValueStore
import app.device.DeviceInfo
import app.timestamp.TimestampProvider
import app.uuid.UuidProvider

data class PredictRequestContext(
    val merchantId: String?,
    val deviceInfo: DeviceInfo,
    val timestampProvider: TimestampProvider,
    val uuidProvider: UuidProvider,
    val keyValueStore: KeyValueStore)
