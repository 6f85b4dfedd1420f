package bannerevents

import com.dalvitro.android.data.rxbus.IRxEvent

/** A banner's call to action was tapped; [url] names the content it opens. */
class BannerCtaClickEvent(val url: String) : IRxEvent
