package pdpcontract

import presentation.base.ChildPresenterHost
import presentation.base.MvpView

/**
 * The scrolling page that shows the product page's sections, one view per section presenter.
 */
interface PdpView : MvpView {
    fun setSections(presenters: List<ChildPresenterHost<*>>)

    fun scrollToOffset(offset: Int)

    fun getScrollOffsetY(): Int
}
