package presentation.base

/**
 * A screen section view driven by a presenter.
 */
interface BaseView : MvpView
