package com.dalvitro.android.data.network.api.factory

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

// Keeps the cookies of all responses and sends them with every request whose url they match.
class Home24CookieJar : CookieJar {

    private var cookies: List<Cookie> = emptyList()

    override fun saveFromResponse(
        url: HttpUrl,
        cookies: List<Cookie>,
    ) {
        // Merges with earlier cookies; a new cookie replaces one with the same name, domain and path,
        // and expired cookies are dropped.
        val now = System.currentTimeMillis()
        this.cookies = (this.cookies.filterNot { old ->
            cookies.any { it.name == old.name && it.domain == old.domain && it.path == old.path }
        } + cookies).filter { it.expiresAt > now }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return cookies.filter { it.matches(url) }
    }
}
