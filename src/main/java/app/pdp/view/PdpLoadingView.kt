/*
 * View contract for switching between progress, empty and content states, hosting a ShareView
 * child.
 */
package app.pdp.view

import presentation.base.ChildPresenterHost

interface PdpLoadingView : ChildPresenterHost<ShareView> {
    fun showProgress()
    fun showEmpty()
    fun showContent()
}
