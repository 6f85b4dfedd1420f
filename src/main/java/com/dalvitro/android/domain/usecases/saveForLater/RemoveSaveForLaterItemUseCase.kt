package com.dalvitro.android.domain.usecases.saveForLater

import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.exceptions.NullLocaleException
import com.dalvitro.android.domain.repository.saveForLater.SaveForLaterRepository

class RemoveSaveForLaterItemUseCase(private val saveForLaterRepository: SaveForLaterRepository) {
    /**
     * Returns the list exactly as remove gives it back. The sku is passed through unchecked.
     */
    @Throws(NullLocaleException::class)
    suspend fun removeItem(sku: String): List<Article> = saveForLaterRepository.remove(sku)
}
