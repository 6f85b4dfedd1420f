package com.dalvitro.gateway

import android.content.Intent
import android.net.Uri
import android.content.ComponentName
import android.content.IntentFilter
import android.webkit.WebView
import com.dalvitro.gateway.pdp.mvp.presenter.pdp.PdpPresenter
import com.dalvitro.gateway.ui.presentation.screen.ar.ArLaunchActivity
import pdpcontract.GeneralPresenter
import pdpcontract.PdpViewContract
import app.event.VersionPreviewEvent
import app.di5.GatewayComponentHolder
import com.dalvitro.common.content.ScreenDetail
import com.dalvitro.gateway.ui.presentation.screen.version.VersionActivity
import com.dalvitro.gateway.ui.presentation.screen.webview.WebActivity
import android.view.View
import app.res.ViewIds
import com.dalvitro.android.domain.entity.search.ContentLinkRedirect
import com.dalvitro.android.domain.entity.search.ContentLinkRedirectType
import com.dalvitro.gateway.deeplink.interceptors.UniversalLinksActivity
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import com.dalvitro.gateway.ui.presentation.screen.pdp.PdpActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import start.NoPendingDynamicLinks
import start.RemoteConfigDefaults
import start.StandInBackend
import start.StartApplication
import start.listedSkus
import start.settle

// the gateway's jobs from the program's start: deep links, the product page, web pages, the version notice, the home page, AR
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class GatewayJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun launch(intent: Intent?): ActivityController<MainFragmentActivity> =
        Robolectric.buildActivity(MainFragmentActivity::class.java, intent).setup().also { settle() }

    private fun start() = launch(app.packageManager.getLaunchIntentForPackage(app.packageName))

    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } } ?: emptyList())

    // what Android does with the single-top intent the app starts for the main screen on top: pause, onNewIntent, resume
    private fun handOn(main: ActivityController<MainFragmentActivity>) {
        main.pause().newIntent(shadowOf(app).nextStartedActivity).resume()
        settle()
    }

    @Test
    fun aUniversalLinkOpensItsTarget() {
        val main = start()
        Robolectric.buildActivity(UniversalLinksActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.de/search?query=tisch"))).setup()
        settle()
        handOn(main)
        assertEquals(listOf("A2001", "A2002", "A2003"), listedSkus(main.get()))
    }

    // the product page as an article link opens it
    private fun productPage(main: ActivityController<MainFragmentActivity>, sku: String): PdpActivity {
        main.get().router.handleContentLinkRedirect(ContentLinkRedirect(sku, contentLinkRedirectType = ContentLinkRedirectType.ARTICLE))
        return Robolectric.buildActivity(PdpActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().also { settle() }
    }

    @Test
    fun theProductPagesAddToCartButtonPutsTheArticleInTheCart() {
        val main = start()
        val pdp = productPage(main, "A2001")
        pdp.requireViewById<View>(ViewIds.cartRemoveButton).performClick()
        settle(until = { main.get().cartManager.cartCollections.cartItems.isNotEmpty() })
        assertEquals(listOf("A2001" to 1), main.get().cartManager.cartCollections.cartItems.map { it.article.sku to it.quantity })
    }

    @Test
    fun aWebLinkOpensTheWebPage() {
        val main = start()
        val url = "https://www.example.de/service/kontakt"
        main.get().router.handleContentLinkRedirect(ContentLinkRedirect("", url, contentLinkRedirectType = ContentLinkRedirectType.EXTERNAL))
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle()
        assertEquals(url, shadowOf(descendants(web.window.decorView).filterIsInstance<WebView>().single()).lastLoadedUrl)
    }

    @Test
    fun theVersionNoticeEventOpensTheNoticeWhoseButtonLinksToTheUpdate() {
        val link = Uri.parse("https://www.example.de/app")
        // a device with a browser
        val browser = ComponentName("browser", "browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        start()
        // the event TrackingReceiver sends for a screen that remote config gives a version notice (the receiver gets no tracking broadcast yet: requests-resources)
        GatewayComponentHolder.gatewayComponent.rxBus.send(VersionPreviewEvent(ScreenDetail("home", "Neue Version", "Jetzt aktualisieren", "Aktualisieren", link.toString(), "4.70.0", "2099-01-01")))
        settle()
        val version = Robolectric.buildActivity(VersionActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        version.requireViewById<View>(ViewIds.actionButton).performClick()
        assertEquals(link, shadowOf(app).nextStartedActivity?.data)
    }

    @Test
    fun theHomePageShowsItsSlicesOnceWhenTheAppComesBack() {
        val main = start()
        fun slices() = descendants(main.get().window.decorView).filter { it.id == ViewIds.headerContainer && it.isShown }.map { (it as android.view.ViewGroup).childCount }
        settle(until = { slices().sum() > 0 })
        val shown = slices()
        main.pause().stop().start().resume()
        settle()
        assertEquals(true to shown, (shown.sum() > 0) to slices())
    }

    @Test
    fun onADeviceWithoutArCoreTheArEntryClosesAtOnce() {
        val pdp = productPage(start(), "A2001")
        // what the product page's AR entry asks for
        (pdp.getPresenter<PdpViewContract, GeneralPresenter>() as PdpPresenter).openArView()
        val ar = Robolectric.buildActivity(ArLaunchActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(true to null, ar.isFinishing to shadowOf(app).nextStartedActivity)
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
