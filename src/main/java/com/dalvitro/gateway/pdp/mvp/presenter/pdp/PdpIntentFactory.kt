/*
 * Builds the Intent that opens the product detail screen. It hands the activity a lambda, so a
 * PdpPresenter for the given SKU, deeplink filters, energy-class flag and search query is created
 * only when the activity invokes it.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.pdp

import android.content.Context
import android.content.Intent
import app.pdp.PdpContract
import com.dalvitro.gateway.ui.presentation.screen.pdp.PdpActivity

object PdpIntentFactory {

    /**
     * The presenter is returned as PdpContract, so the activity sees only the contract.
     */
    private fun createSource(
        articleSku: String,
        deeplinkFilters: HashMap<String, String>?,
        showEnergyClass: Boolean,
        searchQuery: String?
    ): PdpContract = PdpPresenter(articleSku, deeplinkFilters, showEnergyClass, searchQuery)

    fun createIntent(context: Context,
                     articleSku: String,
                     showEnergyClass: Boolean,
                     origin: String,
                     deeplinkFilters: HashMap<String, String>?,
                     searchQuery: String?) =
        PdpActivity.createIntent(context, { createSource(articleSku, deeplinkFilters, showEnergyClass, searchQuery) }, origin)
            .apply {
                // If the product screen already exists in the task, the activities above it are
                // cleared.
                this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }

}
