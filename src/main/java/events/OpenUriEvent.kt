/*
 * An IRxEvent carrying a single Uri, which receivers read through uri.
 */
package events

import android.net.Uri
import com.dalvitro.android.data.rxbus.IRxEvent

class OpenUriEvent(val uri: Uri) : IRxEvent
