package app.network

import app.constructor.ConstructorRepository
import app.query.QueryParams
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds to every constructor.io request the key, client and session parameters it needs, and the
 * query options of [queryParams].
 */
class ConstructorRequestInterceptor(
    private val repository: ConstructorRepository,
    private val queryParams: QueryParams
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder()
        repository.apiKey?.let { url.addQueryParameter("key", it) }
        url.addQueryParameter("i", repository.clientId)
        repository.sessionId?.let { url.addQueryParameter("s", it.toString()) }
        url.addQueryParameter("_dt", System.currentTimeMillis().toString())
        queryParams.toPairs().forEach { url.addQueryParameter(it.first, it.second) }
        return chain.proceed(request.newBuilder().url(url.build()).build())
    }
}
