/*
 * Inputs the fragment hands to the view model: jump to a list position, open a nullable redirect,
 * or retry loading.
 */
package com.dalvitro.catalog.ui.screen.zallefen

import com.dalvitro.android.domain.entity.search.ContentLinkRedirect

sealed class ZalleFenAction {
    data class PickZalleFenSection(val position: Int) : ZalleFenAction()
    data class GoToTarget(val brandsRedirect: ContentLinkRedirect?) : ZalleFenAction()
    object Retry : ZalleFenAction()
}
