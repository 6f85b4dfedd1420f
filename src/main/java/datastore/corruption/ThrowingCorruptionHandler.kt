/*
 * A DataStore corruption handler that never recovers: it rethrows the same CorruptionException, so
 * the read fails with it.
 */
package datastore.corruption

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

internal class ThrowingCorruptionHandler<T> : CorruptionHandler<T> {
    @Throws(CorruptionException::class)
    override suspend fun handleCorruption(ex: CorruptionException): T = throw ex
}
