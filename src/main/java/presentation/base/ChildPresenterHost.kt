package presentation.base

/**
 * A type of [MvpPresenter] that can aggregate sub-[presenters][MvpPresenter].
 */
interface ChildPresenterHost<V : BaseViewModel> : MvpPresenter<V> {
    /**
     * P is fixed by the caller's type argument, not by the host.
     */
    fun <P : ChildPresenterHost<*>> getChildPresenter(): PresenterFactory<P>
}
