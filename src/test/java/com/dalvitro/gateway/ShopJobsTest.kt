/*
 * Robolectric tests of the shop's screens against StandInBackend, which is started once per class:
 * search and category lists, article links, the navigation tabs, the guest account menu, the cart
 * and its summary, save-for-later, the delivery sheet, checkout gating, status texts and the
 * filter drawer. Most tests start from launchApp and steer through the activity's router. Cart
 * tests instead build MainFragmentActivity from its cart intent through cartWith, which adds one
 * article and waits until the cart list shows a row. Waits go through settle, either with no
 * condition or with the condition the assertion checks next, and an @After settle runs once more
 * after each test.
 */
package com.dalvitro.gateway

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.model.SearchSource
import app.res.ViewIds
import com.dalvitro.account.ui.screen.AuthenticationActivity
import com.dalvitro.android.Home24Application
import com.dalvitro.android.domain.entity.search.ContentLinkRedirect
import com.dalvitro.android.domain.entity.search.ContentLinkRedirectType
import com.dalvitro.gateway.ui.presentation.screen.cart.CartRecyclerAdapter
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import com.dalvitro.gateway.ui.presentation.screen.pdp.PdpActivity
import com.dalvitro.gateway.ui.presentation.screen.plp.ProductsListAdapter
import com.dalvitro.gateway.ui.presentation.screen.plp.PlpFragment
import com.dalvitro.gateway.ui.presentation.screen.plp.drawer.FilterDrawerFragment
import com.dalvitro.gateway.ui.presentation.screen.plp.drawer.filter.FilteredProductsCountFragment
import com.dalvitro.android.domain.entity.filters.range.RangeFilter
import app.ui.binding.PriceRangeFilterBinding
import com.dalvitro.gateway.ui.presentation.screen.main.root.MainRootFragment
import com.dalvitro.gateway.ui.presentation.screen.profile.ProfileMenuAdapter
import com.dalvitro.gateway.ui.presentation.screen.cart.CartFragment
import com.dalvitro.gateway.ui.presentation.screen.cart.SaveForLaterFragment
import com.dalvitro.gateway.ui.presentation.screen.cart.summary.CartSummaryFragment
import app.ui.binding.FragmentCartSummaryBinding
import app.ui.binding.GroupedListBinding
import androidx.lifecycle.ViewModelProvider
import com.dalvitro.android.domain.repository.address.ZipCode
import com.dalvitro.gateway.ui.presentation.screen.delivery.DeliveryChargeDialogFragment
import com.dalvitro.gateway.ui.presentation.screen.delivery.DeliveryCostsAction
import com.dalvitro.gateway.ui.presentation.screen.delivery.DeliveryCostsViewModelBase
import com.dalvitro.gateway.ui.view.banners.StatusTextView
import resources.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.NoPendingDynamicLinks
import start.RemoteConfigDefaults
import start.StandInBackend
import start.settle
import start.fragments
import start.handOn
import start.launchApp
import start.listedSkus
import start.shownAdapter
import start.views
import start.StartApplication

