/*
 * Runs catalogue and cart flows in the whole app under Robolectric against StandInBackend, started
 * once for the class. It covers category and brand lists, importing shared products, vouchers from
 * a link and from the voucher manager, gift cards, and the voucher database's migration from its
 * first version. List rows are checked by creating and binding view holders by hand, and screens
 * are found by walking the fragment manager. Results that come from the backend are waited for
 * with settle conditions. The cart tests share add(), which waits for the cart manager's callback
 * before the test goes on.
 */
package com.dalvitro.catalog

import android.app.Application
import android.content.pm.ActivityInfo
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.ErrorListBinding
import app.binding.FormScreenBinding
import app.binding.InfoCardBinding
import app.binding.ListScreenBinding
import app.binding.RedeemScreenBinding
import app.deeplink2.DeepLinkReceiver
import app.event2.CascadingVoucherEvent
import app.event2.GiftCardsEvent
import app.voucher.VoucherEntity
import app.category.ProductCategoryAdapter
import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.catalog.ui.screen.CatalogActivity
import com.dalvitro.catalog.ui.screen.article.importing.ImportProductsFragment
import com.dalvitro.catalog.ui.screen.categories.ProductCategoriesFragment
import com.dalvitro.catalog.ui.screen.giftcard.GiftCardFragment
import com.dalvitro.catalog.ui.screen.voucher.VoucherListState
import com.dalvitro.catalog.ui.screen.voucher.VoucherManagerFragment
import com.dalvitro.catalog.ui.screen.voucher.VoucherViewModel
import com.dalvitro.catalog.ui.screen.zallefen.ZalleFenFragment
import com.dalvitro.database.Home24Database
import com.dalvitro.gateway.ui.presentation.screen.cart.ProfileMenuAdapter
import com.dalvitro.gateway.ui.presentation.screen.cart.summary.CartSummaryFragment
import app.ui.binding.FragmentCartSummaryBinding
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import com.dalvitro.gateway.ui.presentation.screen.plp.ProductsListAdapter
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
import start.launchApp
import start.settle
import start.fragments
import start.handOn
import start.listedSkus
import start.shownAdapter
import start.views
import start.StartApplication

