/*
 * View contract for toggling the share button and showing a share count.
 */
package app.pdp.view

import presentation.base.MvpView

interface ShareView : MvpView {
    fun setShareButtonVisibility(visible: Boolean)
    fun showShareCount(count: Int)
}
