package com.dalvitro.android.data.rxbus

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * App-wide event bus. Events are delivered to the subscribers of their class on the thread that
 * sends them.
 */
class RxBus {

    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun send(event: Any) {
        bus.onNext(event)
    }

    fun <T : Any> subscribe(eventType: Class<T>, onNext: Consumer<in T>): Disposable =
        bus.ofType(eventType).subscribe(onNext)
}
