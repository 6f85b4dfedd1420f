/*
 * Holds the given resolvers and a cache created by the StorageManager. The class declares no
 * methods, only these two private fields.
 */
package resolver

import kotlin.reflect.jvm.internal.impl.descriptors.e_2
import kotlin.reflect.jvm.internal.impl.types.k0_2
import storage.Cache
import storage.StorageManager

class ReceiverResolverStore(storageManager: StorageManager, samWithReceiverResolvers: Iterable<Any?>) : ReceiverResolverSource {
    private val resolvers = samWithReceiverResolvers

    private val cache: Cache<e_2, k0_2> = storageManager.createCache()
}
