/*
 * Base for presenters that hold one view at a time and expose their own Lifecycle. attachView
 * creates a fresh CompositeDisposable, moves the lifecycle to STARTED, stores the view and then
 * calls onViewAttached. detachView nulls the view, clears the disposables and then calls
 * onViewDetached. onDestroy moves the lifecycle to DESTROYED, and subclasses that override these
 * methods must call super.
 */
package presentation.base

import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import io.reactivex.disposables.CompositeDisposable
import com.annimon.stream.Optional
import java.io.Serializable

/**
 * Presenter that implements [ChildPresenterHost] and [LifecycleOwner].
 */
abstract class BasePresenter<V : BaseViewModel, R : BasePresenter.ViewState> : ChildPresenterHost<V>, LifecycleOwner {

    // Lifecycle Owner internal implementation.
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    /**
     * The attached view. CAN BE NULL!
     */
    protected var view: V? = null
        /**
         * Only attachView and detachView set it, so it is null before the first attach and after
         * every detach.
         */
        private set

    /**
     * Manage disposables
     */
    var compositeDisposable = CompositeDisposable()
        /**
         * Replaced on each attach. clear on detach disposes the subscriptions added since that
         * attach.
         */
        private set

    init {
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
    }

    @CallSuper
    override fun onDestroy() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    @CallSuper
    override fun detachView() {
        view = null
        // delete disposables on unbind
        compositeDisposable.clear()
        onViewDetached()
    }

    open val optionalView: Optional<V> get() = if(view == null) Optional.empty() else Optional.of(view!!)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    @CallSuper
    override fun attachView(view: V) {
        // create new disposable on bind
        compositeDisposable = CompositeDisposable()
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        this.view = view
        onViewAttached()
    }

    /**
     * Called after [attachView]
     */
    protected abstract fun onViewAttached()

    /**
     * Called after [detachView]
     */
    protected abstract fun onViewDetached()

    abstract class ViewState : Serializable
}
