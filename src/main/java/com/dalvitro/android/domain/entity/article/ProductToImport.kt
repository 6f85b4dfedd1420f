/*
 * Carries one product offered for import: its SKU, name, optional image URL, sellability, variant
 * name, prices and a checked flag; every field is a val, so copy() makes the changed instance.
 */
package com.dalvitro.android.domain.entity.article

import com.dalvitro.android.domain.entity.Prices

data class ProductToImport(
        val sku: String,
        val name: String,
        val imageUrl: String?,
        val sellable: Boolean,
        val productVariantName: String,
        val prices: Prices,
        val isChecked: Boolean
)
