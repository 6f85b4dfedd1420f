/*
 * Returns, without suspending, the friend referral content page id as reported by the content page
 * repository.
 */
package com.dalvitro.android.domain.usecases.friendReferral

import com.dalvitro.android.domain.repository.contentPage.ContentPageRepository

class FetchFriendReferralContentPageIdUseCase(
    private val contentPageRepository: ContentPageRepository
) {
    operator fun invoke(): String {
        return contentPageRepository.friendReferralContentPageId()
    }
}
