/*
 * Loads a content page by id, with an optional preview token and the page type, from
 * ContentPageRepository.
 */
package com.dalvitro.android.domain.usecases.contentPage

import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.android.domain.repository.contentPage.ContentPageRepository

class GetContentPageUseCase(
    private val contentPageRepository: ContentPageRepository
) {
    /**
     * previewToken is null outside a content preview.
     */
    suspend fun get(
        id: String,
        previewToken: String?,
        contentPageType: ContentPageType
    ): ContentPage {
        // The caller's ContentPageType goes to the repository unchanged, so the returned page
        // depends on the type chosen as well as on the id.
        return contentPageRepository.getContentPage(id, previewToken, contentPageType)
    }
}
