package com.dalvitro.core.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import logging.Logger2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * <p>
 * This LiveData only calls the observable if there's an
 * explicit call to setValue().
 * <p>
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    // Keep track of "pending" updates.
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            // Only active observers count, so a second observer added while the first is inactive
            // registers without this warning.
            Logger2.warn("Multiple observers registered but only one will be notified of changes.")
        }

        // Maintain a single observer subscription for this registered observer and wrap it.
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        // Mark LiveData as pending before setting the value.
        pending.set(true)
        super.setValue(value)
    }
}
