/*
 * Hosts the main screen: a five-item bottom navigation bar above a fragment container, which is
 * shown only once an initialisation view model reports it is ready. onCreate restores deep-link
 * state, starts observing the view model and dispatches an Initialise action. Loading, Error and
 * Initialised states switch which parts of the layout are visible, and Initialised opens the
 * stored tab and passes the incoming deep link to the coordinator. onResume and onPause pair up
 * listener registrations and bus subscriptions, so each resume creates fresh subscriptions that
 * the next pause removes. The navigation index links taps, intent extras, saved state, the router
 * and the tab name used for tracking.
 */
package com.dalvitro.gateway.ui.presentation.screen.main

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.assortment.AssortmentScreen
import com.dalvitro.android.content.Deeplink
import com.dalvitro.android.data.rxbus.SignedTokenInvalidEvent
import com.dalvitro.android.data.rxbus.UserUnauthorizedEvent
import com.dalvitro.android.data.rxbus.events.authorization.ShowAuthWelcomeMessage
import com.dalvitro.android.data.rxbus.events.authorization.ShowOverlayPopupForFriendReferral
import com.dalvitro.android.domain.constructorio.ConstructorIOService
import com.dalvitro.android.domain.entity.search.ContentLinkRedirect
import com.dalvitro.android.domain.repository.wishlist.OnWishlistChangeListener
import com.dalvitro.android.domain.repository.wishlist.WishListRepository
import com.dalvitro.android.ui.coordinator.DeepLinkCoordinator
import com.dalvitro.android.ui.overlay.MessageOverlay
import com.dalvitro.android.ui.overlay.OverlayView
import com.dalvitro.android.ui.screen.initialisation.InitialisationState
import com.dalvitro.android.ui.screen.initialisation.AppInitialisationViewModel
import com.dalvitro.android.ui.screen.initialisation.InitialisationAction
import com.dalvitro.common.content.Environment
import com.dalvitro.gateway.manager.cart.CartListener
import com.dalvitro.gateway.ui.components.CartOverlayController
import com.dalvitro.gateway.ui.components.DeeplinkHandler
import com.dalvitro.gateway.ui.presentation.base.BaseMvvmActivity
import com.dalvitro.gateway.ui.presentation.screen.cart.CartFragment2
import com.dalvitro.gateway.ui.presentation.screen.main.root.MainRootFragment
import com.dalvitro.gateway.ui.presentation.screen.profile.ProfileFragment
import com.dalvitro.tracking.entity.UtmLinkParams
import app.ui.binding.CartOverlayBinding
import util.ext.addTo
import util.ext.showSuccessOverlay
import util.ext.throttleFirst
import app.ui2.AppBrandSelectorFragment
import app.di5.GatewayComponent
import javax.inject.Inject
import app.model.RangeBound
import app.model.SearchSource
import com.dalvitro.gateway.ui.presentation.navigation.BackNavigable
import app.events4.OverlayMessageEvent
import app.res.DrawableIds
import app.res.ViewIds
import app.resources4.StyleIds
import events.FilterSearchEvent
import events.ResetEvent
import app.util.toScreen
import app.event2.VoucherAppliedEvent
import app.event2.VoucherCodeEvent
import app.config3.WishListFragment
import com.jakewharton.rxbinding2.view.RxView.clicks

