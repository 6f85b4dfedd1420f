// Stands in for the Constructor.io Android SDK (searchsdk): the SDK's configuration.
package searchsdk

/** [apiKey] names the search index; [serviceUrl] is the host the SDK would call. */
data class ConstructorConfig(val apiKey: String, val serviceUrl: String)
