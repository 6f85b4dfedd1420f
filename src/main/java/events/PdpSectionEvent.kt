package events

import com.dalvitro.android.data.rxbus.IRxEvent
import topview.TopViewPresenter

/**
 * Asks the product page to show this section in its top section container.
 */
class PdpSectionEvent(val section: TopViewPresenter) : IRxEvent