// the catalogue's screens as the running app opens them, against the stand-in backend
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class CatalogJobsTest {

    @Test
    fun theCategoryScreenListsTheSubcategoriesOfTheLinkedCategory() {
        val main = launchApp()
        // Opens the category screen for moebel through the router, with the fallback third-party
        // config.
        main.router.showProductCategories("moebel", ThirdPartyBackendConfig.fallback())
        // A lambda, re-read on each check, since the fragment and its view only exist after the
        // router's transaction has run.
        val list = { fragments(main.supportFragmentManager).firstNotNullOfOrNull { (it as? ProductCategoriesFragment)?.view }?.let { ErrorListBinding.bind(it).recyclerView } }
        // The wait ends once the list has a ProductCategoryAdapter set.
        settle { list()?.adapter is ProductCategoryAdapter }

        // the rows as the list binds them
        val adapter = list()?.adapter as ProductCategoryAdapter
        // Each position gets a fresh view holder bound by hand, so every row's text is read even
        // if the list never laid the row out. All TextViews under each row are collected.
        val shown = (0 until adapter.itemCount).flatMap { i ->
            views(adapter.createViewHolder(list()!!, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView).filterIsInstance<TextView>().map { it.text.toString() }
        }
        // The collected texts serve as the failure message, so a miss shows what was listed.
        assertTrue(shown.toString(), shown.containsAll(listOf("Sofas", "Tische")))
    }

    /**
     * A getter, read at each use, so it returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    // the screen's fragment of that type, once it has its view
    private inline fun <reified F : Fragment> FragmentActivity.shown(): F {
        // Waits until a fragment of type F has a view, then requires exactly one such fragment:
        // single() fails on none or on two.
        settle { fragments(supportFragmentManager).any { it is F && it.view != null } }
        return fragments(supportFragmentManager).filterIsInstance<F>().single()
    }

    @Test
    fun theBrandsScreenListsTheBrandsAndOpensTheChosenOne() {
        // Started with the launcher intent, as the home screen would start it.
        val main = Robolectric.buildActivity(MainFragmentActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        settle()
        main.get().router.openZalleFen()
        // openZalleFen starts CatalogActivity, and the adapter comes from its ZalleFenFragment.
        val brands = handOn<CatalogActivity>()
        val adapter = brands.shown<ZalleFenFragment>().zalleFenAdapter
        settle { adapter.itemCount > 1 }
        // Position 0 must be a header and 1 a brand row, which is why the first brand is at
        // position 1.
        assertTrue(adapter.itemCount > 1 && adapter.isHeaderPosition(0) && !adapter.isHeaderPosition(1))
        // tapping the first brand opens the shop's list of that brand
        adapter.createViewHolder(brands.requireViewById(android.R.id.content), adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }.itemView.performClick()
        // the start screen (single task in the manifest) takes it in onNewIntent and lists the brand's articles
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.packageManager.getActivityInfo(main.get().componentName, 0).launchMode)
        // The brand's intent reaches the existing main, and the test continues in it.
        val list = handOn(main)
        settle { shownAdapter(list.window.decorView, ProductsListAdapter::class.java)?.items?.isNotEmpty() == true }
        // The chosen brand's list holds just A4003.
        assertEquals(listOf("A4003"), listedSkus(list))
    }

    @Test
    fun sharedProductsImportIntoTheCart() {
        val main = launchApp()
        // Importing two SKUs opens the import sheet, found as the single ImportProductsFragment.
        main.router.showImportProducts(listOf("A2001", "A4001"))
        val sheet = ListScreenBinding.bind(main.shown<ImportProductsFragment>().requireView())
        main.router.showImportProducts(listOf("A2001")) // a second link shows no second sheet over the first
        settle { sheet.contentGroup.isVisible && sheet.primaryButton.isEnabled && sheet.recyclerView.childCount > 0 } // the products to import are listed
        // Counted before the click, because the import closes the sheet. The pair is rows listed
        // and sheets open.
        val rows = sheet.recyclerView.childCount to fragments(main.supportFragmentManager).count { it is ImportProductsFragment }
        sheet.primaryButton.performClick()
        // the import closes the sheet and opens the start screen on its cart tab, which shows the cart's new items
        val restarted = handOn<MainFragmentActivity>()
        settle { restarted.cartManager.cartCollections.cartItems.isNotEmpty() }
        // The SKUs are sorted, so the order in which the cart returns items does not matter. The
        // pair also checks that the cart tab is current.
        assertEquals(listOf("A2001", "A4001") to "cart", restarted.cartManager.cartCollections.cartItems.map { it.article.sku }.sorted() to restarted.currentTabName)
        // Checked last, so the message reports both counts if there are no rows or more than one
        // sheet.
        assertTrue("rows, sheets: $rows", rows.first > 0 && rows.second == 1)
    }

    @Test
    fun sharedProductsThatTheShopDoesNotKnowShowTheErrorWithoutTheImportButtons() {
        val main = launchApp()
        // NOPE99 is a SKU the shop does not know.
        main.router.showImportProducts(listOf("NOPE99"))
        val sheet = ListScreenBinding.bind(main.shown<ImportProductsFragment>().requireView())
        settle { sheet.errorView.isVisible }
        // isShown is used, not visibility alone. The error must be on screen and neither import
        // button shown.
        assertEquals(listOf(true, false, false), listOf(sheet.errorView, sheet.primaryButton, sheet.secondaryButton).map { it.isShown })
    }

    @Test
    fun aVoucherFromALinkIsAppliedToTheCartAndListedInTheVoucherManager() {
        // Starts main straight on the cart tab through createCartIntent.
        val cart = Robolectric.buildActivity(MainFragmentActivity::class.java, MainFragmentActivity.createCartIntent(app)).setup()
        add(cart.get(), "A2001")
        // The voucher link is sent as a local broadcast built by DeepLinkReceiver.createIntent.
        LocalBroadcastManager.getInstance(app).sendBroadcast(DeepLinkReceiver.createIntent(Uri.parse("https://shop.example/cart?voucher=WILLKOMMEN10")))
        // the link reaches the running start screen as a new intent
        val main = handOn(cart)
        // The wait ends once the cart's voucher code is WILLKOMMEN10.
        settle { main.cartManager.cartResponse?.cart?.voucher?.code == "WILLKOMMEN10" }
        assertEquals("WILLKOMMEN10", main.cartManager.cartResponse?.cart?.voucher?.code)
        // the cart's first menu row opens the voucher manager, which lists the vouchers stored on the device
        val menu = views(main.window.decorView).firstNotNullOf { (it as? RecyclerView)?.adapter as? ProfileMenuAdapter }
        // Row 0 is bound by hand with the content view as parent, then clicked.
        menu.createViewHolder(main.requireViewById(android.R.id.content), menu.getItemViewType(0)).also { menu.bindViewHolder(it, 0) }.itemView.performClick()
        val manager = main.shown<VoucherManagerFragment>()
        // ViewModelProvider scoped to manager returns the same VoucherViewModel the fragment uses.
        val viewModel = ViewModelProvider(manager)[VoucherViewModel::class.java]
        settle { viewModel.voucherListState.value is VoucherListState.VoucherListSuccess }
        // The voucher from the link must be listed exactly once and marked selected.
        assertEquals(listOf("WILLKOMMEN10" to true), (viewModel.voucherListState.value as VoucherListState.VoucherListSuccess).vouchers.map { it.code to it.selected })
        // tapping the voucher already applied sends nothing again
        val rows = RedeemScreenBinding.bind(manager.requireView()).recyclerView
        // Clicks the first voucher row, which is the one already applied.
        rows.adapter!!.let { a -> a.createViewHolder(rows, a.getItemViewType(0)).also { a.bindViewHolder(it, 0) } }.itemView.performClick()
        settle()
        // commands has no value, so the click issued no command.
        assertEquals(null, viewModel.commands.value)
    }

    // the voucher database's migrations: a voucher stored by the first version is still there after the update. A plain
    // application: the app's own start opens this database on a background thread, which would race the seeding below.
    @Test
    @Config(application = Application::class)
    fun aVoucherStoredByTheFirstDatabaseVersionSurvivesTheUpdate() {
        // Removes any database left from before, so the seeding below creates version 1 from
        // nothing.
        app.deleteDatabase("home24_db")
        // The parent directory is created first so that the file can be opened at the app's
        // database path.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("home24_db").apply { parentFile!!.mkdirs() }, null).use { db ->
            db.execSQL("CREATE TABLE `VoucherEntity` (`code` TEXT NOT NULL, `amount` INTEGER NOT NULL, `percentage` INTEGER, `minOrderValueInCents` INTEGER NOT NULL, `discountTotal` REAL NOT NULL, " +
                "`validTo` INTEGER, `active` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `onSaleStatus` TEXT NOT NULL, `cartError` TEXT, PRIMARY KEY(`code`))")
            // The values follow the column order: code SOFA50, amount 5000, percentage null,
            // minOrderValueInCents 50000, discountTotal 0.0, validTo null, active 1, selected 1,
            // onSaleStatus NOT_ON_SALE and cartError null.
            db.execSQL("INSERT INTO VoucherEntity VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", arrayOf<Any?>("SOFA50", 5000, null, 50000, 0.0, null, 1, 1, "NOT_ON_SALE", null))
            // Version 1 makes buildDatabase run its migrations from the first version when it
            // opens the file.
            db.version = 1
        }
        // single() fails unless exactly one voucher survives the migration.
        val stored = runBlocking { Home24Database.buildDatabase(app).voucherDao.getVouchers() }.single()
        // The first version had no type or range columns. The migrated row keeps its code, gets
        // type UNKNOWN and has null discount ranges.
        assertEquals(listOf("SOFA50", VoucherEntity.VoucherType2.UNKNOWN, null), listOf(stored.code, stored.type, stored.discountRanges))
    }

    // the cart tab as the app opens it, after an article went into the cart
    private fun cartWith(sku: String): MainFragmentActivity =
        Robolectric.buildActivity(MainFragmentActivity::class.java, MainFragmentActivity.createCartIntent(app)).setup().get().also { add(it, sku) }

    /**
     * Settles first so the cart screen is ready, then waits for addItem's callback. The assertion
     * fails the test if the callback never came.
     */
    private fun add(main: MainFragmentActivity, sku: String) {
        settle()
        var added = false
        main.cartManager.addItem(sku, 1, false, false) { added = true }
        settle { added }
        assertTrue(added)
    }

    @Test
    fun aVoucherEnteredInTheVoucherManagerIsAppliedToTheCart() {
        val main = cartWith("A2001")
        // The voucher manager opens when a CascadingVoucherEvent is sent on the rxBus, here with
        // no cascading details.
        main.rxBus.send(CascadingVoucherEvent(main, "EUR", cascadingVoucherDetails = null))
        val sheet = RedeemScreenBinding.bind(main.shown<VoucherManagerFragment>().requireView())
        sheet.textInputLayout.editText!!.setText("WILLKOMMEN10")
        sheet.redeemButton.performClick()
        // The wait ends once the cart reports WILLKOMMEN10 as its voucher.
        settle { main.cartManager.cartResponse?.cart?.voucher?.code == "WILLKOMMEN10" }
        // the cart summary's voucher row shows the discount: 10 % of 399,00 €
        val row = { fragments(main.supportFragmentManager).filterIsInstance<CartSummaryFragment>().single().view?.let { FragmentCartSummaryBinding.bind(it).ratingBlock.footerText.text.toString() } }
        // The row text is read through a lambda, so each check sees the summary fragment's current
        // view. It waits until the text contains a price.
        settle { row()?.contains("€") == true }
        // The expected price has a non-breaking space before €, and only the text after format is
        // compared.
        assertEquals("WILLKOMMEN10" to "39,90\u00a0€", main.cartManager.cartResponse?.cart?.voucher?.code to row()?.substringAfter("format "))
    }

    @Test
    fun aGiftCardRedeemedInItsSheetIsListedAndDeductedFromTheCart() {
        val main = cartWith("A2001")
        // The gift card sheet opens through a GiftCardsEvent that carries the cart's current gift
        // card info.
        main.rxBus.send(GiftCardsEvent(main, main.cartManager.cartResponse?.cart?.giftCardsInfo))
        val sheet = FormScreenBinding.bind(main.shown<GiftCardFragment>().requireView())
        sheet.codeLayout.editText!!.setText("GESCHENK-2000")
        sheet.redeemButton.performClick()
        // The wait ends once the cart reports a deduction total of 20.0.
        settle { main.cartManager.cartResponse?.cart?.giftCardsInfo?.deductionTotal?.amount == 20.0 }
        // The sheet lists exactly one redeemed card.
        assertEquals(1, sheet.recyclerView.adapter?.itemCount)
        assertEquals(20.0, main.cartManager.cartResponse?.cart?.giftCardsInfo?.deductionTotal?.amount)
    }

    // background work still running when a test ends would reach the next test's start
    @After
    fun letTheAppFinish() = settle()

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = StandInBackend.start()

        @JvmStatic
        @AfterClass
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun aGiftCardRowReusedForACardWithoutExpiryShowsNoDate() {
        val main = launchApp()
        // A single price from Price.newInstance(2000, "EUR") is used for both amounts of each
        // card.
        val euros = com.dalvitro.android.domain.entity.pdp.Price.newInstance(2000, "EUR")
        // Two cards: the first has an expiry date, the second has null.
        val cards = listOf(
            com.dalvitro.android.domain.entity.cart.GiftCard("1", "****1111", euros, euros, java.util.Date(1_900_000_000_000)),
            com.dalvitro.android.domain.entity.cart.GiftCard("2", "****2222", euros, euros, null)
        )
        // The adapter is created on its own, outside any screen, with a click handler that does
        // nothing.
        val adapter = com.dalvitro.catalog.ui.screen.giftcard.GiftCardAdapter {}.apply { submitList(cards) }
        // one row, bound to the first card and then reused for the second, as the list recycles its rows
        val row = adapter.createViewHolder(main.requireViewById(android.R.id.content), 0).also { adapter.bindViewHolder(it, 0); adapter.bindViewHolder(it, 1) }
        // After the rebind to the card without expiry, the subtitle must be empty, so the first
        // card's date must not stay on the reused row.
        assertEquals("", InfoCardBinding.bind(row.itemView).subtitle.text.toString())
    }
}
