/*
 * Base class for request mappers that rebuild a request with new headers and payload when a
 * subclass's shouldApply accepts it. Subclasses override headers or parameters. By default each
 * returns the request's own value, so a subclass that overrides only headers leaves the payload as
 * it was. The result is always built with the builder that matches the incoming request's type.
 */
package app.network.request

import n6.RequestMapper
import p8.RequestContext
import v7.ExtendedRequestModel
import v7.ExtendedRequestModel.ExtendedRequestModelBuilder
import v7.Request
import v7.Request.RequestModelBuilder
import app.scope.RequestModelHelper

abstract class RequestModelMapper(
    private val requestContext: RequestContext,
    private val                           requestModelHelper: RequestModelHelper? = null,
) : RequestMapper<Request, Request> {

    abstract fun shouldApply(requestModel: Request): Boolean
    open fun headers(requestModel: Request): Map<String, String> = requestModel.headers

    open fun parameters(requestModel: Request): Map<String, Any>? = requestModel.payload


    /** Rebuilds the request with the mapped headers and payload, keeping its concrete type. */
    override fun map(requestModel: Request): Request {
        var requestModel1 = requestModel

        // When shouldApply returns false, the same instance is returned untouched.
        if (shouldApply(requestModel)) {
            // Both values are computed from the original request before any builder is created.
            val headers = headers(requestModel)
            val parameters = parameters(requestModel)
            requestModel1 = when (requestModel) {
                is ExtendedRequestModel -> {
                    ExtendedRequestModelBuilder(requestModel).apply {
                        headers(headers)
                        // When parameters returns null, the payload call is skipped entirely.
                        parameters?.let { this.payload(it) }
                    }.build()
                }

                else -> {
                    RequestModelBuilder(requestModel).apply {
                        headers(headers)
                        parameters?.let { this.payload(it) }
                    }.build()
                }
            }
        }
        return requestModel1
    }
}