class MainFragmentActivity : BaseMvvmActivity<MainNavigator>(), OnWishlistChangeListener,
    CartListener {

    // region Injection
    @field:Inject
    lateinit var factory: ViewModelProvider.Factory

    @field:Inject
    lateinit var wishListRepository: dagger.Lazy<WishListRepository>

    @field:Inject
    lateinit var contentManager: Environment

    @field:Inject
    lateinit var rootFlowCoordinator: DeepLinkCoordinator

    @field:Inject
    lateinit var constructorIOService: ConstructorIOService

    // -1 until the content has been shown for the first time
    private var loadDurationMillis = -1L

    // endregion
    private var startTimeMillis: Long = 0

    private var isContentVisible = false
    /**
     * Read from the launching intent in restoreDeeplinkState and replaced in onNewIntent only when
     * a different link arrives; stays null when the intent carries none.
     */
    private var deeplink: Deeplink? = null
    /**
     * Index into navigationItems (0 home, 1 assortment, 2 account, 3 wishlist, 4 cart), matching
     * currentTabName and the companion's extras; it must stay within 0..4 because it indexes the
     * list directly.
     */
    private var navigationIndex = 0
    /**
     * These four are assigned in onResume and disposed in onPause; being lateinit, onPause relies
     * on onResume having run first.
     */
    private lateinit var goShoppingDisposable: io.reactivex.disposables.Disposable
    private lateinit var showPopupDisposable: io.reactivex.disposables.Disposable
    private lateinit var tokenExpiredDisposable: io.reactivex.disposables.Disposable
    private lateinit var userUnauthorizedDisposable: io.reactivex.disposables.Disposable
    /**
     * Ensures onInitialisationReady hands a deep link to backPressHandler only once; it is saved
     * across recreation and reset when onNewIntent brings a different link.
     */
    private var isDeeplinkConsumed = false
    /**
     * When true, the next onResume calls requireAuthentication and clears it; set from the intent
     * extra or from saved state.
     */
    private var showSessionExpiredDialog = false
    /**
     * True only when onCreate got no saved state; then setupRootFlow navigates to the stored tab
     * itself, whereas after recreation onRestoreInstanceState has already navigated.
     */
    private var isInitialLaunch = false

    /**
     * Filled once in setupNavigationBar in the order home, assortment, account, wishlist, cart;
     * that order defines what navigationIndex values mean.
     */
    private val navigationItems: MutableList<View> = ArrayList()
    /**
     * Holds the voucher subscriptions made in each onResume; onPause clears it rather than
     * disposing it, so it accepts new subscriptions on the next resume.
     */
    private val disposables2: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    private val deepLinkHandler: CartOverlayController = CartOverlayController(activity = this)
    private val backPressHandler: DeeplinkHandler =
        DeeplinkHandler(MainDeepLinkHandler(this))
    /**
     * Lazy because factory is only injected in onComponentReady; first access must come after
     * injection. Through ViewModelProvider the instance outlives configuration changes of this
     * activity.
     */
    private val initialisationViewModel by lazy {
        ViewModelProvider(this, factory)[AppInitialisationViewModel::class.java]
    }

    private val authWelcomeSubscriber =
        AuthWelcomeMessageConsumer(activity = this)

    /**
     * Inflated on first access; initialise attaches it with setContentView.
     */
    private val binding: CartOverlayBinding by lazy {
        CartOverlayBinding.inflate(layoutInflater)
    }
    override fun createRouter(): MainNavigator {
        return MainNavigator(this)
    }

    override fun onComponentReady(gatewayComponent: GatewayComponent) {
        gatewayComponent.inject(this)
    }

    /**
     * Deep-link state is set first so that isInitialLaunch and deeplink are ready before an
     * Initialised state reaches setupRootFlow; observation starts before initialise dispatches the
     * Initialise action, so the states that follow reach handleViewStates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreDeeplinkState(savedInstanceState)
        observeInitialisationStates()
        initialise()
    }

    override fun onDestroy() {
        // Releases deepLinkHandler before the base class tears down.
        deepLinkHandler.release()
        super.onDestroy()
    }

    override fun isToolbarVisible() = false

    /**
     * Receives SINGLE_TOP intents built by the companion. A missing EXTRA_NAVIGATION_INDEX yields
     * -1 and leaves the tab unchanged; otherwise the tab switches without back stack and, if
     * EXTRA_QUERY is present, search results open. Example: createSearchIntent puts index 1 plus a
     * query, so the assortment tab opens and then shows results.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val navIndex = intent.getIntExtra("EXTRA_NAVIGATION_INDEX", -1)
        if (navIndex != -1) {
            navigationIndex = navIndex
            val sel = navigationItems[navIndex]
            navigate(sel, false)

            intent.getStringExtra("EXTRA_QUERY")?.let {
                router.showSearchResults(
                    it,
                    SearchSource.TEXT,
                    intent.getStringExtra("EXTRA_SEARCH_QUERY_FILTER"),
                )
            }
        }
        // The deep link is marked unconsumed only when it differs from the current one, so the
        // same link delivered again is not handled twice; handling itself happens in
        // onInitialisationReady from onResume.
        val receivedDeepLink = intent.extras?.getSerializable("deeplink") as Deeplink?
        if (deeplink != receivedDeepLink) {
            isDeeplinkConsumed = false
            deeplink = receivedDeepLink
        }

        handleContentLinkIntent(intent)
    }

    /**
     * The redirect extra is optional; without it nothing happens.
     */
    private fun handleContentLinkIntent(incomingIntent: Intent) {
        val contentLinkRedirect =
            incomingIntent.extras
                ?.getParcelable<ContentLinkRedirect>("EXTRA_CONTENT_LINK_REDIRECT") as? ContentLinkRedirect
        if (contentLinkRedirect != null) {
            router.handleContentLinkRedirect(contentLinkRedirect)
        }
    }

    override fun onPause() {
        super.onPause()
        // clear keeps the CompositeDisposable usable for onResume's next add calls; after dispose,
        // later additions would be disposed at once.
        disposables2.clear()

        listOf(
            goShoppingDisposable,
            showPopupDisposable,
            tokenExpiredDisposable,
            userUnauthorizedDisposable,
        ).forEach { it.dispose() }

        // Mirrors addListener in onResume, so cart callbacks stop while paused.
        cartManager.removeListener(this)

        // Uses the same isInitialised condition as registerWishListListener, so unregistering only
        // happens when registering could have happened.
        if (isInitialised()) {
            wishListRepository.get().unregisterListener(this)
        }
    }

    /**
     * Runs only when there is saved state, after onCreate; restores the flags and shows the saved
     * tab without adding to the back stack.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        showSessionExpiredDialog = savedInstanceState
            .getBoolean("EXTRA_SHOW_SESSION_EXPIRED_DIALOG", false)
        navigationIndex = savedInstanceState.getInt("EXTRA_NAVIGATION_INDEX", 0)
        isDeeplinkConsumed = savedInstanceState.getBoolean("EXTRA_DEEPLINK_CONSUMED", false)
        val sel = navigationItems[navigationIndex]
        navigate(sel, false)
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * If initialisation already finished, for example when returning from another screen, the
     * pending deep link is handled here; the nav selection is also refreshed from navigationIndex.
     */
    override fun onResume() {
        super.onResume()
        if (isInitialised()) {
            onInitialisationReady()
        }
        val sel = navigationItems[navigationIndex]
        selectNavItem(sel)
        cartManager.addListener(this)

        registerWishListListener()

        // A ResetEvent sends the user back to the home tab.
        goShoppingDisposable = rxBus.subscribe(ResetEvent::class.java) {
            openHomeScreen()
        }
        showPopupDisposable =
            rxBus.subscribe(OverlayMessageEvent::class.java) { event: OverlayMessageEvent ->
                MessageOverlay.Builder(this, event.type)
                    .setTitleRes(event.titleRes)
                    .setMessageRes(event.messageRes)
                    .build()
            }

        // runOnUiThread keeps tracking and the authentication route on the main thread whatever
        // thread the bus delivers on.
        tokenExpiredDisposable =
            rxBus.subscribe(SignedTokenInvalidEvent::class.java) {
                runOnUiThread {
                    eventTracker.trackSessionExpired()
                    router.requireAuthentication(context = this)
                }
            }
        // This subscription disposes itself after its first event, so at most one UserUnauthorized
        // action is dispatched per resume.
        userUnauthorizedDisposable =
            rxBus.subscribe(UserUnauthorizedEvent::class.java) {
                runOnUiThread {
                    initialisationViewModel.dispatchAction(InitialisationAction.UserUnauthorized)
                    userUnauthorizedDisposable.dispose()
                }
            }

        disposables2.add(
            rxBus.subscribe(VoucherAppliedEvent::class.java) {
                // Only vouchers applied with this class name as origin tag, as the
                // VoucherCodeEvent handler below does, show the success overlay here.
                if (it.voucherAppliedOriginTag == javaClass.name) {
                    showSuccessOverlay(it.code)
                }
            },
        )

        disposables2.add(
            rxBus.subscribe(
                VoucherCodeEvent::class.java,
            ) { event ->
                cartManager.applyVoucher(javaClass.name, event.code)
            },
        )
        // isFirstResume lives in the companion, so it is shared by all instances and turns false
        // at the first resume in the process.
        if (isFirstResume) {
            isFirstResume = false
        }

        // Cleared after use so later resumes don't open authentication again.
        if (showSessionExpiredDialog) {
            router.requireAuthentication(context = this)
            showSessionExpiredDialog = false
        }
    }

    /**
     * Hands the pending deep link, possibly null, to backPressHandler once, then hides the
     * progress bar.
     */
    private fun onInitialisationReady() {
        if (!isDeeplinkConsumed) {
            backPressHandler.handleDeeplink(deeplink = deeplink)
            isDeeplinkConsumed = true
        }
        binding.progressBar.visibility = GONE
    }

    private fun openHomeScreen() {
        router.showHomeRoot()
    }

    /**
     * The keys match those read in onRestoreInstanceState and restoreDeeplinkState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("EXTRA_NAVIGATION_INDEX", navigationIndex)
        outState.putBoolean("EXTRA_DEEPLINK_CONSUMED", isDeeplinkConsumed)
        outState.putBoolean("EXTRA_SHOW_SESSION_EXPIRED_DIALOG", showSessionExpiredDialog)
        super.onSaveInstanceState(outState)
    }

    /**
     * The fourth item's badge shows the number of wishlist articles.
     */
    override fun onWishListDataChanged() {
        updateBadge(binding.summary.fourth.title, wishListRepository.get().articles.size)
    }

    /**
     * The fifth item's badge shows the cart's total quantity; onQuantityChanged writes the same
     * badge from a passed count.
     */
    override fun onCartChanged() {
        updateBadge(
            textView = binding.summary.fifth.title,
            count = cartManager.cartCollections.totalQuantity,
        )
    }

    private fun observeInitialisationStates() {
        initialisationViewModel
            .viewStates
            .observe(
                this,
            ) {
                handleViewStates(it)
            }
    }

    /**
     * Always re-reads the deep link from the launching intent, even after recreation; whether it
     * is handled again depends on the restored consumed flag. Also records the start time for the
     * load duration.
     */
    private fun restoreDeeplinkState(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            isInitialLaunch = true
        } else {
            isInitialLaunch = false
            isDeeplinkConsumed = savedInstanceState.getBoolean("EXTRA_DEEPLINK_CONSUMED", false)
        }
        val receivedDeepLink = intent.extras?.getSerializable("deeplink") as Deeplink?
        deeplink = receivedDeepLink
        startTimeMillis = System.currentTimeMillis()
    }

    /**
     * Error hides the content and navigation row but shows bottomBar with the message and the
     * retry button; Loading shows only the progress bar; Initialised goes to showContent.
     */
    private fun handleViewStates(state: InitialisationState) {
        when (state) {
            is InitialisationState.Initialised -> showContent(state.isFirstLaunch)
            is InitialisationState.Error -> {
                binding.frameContainer.visibility = GONE
                binding.bottomBar.visibility = VISIBLE
                binding.titleText.setText(state.errorMessage)
                binding.progressBar.visibility = GONE
                binding.summary.row.visibility = GONE
            }
            is InitialisationState.Loading -> {
                binding.frameContainer.visibility = GONE
                binding.bottomBar.visibility = GONE
                binding.progressBar.visibility = VISIBLE
                binding.summary.row.visibility = GONE
            }
        }
    }

    /**
     * Load duration is now minus the start time from restoreDeeplinkState, e.g. started at 1000
     * and shown at 3500 gives 2500 ms, later sent by trackNavigationView.
     */
    private fun showContent(isFirstLaunch: Boolean) {
        loadDurationMillis = System.currentTimeMillis() - startTimeMillis

        binding.frameContainer.visibility = VISIBLE
        binding.bottomBar.visibility = GONE
        binding.progressBar.visibility = GONE
        binding.summary.row.visibility = VISIBLE

        isContentVisible = isFirstLaunch
        registerWishListListener()
        setupRootFlow()
    }

    /**
     * Registers only once initialised, and the repository notifies at once, so the wishlist badge
     * is filled on registration.
     */
    private fun registerWishListListener() {
        if (isInitialised()) {
            wishListRepository.get().registerListenerAndNotify(this)
        }
    }

    /**
     * A positive count shows its number, e.g. 3 shows "3"; zero or negative hides the badge but
     * keeps its space (INVISIBLE) and still sets the text.
     */
    private fun updateBadge(
        textView: TextView,
        count: Int,
    ) {
        if (count > 0) {
            textView.text = count.toString()
            textView.visibility = VISIBLE
        } else {
            textView.visibility = INVISIBLE
            textView.text = count.toString()
        }
    }

    /**
     * Selection is set on the item, its icon and its subtitle so each child's own selected state
     * follows the item.
     */
    private fun setNavItemSelected(
        item: View,
        selected: Boolean,
    ) {
        item.isSelected = selected
        item.findViewById<View>(ViewIds.icon).isSelected = selected
        item.findViewById<View>(ViewIds.subtitle).isSelected = selected
    }

    /**
     * Tracking runs first; only an initial launch navigates here, since recreation already
     * navigated in onRestoreInstanceState. The coordinator then resolves the deep link, which may
     * be null.
     */
    private fun setupRootFlow() {
        trackNavigationView()
        if (isInitialLaunch) {
            val sel = navigationItems[navigationIndex]
            navigate(sel, addToBackStack = false)
        }
        rootFlowCoordinator.resolveDeepLink(this, deeplink)
    }

    private fun trackNavigationView() {
        // Tracking happens only when tracking consent was granted.
        if (home24Preferences.trackingConsentsGranted) {
            eventTracker.apply {
                trackState(RangeBound.Start)
                trackLocale(buildContext.locale.toLocale())
                trackConfigLoaded()
                trackElapsedTime(loadDurationMillis)
            }
        }
    }

    /**
     * Reads the latest LiveData value; false before the first Initialised state and while in
     * Loading or Error.
     */
    private fun isInitialised(): Boolean =
        initialisationViewModel.viewStates.value is InitialisationState.Initialised

    /**
     * Clears every item before selecting one, so exactly one item ends up selected when it belongs
     * to navigationItems.
     */
    private fun selectNavItem(item: View) {
        navigationItems.forEach { i ->
            setNavItemSelected(i, false)
        }
        setNavItemSelected(item, true)
    }

    /**
     * Builds the five items from the binding in a fixed order; the add order below fixes the
     * meaning of navigationIndex.
     */
    private fun setupNavigationBar() {
        val home = binding.summary.first
        val sortiment = binding.summary.second
        val account = binding.summary.third
        val wishlist = binding.summary.fourth
        val cart = binding.summary.fifth

        home.icon.setImageResource(DrawableIds.ic_navigation_home)
        sortiment.icon.setImageResource(DrawableIds.ic_navigation_sortiment)
        account.icon.setImageResource(DrawableIds.ic_navigation_account)
        wishlist.icon.setImageResource(DrawableIds.ic_navigation_wishlist)
        cart.icon.setImageResource(DrawableIds.ic_navigation_cart)

        home.subtitle.setText(StyleIds.navigation_home)
        sortiment.subtitle.setText(StyleIds.navigation_sortiment)
        account.subtitle.setText(StyleIds.navigation_account)
        wishlist.subtitle.setText(StyleIds.navigation_wishlist)
        cart.subtitle.setText(StyleIds.navigation_cart)

        navigationItems.add(home.root)
        navigationItems.add(sortiment.root)
        navigationItems.add(account.root)
        navigationItems.add(wishlist.root)
        navigationItems.add(cart.root)

        // throttleFirst drops rapid repeat taps; user taps add to the back stack, unlike
        // programmatic navigation. These subscriptions go into disposables, which onPause does not
        // clear.
        navigationItems.forEach { item ->
            val b = clicks(item).throttleFirst()
            b.subscribe { navigate(item, true) }
                .addTo(disposables)
        }

        // The retry button reruns the Initialise action.
        binding.addButton.setOnClickListener {
            initialisationViewModel.dispatchAction(
                InitialisationAction.Initialise(resources.configuration.locales[0]),
            )
        }
    }

    /**
     * Defaults to the home tab (0) and no session dialog when the intent has no extras. The
     * Initialise action is dispatched after the bus subscriptions are in place.
     */
    private fun initialise() {
        navigationIndex = intent?.getIntExtra("EXTRA_NAVIGATION_INDEX", 0) ?: 0
        showSessionExpiredDialog =
            intent?.getBooleanExtra("EXTRA_SHOW_SESSION_EXPIRED_DIALOG", false) ?: false
        setContentView(binding.root)

        setupNavigationBar()

        // Subscriptions made here go into disposables, which onPause leaves untouched, so they
        // stay active while paused.
        disposables.add(rxBus.subscribe(ShowAuthWelcomeMessage::class.java, authWelcomeSubscriber))

        disposables.add(
            rxBus.subscribe(ShowOverlayPopupForFriendReferral::class.java) { event ->
                if (event.isRegisterSuccess) {
                    showPurchaseSuccessOverlay()
                } else {
                    showDiscoverOffersOverlay()
                }
            },
        )

        disposables.add(
            rxBus.subscribe(FilterSearchEvent::class.java) { event ->
                val parentCategoryAlias = event.link
                val analyticsCategoryName = event.searchQueryTitle
                val filters = event.filters
                val queryParams = event.hashMap

                router.openCategory(
                    categoryAlias = parentCategoryAlias,
                    analyticsCategoryName = analyticsCategoryName,
                    startPosition = event.originalLink,
                    queryParams = queryParams,
                    filters = filters,
                )
            },
        )

        val currentLocale = resources.configuration.locales[0]

        // Uses the configuration's first locale, as the retry button does.
        initialisationViewModel.dispatchAction(InitialisationAction.Initialise(currentLocale))

        deepLinkHandler.bindViews()
    }

    /**
     * Routes by the view id of a navigation item; an id outside the five does nothing. Only the
     * home route receives addToBackStack.
     */
    private fun navigate(
        sel: View,
        addToBackStack: Boolean,
    ) {
        when (sel.id) {
            ViewIds.firstItem -> {
                router.showHomeRoot(
                    addToBackStack,
                )
            }
            ViewIds.secondItem -> {
                router.showAssortmentRoot()
            }
            ViewIds.thirdItem -> {
                // The account tab goes through showLoginIfNeeded instead of a plain root.
                router.showLoginIfNeeded()
            }
            ViewIds.fourthItem -> {
                router.showWishListRoot()
            }
            ViewIds.fifthItem -> {
                router.showCartRoot()
            }
        }
    }

    /**
     * Delegates to onBackPressed so the nested-fragment handling below applies.
     */
    fun goBack() {
        onBackPressed()
    }

    fun trackUtmLink(utmParams: UtmLinkParams) {
        router.openAlteRia(utmParams)
    }

    override fun shouldShowConsent() = true

    private fun showPurchaseSuccessOverlay() {
        // Shown only when at least STARTED; events arriving while stopped are dropped, not queued.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            MessageOverlay.Builder(this, OverlayView.OverlayType.SUCCESS)
                .setMessage(getString(StyleIds.friend_referral_success))
                .build()
        }
    }

    fun showDiscoverOffersOverlay() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            MessageOverlay.Builder(this, OverlayView.OverlayType.INFO)
                .setMessage(getString(StyleIds.friend_referral_info))
                .setAction(
                    object : MessageOverlay.Callback {
                        override fun getMessage(resources: Resources): String = getString(StyleIds.h24_discover_offers)

                        override fun onAction() {}

                        // Dismissing the info overlay opens the home tab; its action does nothing.
                        override fun onDismiss() {
                            router.showHomeRoot()
                        }
                    },
                )
                .build()
        }
    }

    /**
     * Maps the given root fragment's type to its nav item, selects it and updates navigationIndex
     * so saved state and currentTabName follow. Example: CartFragment2 maps to the fifth item,
     * index 4, tracked as "cart". Any other type throws IllegalArgumentException.
     */
    fun selectRootFragmentTab(fragment: MainRootFragment) {
        val navigationItem: View =
            when (fragment) {
                is AppBrandSelectorFragment -> binding.summary.first.root
                is AssortmentScreen -> binding.summary.second.root
                is ProfileFragment -> binding.summary.third.root
                is WishListFragment -> binding.summary.fourth.root
                is CartFragment2 -> binding.summary.fifth.root
                else -> throw IllegalArgumentException()
            }

        selectNavItem(navigationItem)
        navigationIndex = navigationItems.indexOf(navigationItem)
        eventTracker.trackScreenView(currentTabName.toScreen(), "root")
    }

    /**
     * Returns an empty string for an index outside 0..4.
     */
    val currentTabName: String
        get() {
            when (navigationIndex) {
                0 -> return "home"
                1 -> return "sortiment"
                2 -> return "account"
                3 -> return "wishlist"
                4 -> return "cart"
            }
            return ""
        }

    override fun onQuantityChanged(quantity: Int) {
        updateBadge(binding.summary.fifth.title, quantity)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 5678 from any started activity opens the home tab.
        if (resultCode == 5678) {
            router.showHomeRoot()
        }
    }

    /*
    Override the behavior back button based on your need
     */
    override fun onBackPressed() {
        // Visible top-level fragments are tried in order; the first that consumes the press ends
        // handling, otherwise the default back behaviour runs.
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment.isVisible) {
                val childFm = fragment.childFragmentManager
                if (consumeBackPress(childFm, fragment)) return
            }
        }
        super.onBackPressed()
    }

    /**
     * Order matters: a nested back stack pops first, then a BackNavigable fragment may handle it,
     * then any non-home tab switches to home. Returns false only for the home fragment with an
     * empty child stack when it did not handle the press, so the default back runs there.
     */
    private fun consumeBackPress(
        childFm: FragmentManager,
        fragment: Fragment,
    ): Boolean {
        // first, consume the back press for nested fragments
        if (childFm.backStackEntryCount > 0) {
            childFm.popBackStack()
            return true
        }

        // then consume it if the fragment requests to do so
        if (fragment is BackNavigable && fragment.canNavigateBack()) {
            return true
        }

        // finally, go back to the home tab
        if (fragment !is AppBrandSelectorFragment) {
            router.showHomeRoot()
            return true
        }

        return false
    }

    companion object {
        /**
         * Companion state, shared across instances for the process lifetime.
         */
        private var isFirstResume = true

        /**
         * SINGLE_TOP delivers the intent to onNewIntent when this activity is already on top,
         * instead of creating a new instance.
         */
        private fun createBaseIntent(context: Context) =
            Intent(context, MainFragmentActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }

        /**
         * No extras, so initialise falls back to the home tab.
         */
        fun createIntent(context: Context) = Intent(context, MainFragmentActivity::class.java)

        fun createNewTaskIntent(context: Context) =
            Intent(context, MainFragmentActivity::class.java)
                .apply {
                    // NEW_TASK allows starting the activity from a context that is not an
                    // activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

        fun createHomeIntent(context: Context) =
            createBaseIntent(context)
                .apply {
                    putExtra("EXTRA_NAVIGATION_INDEX", 0)
                }

        fun createWishListIntent(context: Context) =
            createBaseIntent(context)
                .apply {
                    putExtra("EXTRA_NAVIGATION_INDEX", 3)
                }

        /**
         * Copies only the deep link's id parameter under the collapse key; with no navigation
         * index, onNewIntent keeps the current tab.
         */
        fun createDeeplinkIntent(
            context: Context,
            deeplink: Deeplink,
        ): Intent =
            createBaseIntent(context)
                .apply {
                    val collapseId = deeplink.getParam("id")
                    putExtra("FRAGMENT_INBOX_COLLAPSE_ID_BUNDLE_KEY", collapseId)
                }

        fun createSortimentIntent(context: Context) =
            createBaseIntent(context)
                .apply {
                    putExtra("EXTRA_NAVIGATION_INDEX", 1)
                }

        fun createCartIntent(context: Context) =
            createBaseIntent(context)
                .apply {
                    putExtra("EXTRA_NAVIGATION_INDEX", 4)
                }

        /**
         * Builds on the assortment intent (index 1); onNewIntent opens results only when the query
         * extra is not null.
         */
        fun createSearchIntent(
            context: Context,
            query: String?,
            searchFilterQuery: String?,
        ): Intent =
            createSortimentIntent(context)
                .apply {
                    putExtra("EXTRA_QUERY", query)
                    putExtra("EXTRA_SEARCH_QUERY_FILTER", searchFilterQuery)
                }
    }
}
