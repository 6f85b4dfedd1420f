/*
 * Adds a JSON content type, the SDK version and an SDK mode header to each request. It keeps the
 * existing headers and overwrites any with the same names.
 */
package app.network.request

import p8.RequestContext
import v7.Request

class SdkHeaderRequestMapper(
    val requestContext: RequestContext
) : RequestModelMapper(requestContext) {
    /**
     * Because this always returns true, map rebuilds every request through a builder.
     */
    override fun shouldApply(requestModel: Request) = true

    override fun headers(requestModel: Request): Map<String, String> {
        return requestModel.headers.toMutableMap().apply {
            put("Content-Type", "application/json")
            put("X-EMARSYS-SDK-VERSION", requestContext.deviceInfo.sdkVersion)
            put(
                "X-EMARSYS-SDK-MODE", if (requestContext.deviceInfo.isDebugMode) "debug" else "production"
            )
        }
    }
}
