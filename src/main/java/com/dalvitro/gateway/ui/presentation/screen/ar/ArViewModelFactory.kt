/*
 * Supplies an ArViewModel built from the article and sandboxArModel held in Params to a
 * ViewModelProvider.
 */
package com.dalvitro.gateway.ui.presentation.screen.ar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalvitro.android.domain.entity.pdp.PdpArticle

class ArViewModelFactory(private val params: Params) :
    ViewModelProvider.Factory {

    data class Params(
        val article: PdpArticle?,
        val sandboxArModel: String?
    )

    /**
     * Returns ArViewModel whatever modelClass is, so the unchecked cast holds only when callers
     * request ArViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ArViewModel(params.article, params.sandboxArModel) as T
    }
}
