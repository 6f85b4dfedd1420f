package presentation.section

import presentation.base.BasePresenter
import presentation.base.BaseViewModel
import presentation.lifecycle.PresenterTracker

/**
 * Presenter of one section of a screen. A section counts as live while its view is attached.
 */
abstract class BaseSectionPresenter<V : BaseViewModel, S : BasePresenter.ViewState> : BasePresenter<V, S>() {

    override fun onViewAttached() {
        PresenterTracker.attach(this)
    }

    override fun onViewDetached() {
        PresenterTracker.detach(this)
    }
}
