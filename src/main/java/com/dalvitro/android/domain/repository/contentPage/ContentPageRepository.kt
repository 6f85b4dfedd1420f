/*
 * Loads content pages by id and type, with an optional preview token, and supplies the ids of the
 * friend referral and online sales pages.
 */
package com.dalvitro.android.domain.repository.contentPage

import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.android.domain.usecases.contentPage.ContentPageType

interface ContentPageRepository {
    suspend fun getContentPage(
        id: String,
        previewToken: String?,
        contentPageType: ContentPageType
    ): ContentPage

    fun friendReferralContentPageId(): String
    fun onlineSalesContentPageId(): String
}
