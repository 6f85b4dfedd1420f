package com.dalvitro.tracking.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

/**
 * Connects an event channel to a handler for as long as the owner's lifecycle is active.
 */
object ChannelBinder {

    fun <T> bind(channel: LiveData<T>, owner: LifecycleOwner, handler: (T) -> Unit) {
        channel.observe(owner) { value -> handler(value) }
    }
}

fun <T> LiveData<T>.bind(owner: LifecycleOwner, handler: (T) -> Unit) =
    ChannelBinder.bind(this, owner, handler)

fun <T> LiveData<T>.bindTo(owner: LifecycleOwner, handler: (T) -> Unit) =
    ChannelBinder.bind(this, owner, handler)
