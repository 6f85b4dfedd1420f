/*
 * A DataStore corruption handler that recovers by returning whatever the supplied function builds
 * from the CorruptionException; DataStore then uses that value as the replacement data.
 */
package datastore.corruption

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler
import java.io.IOException

internal class ProducingCorruptionHandler<T>(
    private val produceNewData: (CorruptionException) -> T
) : CorruptionHandler<T> {
    @Throws(IOException::class)
    override suspend fun handleCorruption(ex: CorruptionException): T =
        produceNewData(ex)
}
