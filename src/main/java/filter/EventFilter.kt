package filter

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.dalvitro.tracking.util.LiveEventData
import validation.EventConfig

/**
 * Picks the events of one kind out of a stream of tracking data and hands them on.
 */
abstract class EventFilter<T : Any> : EventConfig {

    private val matched = LiveEventData<T?>()

    /**
     * The matching events, each delivered once.
     */
    fun events(): LiveData<T?> = matched

    /**
     * Passes [data] on when it matches this filter.
     */
    fun offer(data: Any) {
        match(data)?.let { matched.postValue(it) }
    }

    /**
     * Passes the action's data on when it matches this filter.
     */
    override fun validate(extras: Bundle) {
        @Suppress("DEPRECATION")
        extras.get("com.dalvitro.common.content.constant.DATA")?.let { offer(it) }
    }

    /**
     * The event carried by [data], or null when it is not of this filter's kind.
     */
    abstract fun match(data: Any): T?
}
