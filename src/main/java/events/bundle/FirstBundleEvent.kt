/*
 * An IRxEvent carrying a Bundle, which may be null.
 */
package events.bundle

import android.os.Bundle
import com.dalvitro.android.data.rxbus.IRxEvent

class FirstBundleEvent(val bundle: Bundle?) : IRxEvent
