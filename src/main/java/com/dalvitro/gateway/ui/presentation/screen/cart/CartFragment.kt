/*
 * Runs the cart screen. It inflates one list layout and shows skeleton placeholders until the cart
 * manager delivers a response. It then renders the cart items, a voucher and gift-card menu, the
 * price summary, and either the checkout footer or an empty state. Cart data reaches renderCart
 * from the manager's LiveData, its listener callback and an overlay event on the bus. User edits
 * go back out through the adapter's listeners to cartManager.updateItem, removeItemFromCart or
 * saveForLater. Coroutines run in a SupervisorJob that is created with the view and cancelled in
 * onDestroyView, so any method touching _binding must run between those two points.
 */
package com.dalvitro.gateway.ui.presentation.screen.cart

import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.account.ui.screen.AuthenticationActivity
import com.dalvitro.account.ui.screen.AuthenticationActivityResultContract
import com.dalvitro.android.R as CoreR
import com.dalvitro.android.data.rxbus.SignedTokenInvalidEvent
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.article.MarketplaceSeller
import com.dalvitro.android.domain.entity.cart.Cart
import com.dalvitro.android.domain.entity.cart.CartItem
import com.dalvitro.android.domain.entity.cart.CartResponse
import com.dalvitro.android.domain.entity.profile.DisplayMode
import com.dalvitro.android.domain.entity.profile.ItemType
import com.dalvitro.android.domain.entity.profile.MenuEntryTag
import com.dalvitro.android.domain.entity.profile.ProfileMenuItem
import com.dalvitro.android.domain.exceptions.SignedTokenInvalidException
import com.dalvitro.android.ui.overlay.MessageOverlay
import com.dalvitro.android.ui.overlay.OverlayView
import com.dalvitro.android.util.CartUtils
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.common.content.Screen
import com.dalvitro.gateway.R as GatewayR
import com.dalvitro.gateway.event.toCartProducts
import com.dalvitro.gateway.event.toProductModel
import com.dalvitro.gateway.manager.cart.CartListener
import com.dalvitro.gateway.manager.cart.VoucherChangedEvent
import com.dalvitro.gateway.manager.saveForLater.SaveForLaterListener
import com.dalvitro.gateway.manager.saveForLater.SaveForLaterManager
import com.dalvitro.gateway.manager.user.zipcode.ZipCodeSyncManager
import com.dalvitro.gateway.pdp.mvp.presenter.pdp.PdpPresenter
import com.dalvitro.gateway.ui.presentation.base.BaseFragment
import com.dalvitro.gateway.ui.presentation.screen.cart.summary.CartSummaryAction
import com.dalvitro.gateway.ui.presentation.screen.cart.summary.CartSummaryViewModel
import com.dalvitro.gateway.ui.presentation.screen.marketplace.MarketplaceContainerFragment
import com.dalvitro.gateway.ui.presentation.screen.pdp.PdpActivity
import account.OpenAccountEvent
import com.dalvitro.gateway.ui.presentation.screen.cart.checkout.CheckoutFlow
import app.ui.binding.ListScreenBinding
import dialogs.DialogHelper
import app.info.Home24ArticleInfoSheet as ElectronicDisposalInfoDialogFragment
import ui.divider.MarginDividerDecoration
import app.events4.OverlayMessageEvent
import util.ext.addTo
import app.di5.GatewayComponent
import io.supercharge.shimmerlayout.ShimmerLayout
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import javax.inject.Inject
import app.event2.CascadingVoucherEvent
import app.event2.GiftCardsEvent
import app.review.InAppReviewHelper
import app.ui.recycler.clickableSubstring
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.whileSelect

/**
 * Implements CartListener and SaveForLaterListener so the two managers can push changes.
 * Registration happens in onCreateContentView and is undone in onDestroyView.
 */
