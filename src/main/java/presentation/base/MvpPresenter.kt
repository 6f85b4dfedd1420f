package presentation.base

/**
 * Views may be attached and detached repeatedly. onDestroy is the final clean-up.
 */
interface MvpPresenter<V : BaseViewModel> {
    /**
     * Attach a view to this presenter.
     */
    fun attachView(view: V)

    /**
     * Remove the current attached view.
     */
    fun detachView()

    /**
     * Clean-up resources allocated by the presenter.
     */
    fun onDestroy()
}
