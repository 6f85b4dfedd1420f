package com.dalvitro.android.data.network.api.factory

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

// Keeps only the cookies of the latest response and sends them with every request whose url they match.
class Home24CookieJar : CookieJar {

    private var cookies: List<Cookie> = emptyList()

    override fun saveFromResponse(
        url: HttpUrl,
        cookies: List<Cookie>,
    ) {
        // Replaces rather than merges, so any response that sets cookies drops all earlier ones,
        // for every host.
        this.cookies = cookies
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return cookies.filter { it.matches(url) }
    }
}
