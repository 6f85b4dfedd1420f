/*
 * View contract that renders UspItem entries, with the star-icon setting passed as a String, and a
 * titled link shown with an EventIntentRouter.
 */
package app.pdp.view

import app.tracking.EventIntentRouter
import com.dalvitro.android.domain.entity.pdp.UspItem
import presentation.base.MvpView

interface UspView : MvpView {
    fun showUsps(showStarIcons: String, usps: List<UspItem>)
    fun showUspLink(title: String, link: String, eventIntentRouter: EventIntentRouter)
}