class CartFragment : BaseFragment(), CartListener, CoroutineScope,
    ProfileMenuAdapter.OnMenuItemClickListener, SaveForLaterListener {
    @Inject
    lateinit var saveForLaterManager: SaveForLaterManager

    @Inject
    lateinit var inAppReviewManager: InAppReviewHelper

    @Inject
    lateinit var zipCodeSyncManager: ZipCodeSyncManager

    @Inject
    lateinit var buildContext: ContentRepository

    override val screenName: String = CartFragment::class.java.simpleName

    /**
     * Assigned in onCreateContentView, so coroutineContext cannot be read before the view exists.
     * A SupervisorJob keeps one failing child from cancelling the debounce and consumer
     * coroutines.
     */
    private lateinit var job: Job
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Holds one entry per quantity tap not yet sent to the cart manager. renderCart reads only
     * whether it is empty, and onItemChangeRequested clears it when the debounced change goes out.
     */
    private val clickTimestamps: MutableList<Long> = mutableListOf()
    private val viewModel: CartSummaryViewModel by activityViewModels { viewModelFactory }

    private lateinit var messageMapper: CartErrorMessages
    private lateinit var adapter: CartRecyclerAdapter
    private lateinit var menuItemsAdapter: ProfileMenuAdapter
    /**
     * Skeleton placeholders over both lists. updateContentVisibility hides all of them once real
     * content is rendered.
     */
    private val impressionTrackers = mutableListOf<SkeletonScreen>()
    private var binding: ListScreenBinding? = null
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private var checkoutFlow: CheckoutFlow? = null
    /**
     * Non-null view of binding. It throws if used before onCreateContentView or after
     * onDestroyView sets binding to null.
     */
    private val _binding get() = binding!!
    private val menuItems = mutableListOf<ProfileMenuItem>()
    /**
     * Latest voucher count from the view model. updateMenuItems uses it as the voucher badge the
     * next time it runs.
     */
    private var voucherCount = 0
    private val exceptionHandler = CartCoroutineErrorHandler()

    private var undoOverlay: MessageOverlay? = null
    /**
     * The progress indicator state last requested through setFooterLoading. Manager callbacks
     * restore it through updateFooterVisibility.
     */
    private var footerVisible: Boolean = false

    /**
     * A non-null authentication result reruns onCheckoutRequested, so checkout resumes after
     * login. A null result leaves the screen unchanged.
     */
    private val authLauncher = registerForActivityResult(
        AuthenticationActivityResultContract()
    ) { result ->
        if (result != null) onCheckoutRequested()
    }

    /**
     * Logged-in users are sent to their account through the bus. Guests get the authentication
     * screen.
     */
    private fun navigateAfterAuth(isUserLoggedIn: Boolean) {
        when {
            isUserLoggedIn -> rxBus.send(OpenAccountEvent())

            else -> AuthenticationActivity.startScreen(requireContext())
        }
    }

    /**
     * Reports all cart items to tracking before starting. checkoutFlow is null after
     * onDestroyView, and then only the tracking call takes effect.
     */
    private fun onCheckoutRequested() {
        eventTracker.trackCartItems(cartManager.cartCollections.cartItems.toCartProducts())
        checkoutFlow?.start(authLauncher)
    }

    override fun injectComponent(gatewayComponent: GatewayComponent) {
        gatewayComponent.inject3(this)
    }

    /**
     * Order matters. job must exist before setupMenuAdapter launches coroutines, and
     * setupMenuAdapter must create adapter and menuItemsAdapter before setupRecyclerViews binds
     * them to lists and skeletons.
     */
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        job = SupervisorJob()
        binding = ListScreenBinding.inflate(inflater, container, false)
        setupMenuAdapter()
        setupRecyclerViews()
        saveForLaterManager.addListener(this)
        cartManager.registerListener(this)
        checkoutFlow = CheckoutFlow(loginManager, cartManager, requireActivity(), zipCodeSyncManager)
        // Any overlay message event triggers a full re-render from the manager's current response.
        rxBus.subscribe(OverlayMessageEvent::class.java) { onCartChanged() }.addTo(compositeDisposable)
        // Refreshes only the summary, and only when a cart with prices is already loaded.
        // Otherwise the event is ignored.
        rxBus.subscribe(VoucherChangedEvent::class.java) {
            cartManager.cartResponse?.cart?.takeIf { it.prices != null }
                ?.run { viewModel.onAction(CartSummaryAction.DisplaySummary(this)) }
        }.addTo(compositeDisposable)
        viewModel.getVouchers().observe(viewLifecycleOwner) { vouchers ->
            voucherCount = vouchers.size
        }
        return _binding.root
    }

    /**
     * Shows the progress bar. The other manager callbacks reset it to footerVisible, so a load
     * ends with the indicator in the state the fragment last requested.
     */
    override fun onLoading() {
        _binding.progressIndicator.visibility = View.VISIBLE
    }

    override fun onLoaded() {
        updateFooterVisibility()
    }

    override fun onRemoved(article: Article) {
        updateFooterVisibility()
    }

    override fun onMovedToCart(article: Article) {
        updateFooterVisibility()
    }

    override fun onSaved(article: Article) {
        updateFooterVisibility()
    }

    override fun onError(ex: Throwable) {
        updateFooterVisibility()
    }

    /**
     * Renders from the manager's stored response rather than from a parameter, so it reflects
     * whatever cart the manager holds now.
     */
    override fun onCartChanged() {
        renderCart(cartManager.cartResponse)
    }

    /**
     * Tags other than voucher or gift-card details do nothing. Currency, voucher details and gift
     * card info are passed as null when no cart is loaded.
     */
    override fun onMenuItemClicked(item: ProfileMenuItem) {
        when (item.tag) {
            MenuEntryTag.VOUCHER_DETAILS -> {
                val cart = cartManager.cartResponse?.cart
                rxBus.send(
                    CascadingVoucherEvent(
                        requireActivity(),
                        cart?.prices?.grandTotal?.currency,
                        cascadingVoucherDetails = cart?.voucher?.cascadingVoucherDetails
                    )
                )
            }
            MenuEntryTag.GIFT_CARD_DETAILS -> {
                rxBus.send(
                    GiftCardsEvent(
                        requireActivity(),
                        cartManager.cartResponse?.cart?.giftCardsInfo
                    )
                )
            }
            else -> {
            }
        }
    }

    /**
     * Also subscribes to the cart LiveData, so each new response goes through renderCart while the
     * view lifecycle is active.
     */
    private fun setupRecyclerViews() {
        cartManager.cartLiveData.observe(viewLifecycleOwner) { response ->
            renderCart(response)
        }
        with(_binding.secondaryList) {
            layoutManager = LinearLayoutManager(activity)
            itemAnimator = DefaultItemAnimator()
        }
        with(_binding.resultsList) {
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(
                MarginDividerDecoration(
                    requireContext(), requireContext().resources.getDimension(
                        CoreR.dimen.menu_divider_margin
                    )
                )
            )
            // Two placeholder rows stand in for the menu until content arrives.
            addImpressionTracker(this, GatewayR.layout.skeleton_menu_item, menuItemsAdapter, 2)
        }

        // Seven shimmering placeholder rows cover the cart list until updateContentVisibility
        // hides them.
        impressionTrackers += Skeleton
            .bind(_binding.secondaryList)
            .adapter(adapter)
            .load(GatewayR.layout.skeleton_cart_item)
            .count(7)
            .angle(20)
            .shimmer(true)
            .show()

        // Both shimmer placeholders start animating at once. updateContentVisibility and
        // updateCheckoutButton later switch their switchers to the second child.
        setShimmerState(_binding.filterBar.cartReviewShimmerLayout.root, true)
        setShimmerState(_binding.productInfo.shimmerLayout, true)
        _binding.swipeRefresh.setOnRefreshListener { refreshCart() }
        _binding.productInfo.checkoutButton.setOnClickListener { onCheckoutRequested() }
        setupFooterTextView()
    }

    // Updates the empty-state texts and the login footer whenever the login state changes
    private fun setupFooterTextView() = viewLifecycleOwner.lifecycleScope.launch {
        // collectLatest cancels the previous block whenever the login state changes. Each emission
        // therefore rebinds the click listener and texts to the new value.
        loginManager.getLoggedInFlow().collectLatest { isUserLoggedIn ->
            _binding.titleText?.isVisible = isUserLoggedIn.not()

            // The listener captures this emission's value: logged-in users get the account event,
            // guests the authentication screen.
            _binding.emptyState.loginButton.setOnClickListener {
                navigateAfterAuth(isUserLoggedIn)
            }
            _binding.emptyState.loginButton.text =
                if (isUserLoggedIn) getString(CoreR.string.cart_empty_button_logged_in) else getString(
                    CoreR.string.cart_empty_button_logged_out
                )
            _binding.emptyState.registerText.text =
                if (isUserLoggedIn) getString(CoreR.string.cart_empty_message_logged_in) else getString(
                    CoreR.string.cart_empty_message_logged_out
                )
            // Only guests get the clickable footer. After login the old text may stay, but
            // titleText is hidden by the line above.
            if (isUserLoggedIn.not()) {
                SpannableString(getString(CoreR.string.login_registration_footer)).clickableSubstring(
                    requireContext(),
                    getString(CoreR.string.login_registration_footer_link)
                ) {
                    navigateAfterAuth(isUserLoggedIn)
                }.let { footerSpannableString ->
                    _binding.titleText?.text = footerSpannableString
                    _binding.titleText?.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }

    private fun setupMenuAdapter() {
        // UNLIMITED capacity means trySend from the quantity listener never fails for lack of
        // space. The debounce later reduces a burst of taps to one change.
        val eventChannel = Channel<CartRecyclerAdapter.CartListItem>(Channel.UNLIMITED)
        setupAdapter(eventChannel)
        val debouncedEvents = eventChannel.debounce(1000L)
        // Runs on the fragment scope, so the consumer stops when job is cancelled in
        // onDestroyView.
        launch(Dispatchers.Main) {
            debouncedEvents
                .consumeEach { item -> onItemChangeRequested(item) }
        }

        // Built from the non-hidden entries of menuItems as they are at this moment. Later entries
        // reach the adapter through updateItems in updateMenuItems.
        menuItemsAdapter = ProfileMenuAdapter(
            items = menuItems.filterNot {
                it.displayMode == DisplayMode.HIDDEN
            }, context = requireActivity(), listener = this
        )
    }

    // Emits the latest received element once no new element arrived within timeoutValue
    fun <T> ReceiveChannel<T>.debounce(timeoutValue: Long): ReceiveChannel<T> {
        // CONFLATED keeps only the newest pending output, so a slow consumer sees the latest item,
        // not a backlog.
        val channel = Channel<T>(Channel.CONFLATED)
        // coroutineContext here resolves to the fragment's job plus Main, so the debounce loop
        // ends with the view.
        launch(coroutineContext) {
            // Suspends until the first element arrives, before any timer runs.
            var value = receive()
            // Each select round restarts the timeout. onReceive replaces value and loops;
            // onTimeout fires only after timeoutValue ms with no new element, emits the held
            // value, then waits for the next one. With 1000 ms, taps at 0, 400 and 900 ms yield
            // one emission, the 900 ms item, at about 1900 ms.
            whileSelect {
                onTimeout(timeoutValue) {
                    channel.trySend(value)
                    value = receive()
                    true
                }
                onReceive {
                    value = it
                    true
                }
            }
        }
        return channel
    }

    private fun setupAdapter(
        eventChannel: Channel<CartRecyclerAdapter.CartListItem>
    ) {
        messageMapper = CartErrorMessages(requireContext())
        adapter = CartRecyclerAdapter(
            context = requireContext(), cartManager = cartManager,
            messageMapper = messageMapper, eventTracker = eventTracker,
            buildContext = buildContext
        )
        adapter.setItemRemoveListener { item -> scrollToUpdatedItem(item) }
        // Each tap records a timestamp, which holds off renderCart, and queues the item for the
        // debounce.
        adapter.setQuantityListener {
            clickTimestamps.add(System.currentTimeMillis())
            eventChannel.trySend(it)
        }
        adapter.setSellerClickListener { openMarketplacePopup(it) }
        // Assembly and disposal toggles skip the debounce and go straight to the cart manager.
        adapter.setAssemblyServiceListener { cartItem, isAdded, disposalState ->
            updateCartItem(cartItem, isAdded, disposalState)
        }
        adapter.setAssemblyClickListener { showAssemblyServiceInfo() }
        adapter.setCheckedListener { openElectronicDisposalInfo(it) }
        // Receives an article and a position. showItemRemovedSnackbar uses the position to drop
        // that row from the adapter immediately.
        adapter.setArticleClickListener { article, postId ->
            showItemRemovedSnackbar(
                article,
                postId
            )
        }
        adapter.setPositionListener { position -> openArticleDetail(position) }
    }

    /**
     * Rebuilds the menu from scratch on every render. The voucher entry is always present, and its
     * badge is the last known voucherCount.
     */
    private fun updateMenuItems(cart: Cart?) {
        menuItems.clear()
        menuItems.add(
            ProfileMenuItem(
                iconResId = CoreR.drawable.ic_voucher,
                titleResId = CoreR.string.vouchers,
                itemType = ItemType.ITEM,
                displayMode = DisplayMode.ALWAYS,
                tag = MenuEntryTag.VOUCHER_DETAILS,
                badgeNumber = voucherCount
            )
        )
        // Compared with true because the flag is nullable. Null or false leaves the gift card
        // entry out.
        if (buildContext.remoteConfiguration.isGiftCardsEnabled == true) {
            // The badge falls back to 0 when no cart or gift card info is loaded.
            val giftCardsCount = cart?.giftCardsInfo?.totalGiftCards ?: 0
            menuItems.add(
                ProfileMenuItem(
                    iconResId = CoreR.drawable.ic_gift_card,
                    titleResId = CoreR.string.gift_cards,
                    itemType = ItemType.ITEM,
                    displayMode = DisplayMode.ALWAYS,
                    tag = MenuEntryTag.GIFT_CARD_DETAILS,
                    badgeNumber = giftCardsCount
                )
            )
        }
        menuItemsAdapter.updateItems(menuItems)
    }

    private fun updateContentVisibility() {
        // Decides between list and empty state by the rendered adapter count, not the manager's
        // data. setCartItems must therefore run before this, as renderCart does.
        val itemCount = adapter.itemCount

        val hasNoItems = itemCount == 0
        updateCheckoutButton(hasNoItems)
        setFooterLoading(false)

        _binding.filterBar.root.isVisible = hasNoItems.not()
        _binding.resultsList.isVisible = hasNoItems.not()
        _binding.emptyState.root.isVisible = hasNoItems
        // The title footer shows only for guests whose cart has items.
        _binding.titleText?.isVisible = (hasNoItems || loginManager.isLoggedIn())
            .not()

        if (hasNoItems)
            _binding.emptyState.animationView.playAnimation()

        // An empty cart puts the guideline at 1f; otherwise it sits at 0.6f.
        _binding.guideline?.setGuidelinePercent(if (hasNoItems) 1f else 0.6f)

        for (indicator in impressionTrackers)
            indicator.hide()

        _binding.filterBar.root.displayedChild = 1
        _binding.secondaryList.setBackgroundColor(
            requireContext().getColor(
                CoreR.color.cart_background
            )
        )
    }

    private fun setShimmerState(layout: ShimmerLayout, isActive: Boolean) {
        layout.setShimmerAngle(20)
        layout.setShimmerAnimationDuration(1000)
        if (isActive) layout.startShimmerAnimation() else layout.stopShimmerAnimation()
    }

    /**
     * Disables checkout only for logged-in users whose cart has marketplace items; guests keep it
     * enabled. The whole product info block is gone when the cart is empty.
     */
    private fun updateCheckoutButton(hasNoItems: Boolean) {
        val hideCheckoutButton = loginManager.isLoggedIn() && isCheckoutBlocked()
        _binding.productInfo.checkoutButton.isEnabled = hideCheckoutButton.not()
        _binding.productInfo.root.isGone = hasNoItems
        _binding.productInfo.root.displayedChild = 1
    }

    private fun isCheckoutBlocked(): Boolean {
        val cart = cartManager.cartResponse?.cart
        // Returns false when no cart is loaded.
        return cart?.let { CartUtils.hasMarketplaceItems(it) } ?: false
    }

    private fun addImpressionTracker(
        view: RecyclerView, @LayoutRes layoutRes: Int, adapter: RecyclerView.Adapter<*>,
        spanCount: Int
    ) {
        impressionTrackers += Skeleton
            .bind(view)
            .load(layoutRes)
            .adapter(adapter)
            .count(spanCount)
            .shimmer(true)
            .angle(20)
            .show()
    }

    /**
     * Waits the item animator's remove duration (0 without an animator) so the removal animation
     * runs first. Inside run, adapter is the RecyclerView's own property, not the fragment's
     * field. An empty list shows the empty state, otherwise the progress indicator, and the
     * removal is then sent by sku.
     */
    private fun scrollToUpdatedItem(item: CartItem) {
        _binding.secondaryList.run {
            postDelayed(
                {
                    if (adapter != null && adapter?.itemCount == 0)
                        updateContentVisibility()
                    else
                        setFooterLoading(true)
                    cartManager.removeItemFromCart(item.article.sku)
                },
                itemAnimator?.removeDuration ?: 0L
            )
        }
    }

    private fun openArticleDetail(position: Int) {
        // Tracks the selection under Screen.CART before opening the detail screen. The presenter
        // for the article's sku is passed as a factory lambda.
        val article = adapter.getCartItem(position).article
        eventTracker.trackProductSelection(article.toProductModel(), null, Screen.CART)
        startActivity(
            PdpActivity.createIntent(
                requireActivity(),
                { PdpPresenter(article.sku, null, false, null) },
                "cart"
            )
        )
    }

    private fun openMarketplacePopup(seller: MarketplaceSeller) {
        MarketplaceContainerFragment.newInstance(seller)
            .show(childFragmentManager, "MARKETPLACE_CONTAINER_DIALOG_FRAG")
    }

    /**
     * Handles the debounced item. Clearing clickTimestamps lets the next cart response render
     * again. Quantity comes from the list item, while the assembly and disposal flags come from
     * the cart item's current state.
     */
    private fun onItemChangeRequested(item: CartRecyclerAdapter.CartListItem) {
        setFooterLoading(true)
        clickTimestamps.clear()
        cartManager.updateItem(
            sku = item.cartItem.article.sku,
            quantity = item.quantity,
            assemblyServiceAdded = item.cartItem.withAssemblyService,
            electronicsDisposalAdded = item.cartItem.electronicDisposalState.isAdded()
        )
    }

    private fun updateCartItem(
        item: CartItem,
        withAssemblyService: Boolean,
        withElectronicDisposalItem: Boolean
    ) {
        // Shows the progress indicator and closes the summary drawer before the update, keeping
        // the item's current quantity.
        setFooterLoading(true)
        cartManager.updateItem(
            item.article.sku, item.quantity,
            withAssemblyService, withElectronicDisposalItem
        )
    }

    private fun openElectronicDisposalInfo(isAdded: Boolean) {
        ElectronicDisposalInfoDialogFragment.newInstance(isAdded)
            .show(requireActivity().supportFragmentManager, "ElectronicDisposalInfoDialogFragment")
    }

    /**
     * Closes the summary drawer, then reloads both the cart and the saved-for-later list.
     */
    private fun refreshCart() {
        viewModel.onAction(CartSummaryAction.CloseDrawer)
        cartManager.refreshCart()
        saveForLaterManager.loadSavedItems()
    }

    /**
     * Always stops the swipe spinner, but redraws only when no quantity taps are pending or the
     * adapter is empty. For example, after two taps clickTimestamps holds 2 entries, so a response
     * arriving within the debounce window leaves the list and summary as they are. Once
     * onItemChangeRequested clears the list, the next response renders.
     */
    private fun renderCart(response: CartResponse?) {
        _binding.swipeRefresh.isRefreshing = false
        with(clickTimestamps) {
            if (size < 1 || adapter.itemCount == 0) {
                updateMenuItems(response?.cart)
                viewModel.onAction(CartSummaryAction.DisplaySummary(response?.cart))
                adapter.setCartItems(cartManager.cartCollections.cartItems)
                updateContentVisibility()
            }
        }
    }

    /**
     * Showing the indicator also closes the summary drawer. The requested state is stored for
     * later restores.
     */
    private fun setFooterLoading(isVisible: Boolean) {
        footerVisible = isVisible
        _binding.progressIndicator.isVisible = isVisible
        if (isVisible)
            viewModel.onAction(CartSummaryAction.CloseDrawer)
    }

    /**
     * Called from every manager callback to bring the indicator back to the last requested state.
     */
    private fun updateFooterVisibility() {
        _binding.progressIndicator.isVisible = footerVisible
    }

    /**
     * Removes the row from the adapter immediately, then builds an overlay whose action saves the
     * article for later.
     */
    private fun showItemRemovedSnackbar(article: Article, position: Int) {
        adapter.removeCartItem(position)
        undoOverlay = MessageOverlay.Builder(requireActivity(), OverlayView.OverlayType.INFO)
            .setTitleRes(CoreR.string.cart_item_saved_title)
            .setMessage(requireActivity().getString(CoreR.string.cart_item_saved_message, article.title))
            .setAction(object : MessageOverlay.Callback {
                override fun getMessage(resources: Resources): String = resources.getString(CoreR.string.undo)

                override fun onAction() {
                    // Skips the action once the fragment is detached or its view destroyed,
                    // because _binding would throw then.
                    if (isAdded && viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                        if (adapter.itemCount == 0) updateContentVisibility() else setFooterLoading(true)
                        saveForLaterManager.saveForLater(article)
                    }
                }

                // Re-renders from the manager's response, which brings back a locally removed row
                // the manager still holds, unless quantity taps are pending.
                override fun onDismiss() = onCartChanged()
            }).build()
    }

    private fun showAssemblyServiceInfo() {
        DialogHelper.showMessageDialog(
            requireContext(), requireContext().getString(CoreR.string.assembly_service),
            requireContext().getString(CoreR.string.assembly_service_tooltip)
        )
    }

    /**
     * Listeners are removed first so no manager callback reaches _binding after it is nulled.
     * Cancelling job stops the debounce and consumer coroutines, and the isInitialized check
     * covers a view that was never created.
     */
    override fun onDestroyView() {
        saveForLaterManager.removeListener(this)
        cartManager.removeListener(this)
        _binding.emptyState.animationView.cancelAnimation()
        if (::job.isInitialized) job.cancel()
        binding = null
        checkoutFlow = null
        undoOverlay?.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Launched on the fragment scope with exceptionHandler, so a failed refresh goes to that
        // handler instead of the default uncaught handler.
        launch(exceptionHandler) { cartManager.refreshCart() }
        inAppReviewManager.requestReview(requireActivity())
        // Tied to the view lifecycle scope rather than job, so it is cancelled when the view
        // lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch { zipCodeSyncManager.syncZipCodeIfNeeded() }
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    /**
     * Logs every uncaught coroutine failure. An invalid signed token is also broadcast on the bus
     * so other components can react.
     */
    private inner class CartCoroutineErrorHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            timber.log.Timber.e(exception)
            if (exception is SignedTokenInvalidException) {
                rxBus.send(SignedTokenInvalidEvent())
            }
        }
    }

    companion object {
        /**
         * Always attaches an empty argument Bundle.
         */
        fun newInstance() = CartFragment().apply {
            arguments = Bundle()
        }
    }
}

/**
 * Aliases that give generic binding fields cart-specific names; for example, checkoutButton is the
 * shimmer switcher's retryButton and emptyState is priceBlock.
 */
private val app.ui.binding.ListScreenBinding.emptyState get() = priceBlock
private val app.ui.binding.LottieEmptyStateBinding.loginButton get() = actionButton
private val app.ui.binding.ViewSwitcherIncludeBinding.cartReviewShimmerLayout get() = placeholder
private val app.ui.binding.ShimmerSwitcherBinding.shimmerLayout get() = loadingView
private val app.ui.binding.ShimmerSwitcherBinding.checkoutButton get() = retryButton
private val app.ui.binding.LottieEmptyStateBinding.registerText get() = message
private val app.ui.binding.LottieEmptyStateBinding.animationView get() = animation
