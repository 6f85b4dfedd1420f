/*
 * Builds a ConcurrentHandlerHolder from three started HandlerThreads, one core and two network,
 * each wrapped in a SafeHandler inside a ThreadedHandler. Each thread is started before wrapping,
 * since a HandlerThread's looper is unavailable until it runs.
 */
package threading

import android.os.HandlerThread
import concurrency.ConcurrentHandlerHolder
import concurrency.ThreadedHandler
import java.util.UUID

internal object HandlerFactory {
    fun createHandlers(): ConcurrentHandlerHolder {
        val coreHandlerThread = HandlerThread("CoreSDKHandlerThread-${UUID.randomUUID()}")
        coreHandlerThread.start()
        val networkHandlerThread = HandlerThread("NetworkHandlerThread-${UUID.randomUUID()}")
        networkHandlerThread.start()

        // This shares the first network thread's prefix; only the UUID suffix tells them apart.
        val networkHandlerThread2 = HandlerThread("NetworkHandlerThread-${UUID.randomUUID()}")
        networkHandlerThread2.start()

        return ConcurrentHandlerHolder(
            ThreadedHandler(SafeHandler(coreHandlerThread)),
            ThreadedHandler(SafeHandler(networkHandlerThread)),
            ThreadedHandler(SafeHandler(networkHandlerThread2))
        )
    }
}
