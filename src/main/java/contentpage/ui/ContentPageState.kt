/*
 * Holds a content page screen's state: empty, a failure with its exception, or a loaded page.
 */
package contentpage.ui

import com.dalvitro.android.domain.entity.contentPage.ContentPage

sealed class ContentPageState{
    object EmptyState : ContentPageState()
    data class Error(val e: Exception) : ContentPageState()
    data class Success(val data: ContentPage) : ContentPageState()
}
