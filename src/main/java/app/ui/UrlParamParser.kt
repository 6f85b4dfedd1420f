/*
 * Splits a query string such as "a=1&b=2" into a map of URL-decoded keys and values. Only the safe
 * variant is public, and it turns any failure into an empty map.
 */
package app.ui

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

object UrlParamParser {
    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    private fun parseQueryParams(queryParams: String?): HashMap<String, String> {
        if (queryParams == null) return HashMap()
        if (queryParams.isEmpty()) return HashMap()

        val queryParamsHashMap: HashMap<String, String> = HashMap()

        val queriesArray = queryParams.split("&")
        queriesArray.forEach { queryString ->
            val queryArray = queryString.split("=", limit = 2)

            val key = URLDecoder.decode(queryArray[0], StandardCharsets.UTF_8.name())
            val value = URLDecoder.decode(queryArray[1],  StandardCharsets.UTF_8.name())
            // When a key repeats, the last value wins.
            queryParamsHashMap[key] = value
        }

        return queryParamsHashMap
    }

    @JvmStatic
    fun parseQueryParamsSafe(queryParams: String?): HashMap<String, String> {
        return try {
            parseQueryParams(queryParams)
        } catch (throwable: Throwable) {
            HashMap()
        }
    }
}
