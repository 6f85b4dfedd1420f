/*
 * Event that carries an optional title and a required message, both string resource IDs annotated
 * on their fields, plus an overlay type.
 */
package app.events4

import androidx.annotation.StringRes
import com.dalvitro.android.data.rxbus.IRxEvent
import com.dalvitro.android.ui.overlay.OverlayView

class OverlayMessageEvent(@field:StringRes val titleRes: Int?, @field:StringRes val messageRes: Int, val type: OverlayView.OverlayType) : IRxEvent
