/*
 * Base class for the gateway's activities that injects dependencies before the parent onCreate
 * runs, applies the content locale and registers a tracking receiver. It subscribes to bus events
 * that open voucher and gift card sheets, a version screen or a product page, and keeps these and
 * the close-button clicks in one CompositeDisposable that is cleared in onDestroy. Lifecycle
 * callbacks report start, resume, pause and stop to the tracker, and starting or finishing an
 * activity adds a fade transition. Subclasses hook in through onComponentReady, shouldShowConsent
 * and subscribeToEvents.
 */
package com.dalvitro.gateway.ui.presentation.base

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import com.dalvitro.account.ui.screen.consent.TrackingConsentDrawerFragment
import com.dalvitro.android.data.persistance.Home24Preferences
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.ui.overlay.OverlayAnimator
import com.dalvitro.android.util.isPastDate
import com.dalvitro.android.util.isVersionOlderThan
import com.dalvitro.catalog.ui.screen.giftcard.GiftCardFragment
import com.dalvitro.catalog.ui.screen.voucher.VoucherManagerFragment
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.gateway.event.TrackingReceiver
import com.dalvitro.gateway.manager.LoginManager
import com.dalvitro.gateway.manager.cart.CartManager
import com.dalvitro.gateway.pdp.mvp.presenter.pdp.PdpIntentFactory
import com.dalvitro.gateway.ui.presentation.screen.version.VersionActivity
import com.jakewharton.rxbinding2.view.RxView
import app.coordinator.MainCoordinator
import core.CoreActivity
import app.di5.GatewayComponent
import app.di5.GatewayComponentHolder
import initialisation.InitialisationDetector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import logging.Logger2
import app.model.PlayerAction
import ui.options.ImageOption2
import events.ProductSelectedEvent
import app.res.ViewIds
import util.ext.addTo
import util.ext.throttleFirst
import app.tracking.EventIntentRouter
import app.ui.recycler.updateAppLocale
import app.event.VersionPreviewEvent
import app.event2.CascadingVoucherEvent
import app.event2.GiftCardsEvent

abstract class BaseActivity : CoreActivity() {
    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var eventTracker: EventIntentRouter
    @Inject lateinit var rxBus: RxBus
    @Inject lateinit var eventWatcher: TrackingReceiver
    @Inject lateinit var home24Preferences: Home24Preferences
    @Inject lateinit var buildContext: ContentRepository
    @Inject lateinit var cartManager: CartManager
    @Inject override lateinit var initialisationDetector: InitialisationDetector
    @Inject lateinit var eventSender: MainCoordinator

    private val backEnabled: Boolean = true

    val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected properties, including the
        // initialisationDetector override, are set by the time the parent onCreate runs.
        inject()

        super.onCreate(savedInstanceState)

        updateAppLocale(buildContext.locale.toLocale())

        eventWatcher.registerReceiver(this)
        eventTracker.trackMessage("going through moveForward %s", arrayOf(javaClass.simpleName))

