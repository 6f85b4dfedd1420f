/*
 * Callback through which the variant adapter reports the sku of a tapped tile.
 */
package com.dalvitro.gateway.ui.presentation.screen.ar

interface VariantSelectListener {
    fun onVariantSelected(sku: String)
}
