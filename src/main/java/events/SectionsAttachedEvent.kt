/*
 * An IRxEvent whose single field hands receivers a PdpGeneralPresenter.
 */
package events

import pdpcontract.PdpGeneralPresenter
import com.dalvitro.android.data.rxbus.IRxEvent

class SectionsAttachedEvent(val presenter: PdpGeneralPresenter) : IRxEvent
