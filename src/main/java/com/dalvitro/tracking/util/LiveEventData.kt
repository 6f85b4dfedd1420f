package com.dalvitro.tracking.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * An event channel: every observer gets each value set after it subscribed, once. Unlike plain
 * LiveData, a new observer is not handed the last event again.
 */
class LiveEventData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var seenVersion = version
        super.observe(owner) { value ->
            if (version > seenVersion) {
                seenVersion = version
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    /**
     * Sends [value] to the observers; must be called on the main thread.
     */
    fun emit(value: T?) = setValue(value)
}
