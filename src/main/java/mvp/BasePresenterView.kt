/*
 * Base presenter that registers itself with PresenterTracker when its view attaches and
 * unregisters when the view detaches.
 */
package mvp

import app.contract.ValueContract
import presentation.base.BasePresenter
import presentation.base.BaseViewModel
import presentation.lifecycle.PresenterTracker

abstract class BasePresenterView<V : BaseViewModel, R : BasePresenter.ViewState> : BasePresenter<V, R>(), ValueContract<V> {

    override fun onViewAttached() {
        PresenterTracker.attach(this)
    }

    override fun onViewDetached() {
        PresenterTracker.detach(this)
    }
}
