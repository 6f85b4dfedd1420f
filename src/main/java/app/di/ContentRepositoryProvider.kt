/*
 * Exposes the content page and inbox repositories as read-only properties for content-focused
 * consumers.
 */
package app.di

import com.dalvitro.android.domain.repository.contentPage.ContentPageRepository
import com.dalvitro.android.domain.repository.inbox.InboxRepository

interface ContentRepositoryProvider {
    val contentPageRepository: ContentPageRepository
    val inboxRepository: InboxRepository
}