// the shop's jobs from the program's start: the launcher initialises the app, then each screen opens as the app opens it
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class ShopJobsTest {

    // until the product list screen on top shows its articles
    private fun settleList(activity: MainFragmentActivity) = settle {
        // takes the last PlpFragment, so a list opened later wins over one kept underneath; any
        // null along the chain, such as a view not yet created or no adapter shown, counts as not
        // ready.
        fragments(activity.supportFragmentManager).lastOrNull { it is PlpFragment }?.view?.let { shownAdapter(it, ProductsListAdapter::class.java) }?.items?.isNotEmpty() == true
    }

    @Test
    fun searchListsTheMatchingArticles() {
        val activity = launchApp()
        activity.router.showSearchResults("sofa", SearchSource.TEXT, null)
        settleList(activity)
        // order matters: the sofa result must list these four SKUs in exactly this order.
        assertEquals(listOf("A1001", "A1002", "A1003", "A1004"), listedSkus(activity))
    }

    @Test
    fun anUnknownQueryShowsTheNotFoundAnswer() {
        val activity = launchApp()
        activity.router.showSearchResults("xyzzy", SearchSource.TEXT, null)
        // re-evaluated on each call, so settle sees text views that appear later.
        val shown = { views(activity.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }
        // the expected text comes from the string resource, so the check follows whatever that
        // resource holds.
        settle { activity.getString(R.string.search_not_found) in shown() }
        assertTrue(shown().toString(), activity.getString(R.string.search_not_found) in shown())
    }

    @Test
    fun aProductListShowsItsArticlesOnceAfterComingBackToIt() {
        val activity = launchApp()
        // opens the tische category; the second redirect below puts the sofa list on top of it.
        activity.router.handleContentLinkRedirect(ContentLinkRedirect("tische", contentLinkRedirectType = ContentLinkRedirectType.CONTENT_TREE_NODE))
        settleList(activity)
        val tables = listedSkus(activity)
        activity.router.handleContentLinkRedirect(ContentLinkRedirect("sofas", contentLinkRedirectType = ContentLinkRedirectType.CONTENT_TREE_NODE))
        // listedSkus can throw while screens swap, so runCatching counts a failure as not ready;
        // the wait ends when a non-empty list differs from the table list.
        settle { runCatching { listedSkus(activity) }.getOrNull().let { !it.isNullOrEmpty() && it != tables } }
        // back to the table list, whose view is made again
        fragments(activity.supportFragmentManager).filterIsInstance<PlpFragment>().last().parentFragmentManager.popBackStack()
        // A2001 marks the table list's return; the full equality below then fails if the articles
        // appear twice, for example six entries instead of three.
        settle { runCatching { listedSkus(activity) }.getOrNull()?.contains("A2001") == true }
        assertEquals(listOf("A2001", "A2002", "A2003"), listedSkus(activity))
    }

    @Test
    fun anArticleSavedFromAListCountsOnTheWishlistTab() {
        val activity = launchApp()
        activity.router.showSearchResults("vase", SearchSource.TEXT, null)
        settleList(activity)
        // single throws unless the vase search lists exactly one article.
        val article = shownAdapter(activity.window.decorView, ProductsListAdapter::class.java)!!.items.single()
        activity.wishListRepository.get().changeWishlistState(article, "PLP")
        // the fourth tab, which opens the wishlist, shows the count in its title view.
        val badge = activity.requireViewById<android.view.View>(ViewIds.fourthItem).requireViewById<TextView>(ViewIds.title)
        settle { badge.text.toString() == "1" }
        // text and visibility are compared together, so a hidden badge with the right count still
        // fails.
        assertEquals("1" to android.view.View.VISIBLE, badge.text.toString() to badge.visibility)
    }

    @Test
    fun aCategoryLinkListsTheCategorysArticles() {
        val activity = launchApp()
        activity.router.handleContentLinkRedirect(ContentLinkRedirect("tische", contentLinkRedirectType = ContentLinkRedirectType.CONTENT_TREE_NODE))
        settleList(activity)
        assertEquals(listOf("A2001", "A2002", "A2003"), listedSkus(activity))
    }

    @Test
    fun anArticleLinkOpensItsProductPage() {
        val activity = launchApp()
        // an ARTICLE redirect takes the SKU as its key; handOn<PdpActivity>() supplies the product
        // page for the checks below.
        activity.router.handleContentLinkRedirect(ContentLinkRedirect("A2001", contentLinkRedirectType = ContentLinkRedirectType.ARTICLE))
        val pdp = handOn<PdpActivity>()
        // findViewById and safe calls keep the wait going while the page has not yet shown its
        // title.
        settle { pdp.findViewById<TextView>(ViewIds.title)?.text?.toString() == "Esstisch Dora" }
        assertEquals("Esstisch Dora", pdp.requireViewById<TextView>(ViewIds.title).text.toString())
    }

    private fun tap(activity: MainFragmentActivity, id: Int) {
        // requireViewById throws if the id is not in the activity, failing the test at the tap.
        activity.requireViewById<android.view.View>(id).performClick()
        settle()
    }

    @Test
    fun eachNavigationTabShowsItsScreen() {
        val activity = launchApp()
        // taps the tabs in this order and ends on the first, so the home tab is checked after
        // leaving it; each step records the visible MainRootFragment class names with the tab
        // name.
        val shown = listOf(ViewIds.secondItem, ViewIds.thirdItem, ViewIds.fourthItem, ViewIds.fifthItem, ViewIds.firstItem).map { id ->
            tap(activity, id)
            // a list rather than one name, so two root fragments visible at once would fail the
            // comparison.
            activity.supportFragmentManager.fragments.filter { it is MainRootFragment && it.isVisible }.map { it.javaClass.simpleName } to activity.currentTabName
        }
        // each expected class name is wrapped in a one-element list to match the shape built
        // above.
        assertEquals(listOf("AssortmentScreen" to "sortiment", "ProfileFragment" to "account", "WishListFragment" to "wishlist", "CartFragment2" to "cart",
            "AppBrandSelectorFragment" to "home").map { listOf(it.first) to it.second }, shown)
    }

    @Test
    fun theAccountTabShowsAGuestsMenu() {
        val activity = launchApp()
        tap(activity, ViewIds.thirdItem)
        // currentList of the ListAdapter fills after the list is submitted, so the test waits
        // until it is non-empty.
        settle { shownAdapter(activity.window.decorView, ProfileMenuAdapter::class.java)?.currentList?.isNotEmpty() == true }
        val tags = shownAdapter(activity.window.decorView, ProfileMenuAdapter::class.java)!!.currentList.map { it.tag.name }
        // one pair checks both that the first three entries are authentication, header and orders
        // and that no log-out entry exists.
        assertEquals(listOf("AUTHENTICATION", "HEADER", "MY_ORDERS") to false, tags.take(3) to tags.contains("LOG_OUT"))
    }

    // the cart tab as the app opens it, after an article went into the cart
    private fun cartWith(sku: String, quantity: Int): MainFragmentActivity {
        // opened from createCartIntent rather than launchApp, so it starts on the cart.
        val activity = Robolectric.buildActivity(MainFragmentActivity::class.java, MainFragmentActivity.createCartIntent(RuntimeEnvironment.getApplication())).setup().get()
        settle()
        var added = false
        // added becomes true only when addItem's callback runs; the wait also needs the cart list
        // to show at least one row.
        activity.cartManager.addItem(sku, quantity, false, false) { added = true }
        settle { added && (shownAdapter(activity.window.decorView, CartRecyclerAdapter::class.java)?.itemCount ?: 0) > 0 }
        // checked again after the wait, so a callback that never ran fails here rather than in the
        // calling test.
        assertEquals(true, added)
        return activity
    }

    @Test
    fun theCartTabShowsTheCartsItems() {
        val adapter = shownAdapter(cartWith("A4001", 2).window.decorView, CartRecyclerAdapter::class.java)!!
        // reads each row's SKU and quantity, so the quantity of 2 given to cartWith must come back
        // unchanged and no other row may exist.
        assertEquals(listOf("A4001" to 2), (0 until adapter.itemCount).map { adapter.getCartItem(it).let { i -> i.article.sku to i.quantity } })
    }

    @Test
    fun theCartSummaryShowsTheTotalAgainAfterAChange() {
        val activity = cartWith("A4001", 1)
        // rebinds the summary view on each call and is null until the fragment has a view;
        // single() throws if there is no summary fragment or more than one.
        val total = { fragments(activity.supportFragmentManager).filterIsInstance<CartSummaryFragment>().single().view?.let { FragmentCartSummaryBinding.bind(it).ratingBlock.descriptionText.text.toString() } }
        settle { !total().isNullOrEmpty() }
        val before = total()
        activity.cartManager.updateItem("A4001", 2, false, false)
        // the wait is only for a change, so both values are asserted: 29,00 € for one item and
        // 58,00 € for two, with a no-break space before the euro sign.
        settle { total() != before }
        assertEquals(listOf("29,00\u00a0€", "58,00\u00a0€"), listOf(before, total()))
    }

    @Test
    fun theCartSummaryShowsNoGiftCardVoucherOrEcoFeeRowForACartWithoutThem() {
        val activity = cartWith("A4001", 1)
        val summary = { fragments(activity.supportFragmentManager).filterIsInstance<CartSummaryFragment>().single().view?.let { FragmentCartSummaryBinding.bind(it).ratingBlock } }
        settle { !summary()?.descriptionText?.text.isNullOrEmpty() }
        val rows = summary()!!
        // for this cart only descriptionText is shown; the other four views of the block must be
        // hidden.
        assertEquals(listOf(true, false, false, false, false), listOf(rows.descriptionText, rows.priceLabel, rows.priceValue, rows.footerText, rows.headerTitle).map { it.isShown })
    }

    @Test
    fun aCartItemSavedForLaterIsListedAndMovesBackToTheCart() {
        val activity = cartWith("A4001", 1)
        val cart = fragments(activity.supportFragmentManager).filterIsInstance<CartFragment>().single()
        // moves the cart's only item to save-for-later through the cart fragment's own manager.
        cart.saveForLaterManager.saveForLater(activity.cartManager.cartCollections.cartItems.single().article)
        val list = GroupedListBinding.bind(fragments(activity.supportFragmentManager).filterIsInstance<SaveForLaterFragment>().single().requireView()).recyclerView
        settle { list.adapter?.itemCount == 1 && activity.cartManager.cartCollections.cartItems.isEmpty() }
        // the saved row's move-to-cart link
        list.adapter!!.let { a -> a.createViewHolder(list, 0).also { a.bindViewHolder(it, 0) } }.itemView.requireViewById<android.view.View>(ViewIds.summaryCount).performClick()
        val adapter = { shownAdapter(activity.window.decorView, CartRecyclerAdapter::class.java)!! }
        settle { adapter().itemCount == 1 }
        // the article must be in the cart exactly once and the saved list must be empty.
        assertEquals(listOf("A4001") to 0, (0 until adapter().itemCount).map { adapter().getCartItem(it).article.sku } to list.adapter!!.itemCount)
    }

    @Test
    fun aZipCodeEnteredInTheDeliverySheetWaitsForTheCartAndTheClosedSheetHearsNoMore() {
        val activity = cartWith("A4001", 1)
        // the tag is how the sheet is looked up below and how its closing is detected.
        DeliveryChargeDialogFragment.newInstance(null, false).show(activity.supportFragmentManager, "DELIVERY_CHARGE_DIALOG_FRAG")
        val sheet = { activity.supportFragmentManager.findFragmentByTag("DELIVERY_CHARGE_DIALOG_FRAG") }
        settle { sheet()?.view != null }
        // the provider on the sheet returns the sheet's own model.
        val model = ViewModelProvider(sheet()!!)[DeliveryCostsViewModelBase::class.java]
        // waits on the start of the state's text, so any state whose toString begins with
        // ZipCodeNotSet ends the wait.
        settle { model.getState().value.toString().startsWith("ZipCodeNotSet") }
        val states = mutableListOf<String>()
        // observeForever delivers the current value at once; the clear below drops it, so only
        // states after the zip code are recorded.
        model.getState().observeForever { states += it.javaClass.simpleName }
        states.clear()
        model.dispatchAction(DeliveryCostsAction.OnZipCodeEntered(ZipCode("10115")))
        // the sheet must close after the zip code, so the cart change below happens with no sheet
        // shown.
        settle { sheet() == null }
        activity.cartManager.updateItem("A4001", 2, false, false)
        settle()
        // exactly these two states: the later cart update must add nothing more to the closed
        // sheet's model.
        assertEquals(listOf("Loading", "CartRefreshFinished"), states)
    }

    @Test
    fun aStatusTextsTitleShowsOnceWhenItsTextIsRefreshedAgain() {
        val view = StatusTextView(launchApp()).apply { setTitle("Hinweis"); setMessages(listOf("Lieferung verzögert", "Nicht lieferbar")) }
        // two refreshes show that a second one rebuilds the text instead of adding the title
        // again.
        view.refreshText()
        view.refreshText()
        // the title, then each message after a blank line and indented by two spaces.
        assertEquals("Hinweis\n\n  Lieferung verzögert\n\n  Nicht lieferbar", view.text.toString())
    }

    @Test
    fun aStatusTextWithoutTextIsRefreshedToEmptyText() {
        val view = StatusTextView(launchApp())
        view.refreshText()
        // with no title and no messages, the text is empty.
        assertEquals("", view.text.toString())
    }

    @Test
    fun checkoutSendsAGuestToSignInFirst() {
        val activity = cartWith("A4002", 1)
        // for a guest the click starts AuthenticationActivity at once, so the test asserts without
        // settling.
        activity.requireViewById<android.view.View>(ViewIds.retryButton).performClick()
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun theGuestCartFootersLinkOpensSignIn() {
        val activity = cartWith("A4001", 1)
        val text = activity.getString(R.string.login_registration_footer)
        // the one shown TextView whose whole text equals the footer string; single throws if none
        // or several match.
        val footer = views(activity.window.decorView).filterIsInstance<TextView>().single { it.isShown && it.text.toString() == text }
        (footer.text as Spanned).getSpans(0, text.length, ClickableSpan::class.java).single().onClick(footer)
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun anEmptyCartShowsItsEmptyStateAlone() {
        val activity = Robolectric.buildActivity(MainFragmentActivity::class.java, MainFragmentActivity.createCartIntent(RuntimeEnvironment.getApplication())).setup().get()
        settle()
        // the cart view is looked up once before the wait, so the checkout bar read below belongs
        // to that view.
        val cart = fragments(activity.supportFragmentManager).filterIsInstance<CartFragment>().single().requireView()
        val checkoutBar = cart.requireViewById<android.view.View>(ViewIds.productInfo)
        // the checkout bar goes once the cart is rendered
        settle { !checkoutBar.isShown }
        val summary = fragments(activity.supportFragmentManager).filterIsInstance<CartSummaryFragment>().single().requireView()
        assertEquals(listOf(true, false, false), listOf(cart.requireViewById<android.view.View>(ViewIds.priceBlock).isShown, summary.isShown, checkoutBar.isShown))
    }

    @Test
    fun aSignedInUserChecksOutTheShopsOwnArticlesButNotMarketplaceOnes() {
        launchApp()
        // signs in before the cart activity is built, so cartWith opens a signed-in cart.
        runBlocking { (RuntimeEnvironment.getApplication() as Home24Application).dataComponent.authenticationRepository.loginSigned("anna.muster@example.com", "Passwort123") }
        val activity = cartWith("A4002", 1)
        val checkout = activity.requireViewById<android.view.View>(ViewIds.retryButton)
        // stored before the second article goes in, so the state from before can be compared with
        // the state after.
        val ownArticles = checkout.isEnabled
        // adding A4003 is expected to disable checkout; the empty callback ignores completion, and
        // the wait is on the button instead.
        activity.cartManager.addItem("A4003", 1, false, false) { }
        settle { !checkout.isEnabled }
        assertEquals(listOf(true, false), listOf(ownArticles, checkout.isEnabled))
    }

    // background work still running when a test ends would reach the next test's start
    @After
    fun letTheAppFinish() = settle()

    companion object {
        // @JvmStatic lets JUnit see this companion function as the static method that @BeforeClass
        // requires.
        @JvmStatic
        @BeforeClass
        fun startBackend() = StandInBackend.start()

        @JvmStatic
        @AfterClass
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun theFilterButtonOnAProductListOpensTheFilterDrawer() {
        val activity = launchApp()
        activity.router.handleContentLinkRedirect(ContentLinkRedirect("tische", contentLinkRedirectType = ContentLinkRedirectType.CONTENT_TREE_NODE))
        settleList(activity)
        // the list screen's applyButton is what opens the filter drawer.
        fragments(activity.supportFragmentManager).filterIsInstance<PlpFragment>().last().requireView().requireViewById<android.view.View>(ViewIds.applyButton).performClick()
        settle { fragments(activity.supportFragmentManager).any { it is FilterDrawerFragment } }
        val drawer = fragments(activity.supportFragmentManager).filterIsInstance<FilterDrawerFragment>().single()
        // the drawer is a dialog fragment; dialog is null until it is created, which gives null
        // instead of true.
        assertEquals(true, drawer.dialog?.isShowing)
        // a price too long for a number, typed into the drawer, takes the range's top
        settle { fragments(activity.supportFragmentManager).any { it is FilteredProductsCountFragment && it.view != null } }
        val filters = fragments(activity.supportFragmentManager).filterIsInstance<FilteredProductsCountFragment>().single()
        val adapter = filters.adapter
        // each filter takes a title row and a body row
        val index = adapter.getFilters().indexOfFirst { it is RangeFilter }
        val list = views(filters.requireView()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
        // creates and binds the body row outside layout, using the fragment's first RecyclerView
        // only as parent; a range filter at index 3 has its body at row 2 * 3 + 1 = 7.
        val row = PriceRangeFilterBinding.bind(adapter.createViewHolder(list, adapter.getItemViewType(2 * index + 1)).also { adapter.bindViewHolder(it, 2 * index + 1) }.itemView)
        row.minInput.setText("99999999999")
        // both ends get the same overlong text, so both are expected to settle on the range's max.
        row.maxInput.setText("99999999999")
        val price = adapter.getFilters()[index] as RangeFilter
        // reads the filter back from the adapter and expects both selected ends to equal its max.
        assertEquals(price.max to price.max, price.selectedMin to price.selectedMax)
    }
}
