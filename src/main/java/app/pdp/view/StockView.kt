/*
 * View contract that shows stock availability together with a quantity.
 */
package app.pdp.view

import presentation.base.MvpView

interface StockView : MvpView {
    fun showStockStatus(available: Boolean, quantity: Int)
}
