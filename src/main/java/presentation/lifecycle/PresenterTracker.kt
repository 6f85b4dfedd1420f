/*
 * Registry that BaseSectionPresenter adds to when its view attaches and removes from when it
 * detaches.
 */
package presentation.lifecycle

import presentation.base.BasePresenter
import java.util.Collections
import java.util.WeakHashMap

/**
 * Keeps the presenters that currently have a view attached.
 */
object PresenterTracker {

    /**
     * Weak keys let an attached presenter that is never detached still be garbage collected; the
     * synchronized wrapper lets attach and detach run from different threads.
     */
    private val attached: MutableSet<BasePresenter<*, *>> =
        Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    fun attach(presenter: BasePresenter<*, *>) {
        attached.add(presenter)
    }

    fun detach(presenter: BasePresenter<*, *>) {
        attached.remove(presenter)
    }
}
