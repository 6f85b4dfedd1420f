/*
 * Base for gateway fragments. It injects the shared managers, the bus and the tracker on attach,
 * builds its view through onCreateContentView, and clears its subscriptions when the view goes
 * away.
 */
package com.dalvitro.gateway.ui.presentation.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di5.GatewayComponent
import app.di5.GatewayComponentHolder
import app.tracking.EventIntentRouter
import app.util.toScreen
import com.dalvitro.common.content.Screen
import com.dalvitro.android.data.persistance.Home24Preferences
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.gateway.manager.LoginManager
import com.dalvitro.gateway.manager.cart.CartManager
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Fragment injected from the gateway component before it attaches.
 */
abstract class BaseFragment : Fragment() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var home24Preferences: Home24Preferences
    @Inject lateinit var eventTracker: EventIntentRouter
    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var cartManager: CartManager
    @Inject lateinit var rxBus: RxBus

    /**
     * Cleared when the view is destroyed.
     */
    val compositeDisposable = CompositeDisposable()

    open val screenName: String
        get() = javaClass.simpleName

    /**
     * The tag this fragment is added under.
     */
    open val fragmentTag: String
        get() = javaClass.simpleName

    /**
     * The router of the hosting activity.
     */
    val navigator: Navigator<*>
        get() = (requireActivity() as BaseMvvmActivity<*>).router

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so every @Inject field is set before onCreate and before any
        // later callback reads it.
        injectComponent(GatewayComponentHolder.gatewayComponent)
        super.onAttach(context)
    }

    fun getBus(): RxBus = rxBus

    fun getAnalyticsTracker(): EventIntentRouter = eventTracker

    fun toScreen(screenName: String): Screen = screenName.toScreen()

    /**
     * The base injects BaseFragment through inject3; a subclass overrides this to inject its own
     * type instead.
     */
    open fun injectComponent(gatewayComponent: GatewayComponent) {
        gatewayComponent.inject3(this)
    }

    /**
     * Returns whatever onCreateContentView gives, which is null by default, so a subclass that
     * overrides neither method has no view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateContentView(inflater, container)

    open fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    override fun onDestroyView() {
        // clear disposes the current subscriptions but keeps the container open, so subscriptions
        // added for a later view of the same fragment still work.
        compositeDisposable.clear()
        super.onDestroyView()
    }
}
