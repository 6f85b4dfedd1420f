/*
 * Wraps one ScreenDetail so it can be posted as an IRxEvent.
 */
package app.event

import com.dalvitro.android.data.rxbus.IRxEvent
import com.dalvitro.common.content.ScreenDetail

class VersionPreviewEvent(val preview: ScreenDetail) : IRxEvent {
}
