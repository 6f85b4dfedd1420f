/*
 * View contract that shows a selected quantity index and hosts a StockView child.
 */
package app.pdp.view

import presentation.base.ChildPresenterHost

interface QuantityView : ChildPresenterHost<StockView> {
    fun showSelectedIndex(index: Int)
}
