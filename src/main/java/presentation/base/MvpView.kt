package presentation.base

/**
 * A view driven by an [MvpPresenter].
 */
interface MvpView : BaseViewModel
