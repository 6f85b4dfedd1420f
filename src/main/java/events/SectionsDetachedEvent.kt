/*
 * Same shape as SectionsAttachedEvent: one PdpGeneralPresenter, told apart by class.
 */
package events

import pdpcontract.PdpGeneralPresenter
import com.dalvitro.android.data.rxbus.IRxEvent

class SectionsDetachedEvent(val presenter: PdpGeneralPresenter) : IRxEvent
