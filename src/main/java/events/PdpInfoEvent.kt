package events

import androidx.annotation.StringRes
import com.dalvitro.android.data.rxbus.IRxEvent
import com.dalvitro.android.ui.overlay.OverlayView

/** Asks the product page to show an information overlay. */
class PdpInfoEvent(@StringRes val title: Int?, @StringRes val message: Int, val action: OverlayView.OverlayType) : IRxEvent
