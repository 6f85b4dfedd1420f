/*
 * Screen states the fragment renders: loading skeletons, an error view with retry, or the loaded
 * sections.
 */
package com.dalvitro.catalog.ui.screen.zallefen

import com.dalvitro.android.domain.entity.zallefen.ZalleFenSections

sealed class ZalleFenState {
    object Loading : ZalleFenState()
    data class ZalleFenError(val t: Throwable) : ZalleFenState()
    data class ZalleFenSuccess(val zalleFenSections: ZalleFenSections) : ZalleFenState()
}
