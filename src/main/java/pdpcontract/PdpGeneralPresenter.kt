package pdpcontract

import presentation.base.ChildPresenterHost

/**
 * Holds the presenters of the product page's sections, in display order.
 */
interface PdpGeneralPresenter : ChildPresenterHost<PdpView> {
    fun getPresenters(): MutableList<ChildPresenterHost<*>>
}
