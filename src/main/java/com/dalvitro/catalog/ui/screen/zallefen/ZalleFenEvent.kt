/*
 * One-off commands back to the fragment: open a redirect, which may be null, or scroll the list to
 * a given position.
 */
package com.dalvitro.catalog.ui.screen.zallefen

import com.dalvitro.android.domain.entity.search.ContentLinkRedirect

sealed class ZalleFenEvent {
    data class NavigateToTarget(val brandsRedirect: ContentLinkRedirect?) : ZalleFenEvent()
    data class ScrollToPosition(val position: Int) : ZalleFenEvent()
}
