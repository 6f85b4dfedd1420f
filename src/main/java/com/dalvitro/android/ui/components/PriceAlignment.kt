package com.dalvitro.android.ui.components

/**
 * How ProductPricesInfo lays out its prices: stacked (DefaultScope) or in one row (IndexedScope).
 * ProductPricesInfo draws no price block for any other value, such as Overlay.
 */
enum class PriceAlignment {
    DefaultScope,
    IndexedScope,
    Overlay,
}
