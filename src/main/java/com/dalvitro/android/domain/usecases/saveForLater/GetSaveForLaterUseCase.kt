/*
 * Loads all saved-for-later articles through SaveForLaterRepository.get.
 */
package com.dalvitro.android.domain.usecases.saveForLater

import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.exceptions.NullLocaleException
import com.dalvitro.android.domain.repository.saveForLater.SaveForLaterRepository

class GetSaveForLaterUseCase(private val saveForLaterRepository: SaveForLaterRepository) {
    /**
     * A NullLocaleException from the repository reaches the caller unchanged, because nothing is
     * caught here.
     */
    @Throws(NullLocaleException::class)
    suspend fun getAll(): List<Article> = saveForLaterRepository.get()
}
