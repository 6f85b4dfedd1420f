package events

import com.dalvitro.android.data.rxbus.IRxEvent

/** Asks the product page to show the article's energy labels. */
class EnergyLabelsEvent(val energyLabelUrls: List<String>) : IRxEvent