        // Subscriptions are made after the receiver is registered and are disposed together in
        // onDestroy.
        subscribeToEvents()
    }

    /**
     * Subclasses return true to have the tracking consent drawer shown in every onPostResume.
     */
    protected open fun shouldShowConsent(): Boolean = false

    private fun inject() {
        val gatewayComponent = GatewayComponentHolder.gatewayComponent
        gatewayComponent.inject(this)
        onComponentReady(gatewayComponent)
    }

    /**
     * Called right after injection and before super.onCreate, so overrides can use the component
     * but not views or the parent's setup.
     */
    protected open fun onComponentReady(gatewayComponent: GatewayComponent) {}

    private fun bindCloseButton(toolbarTitle: TextView, closeButton: ImageView, name: String, mode: ImageOption2) {

        closeButton.setImageResource(mode.imageResource)
        toolbarTitle.text = name

        // throttleFirst keeps the first of a burst of taps; a SecondaryOption finishes the
        // activity directly, while every other mode goes through onBackPressed so that back
        // overrides still apply.
        RxView.clicks(closeButton)
            .throttleFirst()
            .subscribe({
                when (mode) {
                    is ImageOption2.SecondaryOption ->
                        this.finish()
                    else ->
                        this.onBackPressed()
                }
            }, { Logger2.logThrowable(it) })
            .addTo(disposables)
    }

    fun setToolbarTitle(title: String, closeButtonMode: ImageOption2) {
        // Returns quietly when the layout has no toolbar title, but when the title exists the back
        // button must also exist, because it is assigned to a non-null type.
        val toolbarTitle = findViewById<TextView>(ViewIds.toolbarTitle) ?: return
        val backButton: ImageView = findViewById(ViewIds.backButton)
        bindCloseButton(toolbarTitle, backButton, title, closeButtonMode)
    }

    override fun onDestroy() {
        disposables.clear()

        unregisterReceiver(eventWatcher)
        super.onDestroy()
    }

    /**
     * Overrides should call super to keep these four subscriptions.
     */
    protected open fun subscribeToEvents() {
        disposables.add(rxBus.subscribe(CascadingVoucherEvent::class.java) {
            // Every live activity subscribes to the same bus, so only the activity named in the
            // event shows the sheet.
            if (this != it.activity) return@subscribe
            VoucherManagerFragment.newInstance(it.currency, it.cascadingVoucherDetails)
                .show(it.activity.supportFragmentManager, VoucherManagerFragment::class.simpleName)
        })
        disposables.add(rxBus.subscribe(GiftCardsEvent::class.java) {
            if (this != it.activity) return@subscribe
            // A gift card event with no giftCardsInfo is dropped.
            GiftCardFragment.newInstance(it.giftCardsInfo ?: return@subscribe)
                .show(it.activity.supportFragmentManager, GiftCardFragment::class.simpleName)
        })

        disposables.add(rxBus.subscribe(VersionPreviewEvent::class.java) {
            VersionActivity.createIntent(this, it.preview).apply {
                // The intent is built before the check, but nothing starts when isVersionOlderThan
                // reports the preview older than the given version.
                if (it.preview.isVersionOlderThan("4.69.1")) return@subscribe

                // A preview for which isPastDate is true replaces the whole task; otherwise an
                // existing version screen is brought to the front and the activities above it are
                // cleared.
                if (it.preview.isPastDate()) addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
                else addFlags(FLAG_ACTIVITY_REORDER_TO_FRONT or FLAG_ACTIVITY_CLEAR_TOP)

                startActivity(this)
            }
        })
        disposables.add(rxBus.subscribe(ProductSelectedEvent::class.java) {
            PdpIntentFactory.createIntent(this, it.productSku, it.showSimilars, it.originScreen, it.filtersHashMap, it.categoryId)
                .also { intent ->
                    startActivity(intent)
                }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button finishes the activity rather than navigating up.
        if (item.itemId == android.R.id.home) {
            finish()

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        eventTracker.trackAccountState(PlayerAction.Pause)
    }

    override fun onPostResume() {
        super.onPostResume()
        if (shouldShowConsent())
            TrackingConsentDrawerFragment.show(supportFragmentManager, home24Preferences)
    }

    override fun onResume() {
        super.onResume()
        eventTracker.trackAccountState(PlayerAction.Resume)
    }

    override fun onStart() {
        super.onStart()
        eventTracker.trackAccountState(PlayerAction.Start)
    }

    override fun onStop() {
        super.onStop()
        eventTracker.trackAccountState(PlayerAction.Stop)
    }

    override fun finish() {
        super.finish()
        // The transition is applied after each finish and after each started activity, so the fade
        // covers both directions.
        OverlayAnimator.applyFadeTransition(this)
    }

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        OverlayAnimator.applyFadeTransitionReverse(this)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        // An intent that no activity can handle is dropped without error, and no transition is
        // applied.
        if (intent.resolveActivity(packageManager) != null) {
            super.startActivityForResult(intent, requestCode)
            OverlayAnimator.applyFadeTransitionReverse(this)
        }
    }
}
