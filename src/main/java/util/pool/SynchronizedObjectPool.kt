/*
 * Serializes ObjectPool's acquire and release on one private lock object shared by both.
 */
package util.pool

open class SynchronizedObjectPool<T : Any>(maxPoolSize: Int) : ObjectPool<T>(maxPoolSize) {
    private val lock = Any()
    override fun release(instance: T) = synchronized(lock) { super.release(instance) }
    override fun acquire() = synchronized(lock) { super.acquire() }
}
