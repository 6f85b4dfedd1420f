/*
 * Builds a request from the factory and sends it with the caller's callback.
 */
package app.request

import app.error.ErrorCallback
import app.model.RequestModelFactory
import app.network.RequestManager

class ModelRequestTask(
    private val requestManager: RequestManager,
    private val requestModelFactory: RequestModelFactory
) : RequestTask {

    override fun execute(callback: ErrorCallback?) {
        try {
            val request = requestModelFactory.createRequest()
            requestManager.send(request, callback)
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException goes to the callback. If the callback is null, it is
            // dropped.
            callback?.onError(e)
        }
    }

}
