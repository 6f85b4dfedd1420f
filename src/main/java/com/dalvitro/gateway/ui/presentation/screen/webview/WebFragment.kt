/*
 * Empties the webkit cookie store whenever the view is created. It then replaces the page for
 * exactly one URL with the result of an OkHttp JSON POST. The request carries the WebView's own
 * headers, and its response body goes back to the WebView as HTML. The cookies the exchange
 * collects are copied per URI into the webkit store, so later page loads carry them.
 * createInstance stores the page URL, redirect path and auth URL in the fragment arguments.
 */
package com.dalvitro.gateway.ui.presentation.screen.webview

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.di5.ActivityInjector as Injector
import logging.Logger2
import okhttp3.JavaNetCookieJar
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import ui.options.ImageOption2 as ImageOption
import java.io.ByteArrayInputStream
import java.net.CookiePolicy
import java.net.HttpCookie
import java.net.URI
import java.nio.charset.Charset

/**
 * [WebViewFragment] that answers the auth URL itself: it posts the refresh token to that URL
 * and copies the cookies it gets back into the WebView.
 */
class WebFragment : WebViewFragment() {
    /**
     * Fetched in onViewCreated. interceptRequest writes into it, so it must be assigned before the
     * auth URL is requested.
     */
    private lateinit var webkitCookieManager: CookieManager

    private val gson: Gson = Gson()

    init {
        Injector.injectWebViewPresenter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webkitCookieManager = CookieManager.getInstance()
        webkitCookieManager.setAcceptCookie(true)
        // Clearing every cookie on each view creation means the page starts with no session cookie
        // until the auth exchange supplies one.
        webkitCookieManager.removeAllCookies(null)
    }

    override fun interceptRequest(view: WebView, url: String, headers: Map<String, String>): WebResourceResponse? {
        // The match is exact string equality; any other URL gets null and no request is made.
        if (TextUtils.equals(url, getWebViewUrls().authUrl)) {
            try {
                val jsonBody = JsonObject()
                jsonBody.addProperty("refreshToken", loginManager.getRefreshToken())
                jsonBody.addProperty("redirectPath", getWebViewUrls().successRedirectPath)

                val json: String = gson.toJson(jsonBody)

                // A new cookie store per call holds only the cookies set by this one exchange.
                val cookieManager = java.net.CookieManager()
                cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)

                val client = OkHttpClient.Builder()
                    .cookieJar(JavaNetCookieJar(cookieManager))
                    .build()

                val JSON: MediaType? =
                    "application/json".toMediaTypeOrNull()
                val body: RequestBody = RequestBody.create(JSON, json)
                val requestBuilder = Request.Builder().url(url)
                    .post(body)
                // Headers from the WebView's request are forwarded unchanged alongside the JSON
                // body.
                for (entry in headers.entries) {
                    requestBuilder.addHeader(entry.key, entry.value)
                }
                val request: Request = requestBuilder.build()

                val response: Response = client.newCall(request).execute()

                // For example, a response setting one cookie for one host yields one URI holding
                // that cookie, which is written to webkit under that URI.
                val uris: MutableList<URI> = cookieManager.cookieStore.getURIs()

                for (uri in uris) {
                    val cookies: MutableList<HttpCookie> = cookieManager.cookieStore
                        .get(uri)
                    syncCookies(uri, cookies)
                }

                val result: String? = response.body?.string()
                return buildHtmlResponse(result)
            } catch (e: Exception) {
                Logger2.e(e, "Response could not be generated…")
            }

            return buildHtmlResponse(null)
        } else {
            return null
        }
    }

    private fun syncCookies(uri: URI, cookies: MutableList<HttpCookie>) {
        for (cookie in cookies) {
            // Domain and path are appended explicitly. A cookie "sid=abc" with domain "d" and path
            // "/" is written as "sid=abc; domain=d; path=/".
            val cookieString: String = StringBuilder(cookie.toString())
                .append("; domain=").append(cookie.domain)
                .append("; path=").append(cookie.path)
                .toString()

            webkitCookieManager.setCookie(uri.toString(), cookieString)
        }
    }

    override fun hasCustomToolbar(): Boolean {
        return true
    }

    companion object {
        private fun buildHtmlResponse(data: String?): WebResourceResponse {
            val bytes: ByteArray

            // Null, empty or whitespace-only data produces a zero-length body.
            if (data != null && !data.isBlank()) {
                val charset: Charset = Charset.forName("UTF-8")

                bytes = data.toByteArray(charset)
            } else {
                bytes = ByteArray(0)
            }

            return WebResourceResponse(
                "text/html", "UTF-8",
                ByteArrayInputStream(bytes)
            )
        }

        fun createInstance(
            url: String,
            successRedirectPath: String,
            authUrl: String,
            screenTitle: String?,
            closeButtonMode: ImageOption?
        ): WebFragment {
            val fragment = WebFragment()

            // The page URL, success redirect path and auth URL are bundled into one WebViewUrls in
            // the arguments; screenTitle and closeButtonMode may be null.
            val args: Bundle? = WebViewFragment.buildArguments(
                WebViewUrls(url, successRedirectPath, authUrl), screenTitle,
                closeButtonMode
            )

            fragment.arguments = args
            return fragment
        }
    }
}
