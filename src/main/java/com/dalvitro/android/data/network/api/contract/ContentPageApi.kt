/*
 * Loads a content page by ID for a given locale. The preview variant also requires a token.
 */
package com.dalvitro.android.data.network.api.contract

import com.dalvitro.android.domain.entity.contentPage.ContentPage
import java.util.Locale

interface ContentPageApi {
    suspend fun getContentPage(id: String, locale: Locale): ContentPage
    suspend fun getContentPagePreview(
        id: String,
        token: String,
        locale: Locale,
    ): ContentPage
}
