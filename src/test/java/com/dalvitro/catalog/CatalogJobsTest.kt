package com.dalvitro.catalog

import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.ErrorListBinding
import app.binding.FormScreenBinding
import app.binding.ListScreenBinding
import app.binding.RedeemScreenBinding
import app.deeplink2.DeepLinkReceiver
import app.event2.CascadingVoucherEvent
import app.event2.GiftCardsEvent
import app.voucher.VoucherEntity
import app.category.ProductCategoryAdapter
import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.entity.search.ContentLinkRedirect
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
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import kotlinx.coroutines.runBlocking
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
import start.StartApplication

// the catalogue's screens as the running app opens them, against the stand-in backend
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class CatalogJobsTest {

    @Test
    fun theCategoryScreenListsTheSubcategoriesOfTheLinkedCategory() {
        val app = RuntimeEnvironment.getApplication()
        val main = launchApp()
        main.router.showProductCategories("moebel", ThirdPartyBackendConfig.fallback())
        settle()

        val list = ErrorListBinding.bind(fragments(main.supportFragmentManager).filterIsInstance<ProductCategoriesFragment>().single().requireView()).recyclerView
        assertEquals(ProductCategoryAdapter::class.java, list.adapter?.javaClass)
        assertTrue(list.adapter!!.itemCount > 0)
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    private fun start() = launchApp()

    @Test
    fun theBrandsScreenListsTheBrandsAndOpensTheChosenOne() {
        val main = start()
        main.router.openZalleFen()
        val brands = Robolectric.buildActivity(CatalogActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        val adapter = fragments(brands.supportFragmentManager).filterIsInstance<ZalleFenFragment>().single().zalleFenAdapter
        assertTrue(adapter.itemCount > 1 && adapter.isHeaderPosition(0) && !adapter.isHeaderPosition(1))
        // tapping the first brand opens the shop's list of that brand
        adapter.createViewHolder(brands.requireViewById(android.R.id.content), adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }.itemView.performClick()
        settle()
        val redirect = shadowOf(brands).nextStartedActivity.getParcelableExtra<ContentLinkRedirect>("EXTRA_CONTENT_LINK_REDIRECT")
        assertEquals("brand=Esprit Home", redirect?.urlParams)
    }

    @Test
    fun sharedProductsImportIntoTheCart() {
        val main = start()
        main.router.showImportProducts(listOf("A2001", "A4001"))
        settle()
        ListScreenBinding.bind(fragments(main.supportFragmentManager).filterIsInstance<ImportProductsFragment>().single().requireView()).primaryButton.performClick()
        settle()
        // the import closes the sheet and opens the start screen again, which shows the cart's new items
        val restarted = Robolectric.buildActivity(MainFragmentActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        assertEquals(listOf("A2001", "A4001"), restarted.cartManager.cartCollections.cartItems.map { it.article.sku }.sorted())
    }

    @Test
    fun aVoucherFromALinkIsAppliedToTheCartAndListedInTheVoucherManager() {
        val cart = Robolectric.buildActivity(MainFragmentActivity::class.java, MainFragmentActivity.createCartIntent(app)).setup()
        settle()
        cart.get().cartManager.addItem("A2001", 1, false, false) { }
        settle()
        LocalBroadcastManager.getInstance(app).sendBroadcast(DeepLinkReceiver.createIntent(Uri.parse("https://shop.example/cart?voucher=WILLKOMMEN10")))
        settle()
        // the link reaches the running start screen as a new intent
        cart.pause().newIntent(shadowOf(app).nextStartedActivity).resume()
        settle()
        val main = cart.get()
        assertEquals("WILLKOMMEN10", main.cartManager.cartResponse?.cart?.voucher?.code)
        // the cart's first menu row opens the voucher manager, which lists the vouchers stored on the device
        val menu = views(main.window.decorView).firstNotNullOf { (it as? RecyclerView)?.adapter as? ProfileMenuAdapter }
        menu.createViewHolder(main.requireViewById(android.R.id.content), menu.getItemViewType(0)).also { menu.bindViewHolder(it, 0) }.itemView.performClick()
        settle()
        val manager = fragments(main.supportFragmentManager).filterIsInstance<VoucherManagerFragment>().single()
        val viewModel = ViewModelProvider(manager)[VoucherViewModel::class.java]
        assertEquals(listOf("WILLKOMMEN10" to true), (viewModel.voucherListState.value as VoucherListState.VoucherListSuccess).vouchers.map { it.code to it.selected })
        // tapping the voucher already applied sends nothing again
        val rows = RedeemScreenBinding.bind(manager.requireView()).recyclerView
        rows.adapter!!.let { a -> a.createViewHolder(rows, a.getItemViewType(0)).also { a.bindViewHolder(it, 0) } }.itemView.performClick()
        settle()
        assertEquals(null, viewModel.commands.value)
    }

    // the voucher database's migrations: a voucher stored by the first version is still there after the update
    @Test
    fun aVoucherStoredByTheFirstDatabaseVersionSurvivesTheUpdate() {
        app.deleteDatabase("home24_db")
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("home24_db").apply { parentFile!!.mkdirs() }, null).use { db ->
            db.execSQL("CREATE TABLE `VoucherEntity` (`code` TEXT NOT NULL, `amount` INTEGER NOT NULL, `percentage` INTEGER, `minOrderValueInCents` INTEGER NOT NULL, `discountTotal` REAL NOT NULL, " +
                "`validTo` INTEGER, `active` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `onSaleStatus` TEXT NOT NULL, `cartError` TEXT, PRIMARY KEY(`code`))")
            db.execSQL("INSERT INTO VoucherEntity VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", arrayOf<Any?>("SOFA50", 5000, null, 50000, 0.0, null, 1, 1, "NOT_ON_SALE", null))
            db.version = 1
        }
        val stored = runBlocking { Home24Database.buildDatabase(app).voucherDao.getVouchers() }.single()
        assertEquals(listOf("SOFA50", VoucherEntity.VoucherType2.UNKNOWN, null), listOf(stored.code, stored.type, stored.discountRanges))
    }

    private fun cartWith(sku: String): MainFragmentActivity =
        Robolectric.buildActivity(MainFragmentActivity::class.java, MainFragmentActivity.createCartIntent(app)).setup().get().also { main ->
            settle()
            main.cartManager.addItem(sku, 1, false, false) { }
            settle()
        }

    @Test
    fun aVoucherEnteredInTheVoucherManagerIsAppliedToTheCart() {
        val main = cartWith("A2001")
        main.rxBus.send(CascadingVoucherEvent(main, "EUR", cascadingVoucherDetails = null))
        settle()
        val sheet = RedeemScreenBinding.bind(fragments(main.supportFragmentManager).filterIsInstance<VoucherManagerFragment>().single().requireView())
        sheet.textInputLayout.editText!!.setText("WILLKOMMEN10")
        sheet.redeemButton.performClick()
        settle()
        assertEquals("WILLKOMMEN10", main.cartManager.cartResponse?.cart?.voucher?.code)
    }

    @Test
    fun aGiftCardRedeemedInItsSheetIsListedAndDeductedFromTheCart() {
        val main = cartWith("A2001")
        main.rxBus.send(GiftCardsEvent(main, main.cartManager.cartResponse?.cart?.giftCardsInfo))
        settle()
        val sheet = FormScreenBinding.bind(fragments(main.supportFragmentManager).filterIsInstance<GiftCardFragment>().single().requireView())
        sheet.codeLayout.editText!!.setText("GESCHENK-2000")
        sheet.redeemButton.performClick()
        settle()
        assertEquals(1, sheet.recyclerView.adapter?.itemCount)
        assertEquals(20.0, main.cartManager.cartResponse?.cart?.giftCardsInfo?.deductionTotal?.amount)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = StandInBackend.start()

        @JvmStatic
        @AfterClass
        fun stopBackend() = StandInBackend.stop()
    }
}
