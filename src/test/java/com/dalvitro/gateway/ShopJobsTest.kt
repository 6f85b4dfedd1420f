package com.dalvitro.gateway

import android.widget.TextView
import app.model.SearchSource
import app.res.ViewIds
import com.dalvitro.account.ui.screen.AuthenticationActivity
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.search.ContentLinkRedirect
import com.dalvitro.android.domain.entity.search.ContentLinkRedirectType
import com.dalvitro.gateway.ui.presentation.screen.cart.CartRecyclerAdapter
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import com.dalvitro.gateway.ui.presentation.screen.pdp.PdpActivity
import com.dalvitro.gateway.ui.presentation.screen.plp.ProductsListAdapter
import com.dalvitro.gateway.ui.presentation.screen.plp.PlpFragment
import com.dalvitro.gateway.ui.presentation.screen.plp.drawer.FilterDrawerFragment
import com.dalvitro.gateway.ui.presentation.screen.main.root.MainRootFragment
import com.dalvitro.gateway.ui.presentation.screen.profile.ProfileMenuAdapter
import com.dalvitro.gateway.ui.presentation.screen.cart.CartFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import start.listedSkus
import start.shownAdapter
import start.StartApplication

// the shop's jobs from the program's start: the launcher initialises the app, then each screen opens as the app opens it
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class ShopJobsTest {

    private fun launch(intent: android.content.Intent?): MainFragmentActivity =
        Robolectric.buildActivity(MainFragmentActivity::class.java, intent).setup().get().also { settle() }

    private fun start(): MainFragmentActivity =
        RuntimeEnvironment.getApplication().let { launch(it.packageManager.getLaunchIntentForPackage(it.packageName)) }

    @Test
    fun searchListsTheMatchingArticles() {
        val activity = start()
        activity.router.showSearchResults("sofa", SearchSource.TEXT, null)
        settle()
        assertEquals(listOf("A1001", "A1002", "A1003", "A1004"), listedSkus(activity))
    }

    @Test
    fun anArticleSavedFromAListCountsOnTheWishlistTab() {
        val activity = start()
        activity.router.showSearchResults("vase", SearchSource.TEXT, null)
        settle()
        val article = shownAdapter(activity.window.decorView, ProductsListAdapter::class.java)!!.items.single()
        activity.wishListRepository.get().changeWishlistState(article, "PLP")
        settle()
        val badge = activity.requireViewById<android.view.View>(ViewIds.fourthItem).requireViewById<TextView>(ViewIds.title)
        assertEquals("1" to android.view.View.VISIBLE, badge.text.toString() to badge.visibility)
    }

    @Test
    fun aCategoryLinkListsTheCategorysArticles() {
        val activity = start()
        activity.router.handleContentLinkRedirect(ContentLinkRedirect("tische", contentLinkRedirectType = ContentLinkRedirectType.CONTENT_TREE_NODE))
        settle()
        assertEquals(listOf("A2001", "A2002", "A2003"), listedSkus(activity))
    }

    @Test
    fun anArticleLinkOpensItsProductPage() {
        val activity = start()
        activity.router.handleContentLinkRedirect(ContentLinkRedirect("A2001", contentLinkRedirectType = ContentLinkRedirectType.ARTICLE))
        val pdp = Robolectric.buildActivity(PdpActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        settle()
        assertEquals("Esstisch Dora", pdp.requireViewById<TextView>(ViewIds.title).text.toString())
    }

    private fun tap(activity: MainFragmentActivity, id: Int) {
        activity.requireViewById<android.view.View>(id).performClick()
        settle()
    }

    @Test
    fun eachNavigationTabShowsItsScreen() {
        val activity = start()
        val shown = listOf(ViewIds.secondItem, ViewIds.thirdItem, ViewIds.fourthItem, ViewIds.fifthItem, ViewIds.firstItem).map { id ->
            tap(activity, id)
            activity.supportFragmentManager.fragments.filter { it is MainRootFragment && it.isVisible }.map { it.javaClass.simpleName } to activity.currentTabName
        }
        assertEquals(listOf("AssortmentScreen" to "sortiment", "ProfileFragment" to "account", "WishListFragment" to "wishlist", "CartFragment2" to "cart",
            "AppBrandSelectorFragment" to "home").map { listOf(it.first) to it.second }, shown)
    }

    @Test
    fun theAccountTabShowsAGuestsMenu() {
        val activity = start()
        tap(activity, ViewIds.thirdItem)
        val tags = shownAdapter(activity.window.decorView, ProfileMenuAdapter::class.java)!!.currentList.map { it.tag.name }
        assertEquals(listOf("AUTHENTICATION", "HEADER", "MY_ORDERS") to false, tags.take(3) to tags.contains("LOG_OUT"))
    }

    // the cart tab as the app opens it, after an article went into the cart
    private fun cartWith(sku: String, quantity: Int): MainFragmentActivity {
        val activity = launch(MainFragmentActivity.createCartIntent(RuntimeEnvironment.getApplication()))
        var added = false
        activity.cartManager.addItem(sku, quantity, false, false) { added = true }
        settle()
        assertEquals(true, added)
        return activity
    }

    @Test
    fun theCartTabShowsTheCartsItems() {
        val adapter = shownAdapter(cartWith("A4001", 2).window.decorView, CartRecyclerAdapter::class.java)!!
        assertEquals(listOf("A4001" to 2), (0 until adapter.itemCount).map { adapter.getCartItem(it).let { i -> i.article.sku to i.quantity } })
    }

    @Test
    fun savingACartItemForLaterMovesItToTheSavedList() {
        val activity = cartWith("A4001", 1)
        val cart = fragments(activity.supportFragmentManager).filterIsInstance<CartFragment>().single()
        cart.saveForLaterManager.saveForLater(activity.cartManager.cartCollections.cartItems.single().article)
        settle()
        assertEquals(emptyList<String>() to listOf("A4001"), activity.cartManager.cartCollections.cartItems.map { it.article.sku } to cart.saveForLaterManager.articles.map(Article::sku))
    }

    @Test
    fun checkoutSendsAGuestToSignInFirst() {
        val activity = cartWith("A4002", 1)
        activity.requireViewById<android.view.View>(ViewIds.retryButton).performClick()
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = StandInBackend.start()

        @JvmStatic
        @AfterClass
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun theFilterButtonOnAProductListOpensTheFilterDrawer() {
        val activity = start()
        activity.router.handleContentLinkRedirect(ContentLinkRedirect("tische", contentLinkRedirectType = ContentLinkRedirectType.CONTENT_TREE_NODE))
        settle()
        fragments(activity.supportFragmentManager).filterIsInstance<PlpFragment>().last().requireView().requireViewById<android.view.View>(ViewIds.applyButton).performClick()
        settle()
        val drawer = fragments(activity.supportFragmentManager).filterIsInstance<FilterDrawerFragment>().single()
        assertEquals(true, drawer.dialog?.isShowing)
    }
}
