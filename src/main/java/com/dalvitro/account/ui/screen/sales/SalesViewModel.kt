/*
 * Supplies the sales activity with values that are read on demand. Every access to alteRia asks
 * the use case for the stored status again. The content page id comes from the repository, and
 * toggle visibility follows whether coupons are enabled for the content repository.
 */
package com.dalvitro.account.ui.screen.sales

import androidx.lifecycle.ViewModel
import com.dalvitro.account.ui.screen.sales.coupons.isCouponsEnabled
import com.dalvitro.android.domain.entity.alteria.AlteRia
import com.dalvitro.android.domain.repository.contentPage.ContentPageRepository
import com.dalvitro.android.domain.usecases.alteria.GetAlteRiaStatusUseCase
import com.dalvitro.common.content.ContentRepository

class SalesViewModel(
    private val getAlteRiaStatusUseCase: GetAlteRiaStatusUseCase,
    private val buildContext: ContentRepository,
    private val contentPageRepository: ContentPageRepository
) : ViewModel() {
    val alteRia: AlteRia?
        get() = getAlteRiaStatusUseCase.getStoredStatus()

    fun getOnlineSalesContentPageId(): String = contentPageRepository.onlineSalesContentPageId()

    fun isSectionToggleVisible(): Boolean {
        return isCouponsEnabled(buildContext)
    }
}
