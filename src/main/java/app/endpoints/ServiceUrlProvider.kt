/*
 * Resolves the endpoint: a value in storage wins, and the constructor default is used when storage
 * returns null.
 */
package app.endpoints

import storage.Storage

open class ServiceUrlProvider(
    private val serviceUrlStorage: Storage<String>,
    private val defaultEndpoint: String
) {

    open fun getEndpoint(): String {
        return serviceUrlStorage.get() ?: defaultEndpoint
    }
}
