/*
 * Adds no members; only narrows ChildPresenterHost to a BaseViewModel-bounded view model.
 */
package app.contract

import presentation.base.BaseViewModel
import presentation.base.ChildPresenterHost

interface ValueContract<V : BaseViewModel> : ChildPresenterHost<V> {
}
