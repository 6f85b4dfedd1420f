/*
 * Exercises the gateway's screens under Robolectric, starting from the launcher intent. It covers
 * universal and in-app links, product pages with cart, gallery, variants, reviews and AR, web
 * pages, the version notice, the home page and account menu screens. Most tests start
 * MainFragmentActivity through start, then follow the activities the app opens via handOn or the
 * shadow application's started-activity record. They poll with settle until a condition holds and
 * assert on views found by id, type or text. productPage, openMenuItem, followUnknownLink and
 * activityStartedBy chain the steps that several tests share. The backend runs once for the class,
 * and every test ends with a settle.
 */
package com.dalvitro.gateway

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.reviews2.PdpReviewsPageView
import app.reviews2.ReviewsAdapter
import com.dalvitro.gateway.pdp.mvp.view.nested.PdpGeneralView
import com.dalvitro.gateway.pdp.mvp.view.nested.PdpStickyBannerView
import com.dalvitro.gateway.pdp.mvp.presenter.nested.SharePresenter
import app.pdp.view.ShareView
import com.dalvitro.gateway.pdp.mvp.view.gallery.GalleryFullScreenActivity
import com.dalvitro.gateway.pdp.mvp.view.gallery.GalleryImageFragment
import com.dalvitro.gateway.pdp.mvp.view.nested.variations.VariationGroupView
import com.dalvitro.gateway.pdp.mvp.view.nested.variations.VariationSheetFragment
import com.dalvitro.gateway.ui.presentation.screen.ar.ArPlaneFragment
import com.dalvitro.gateway.ui.presentation.screen.ar.ArViewModel
import com.dalvitro.gateway.ui.presentation.screen.ar.ArWelcomeActivity
import com.dalvitro.gateway.ui.presentation.screen.ar.Home24ArActivity
import com.dalvitro.catalog.ui.screen.categories.ProductCategoriesFragment
import com.dalvitro.account.ui.screen.friendReferral.invitation.FriendReferralInvitationActivity
import java.io.File
import java.net.URL
import android.net.Uri
import android.animation.ValueAnimator
import android.content.ClipboardManager
import android.content.ComponentName
import androidx.lifecycle.ViewModelProvider
import com.dalvitro.gateway.ui.presentation.screen.profile.BaseAccountMenuFragment
import com.dalvitro.gateway.ui.presentation.screen.profile.ProfileMenuAdapter
import com.dalvitro.gateway.ui.presentation.screen.profile.ProfileSettingsFragment
import com.dalvitro.gateway.ui.presentation.screen.profile.language.AvailableDomainsListViewModel
import com.dalvitro.gateway.ui.presentation.screen.profile.language.ChangeDomainLocaleViewModel
import com.dalvitro.gateway.ui.presentation.screen.profile.language.LanguageChangeFragment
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
import app.ui.binding2.ActionBarBinding
import com.dalvitro.android.domain.entity.search.ContentLinkRedirect
import com.dalvitro.android.domain.entity.search.ContentLinkRedirectType
import com.dalvitro.gateway.deeplink.interceptors.UniversalLinksActivity
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import com.dalvitro.gateway.ui.presentation.screen.pdp.PdpActivity
import com.dalvitro.gateway.ui.presentation.screen.pdp.energy.EnergyLabelsActivity
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import com.dalvitro.gateway.ui.presentation.screen.cart.CartFragment
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import app.resources4.StyleIds
import navigation3.openUrlInBrowser
import start.NoPendingDynamicLinks
import start.RemoteConfigDefaults
import start.StandInBackend
import start.StartApplication
import start.clickParent
import start.clickNode
import start.fragments
import start.handOn
import start.shownAdapter
import start.listedSkus
import start.settle
import start.views

// the gateway's jobs from the program's start: deep links, the product page, web pages, the version notice, the home page, AR
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class GatewayJobsTest {

    /**
     * A getter, so the application is read afresh on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start, resume and visible; the settle afterwards
     * lets its startup work finish before the controller is returned.
     */
    private fun launch(intent: Intent?): ActivityController<MainFragmentActivity> =
        Robolectric.buildActivity(MainFragmentActivity::class.java, intent).setup().also { settle() }

    /**
     * The launcher intent, as the home screen would send it.
     */
    private fun start() = launch(app.packageManager.getLaunchIntentForPackage(app.packageName))

    @Test
    fun aUniversalLinkOpensItsTarget() {
        val main = start()
        // Only built and set up: the link activity is expected to hand the search on to the
        // running main screen.
        Robolectric.buildActivity(UniversalLinksActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.de/search?query=tisch"))).setup()
        handOn(main)
        val skus = listOf("A2001", "A2002", "A2003")
        // runCatching because listedSkus can throw while the result list is not there yet; a
        // failure yields null and keeps the wait going.
        settle { runCatching { listedSkus(main.get()) }.getOrNull() == skus }
        assertEquals(skus, listedSkus(main.get()))
    }

    @Test
    fun aShopLinkFromAnotherAppOpensItsProductPageThroughTheManifest() {
        val main = start()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.de.example/sofa-anna-grau-a1001.html")).addCategory(Intent.CATEGORY_BROWSABLE)
        // as Android resolves a link from another app: the manifest's filters, exported activities only
        val target = app.packageManager.queryIntentActivities(link, 0).map { it.activityInfo }.single { it.exported }
        // setClassName sends the link explicitly to the activity the package manager resolved.
        Robolectric.buildActivity(UniversalLinksActivity::class.java, link.setClassName(app, target.name)).setup()
        handOn(main)
        val pdp = handOn<PdpActivity>()
        // Null-safe because the title view may not exist until the page has loaded.
        settle { pdp.findViewById<TextView>(ViewIds.title)?.text?.toString() == "Sofa Anna" }
        assertEquals("Sofa Anna", pdp.requireViewById<TextView>(ViewIds.title).text.toString())
    }

    @Test
    fun aLinkToAnotherCountrysShopAsksToChangeTheCountryAndChangeSwitchesTheShop() {
        start()
        // get() keeps the link activity, so the test can watch it finish.
        val links = Robolectric.buildActivity(UniversalLinksActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.at.example/sofa-anna-blau-a1002.html"))).setup().get()
        settle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { links.isFinishing }
        // A pair checks both results at once: the locale now in the link activity's build context,
        // and the main activity as the next one started. nextStartedActivity also removes that
        // entry from the record.
        assertEquals("de_AT" to MainFragmentActivity::class.java.name, links.buildContext.locale.code to shadowOf(app).nextStartedActivity?.component?.className)
    }

    // the product page as an article link opens it
    private fun productPage(main: ActivityController<MainFragmentActivity>, sku: String): PdpActivity {
        // An ARTICLE redirect carrying only the sku; the router is expected to start the product
        // page.
        main.get().router.handleContentLinkRedirect(ContentLinkRedirect(sku, contentLinkRedirectType = ContentLinkRedirectType.ARTICLE))
        return handOn<PdpActivity>().also { settle() }
    }

    @Test
    fun theProductPagesAddToCartButtonPutsTheArticleInTheCart() {
        val main = start()
        val pdp = productPage(main, "A2001")
        pdp.requireViewById<View>(ViewIds.cartRemoveButton).performClick()
        settle(until = { main.get().cartManager.cartCollections.cartItems.isNotEmpty() })
        // Mapping to sku and quantity requires exactly one cart line, for that article, with
        // quantity 1.
        assertEquals(listOf("A2001" to 1), main.get().cartManager.cartCollections.cartItems.map { it.article.sku to it.quantity })
    }

    @Test
    fun theProductPagesToolbarCountsAnArticleAddedWhileItIsShown() {
        val main = start()
        // the toolbar's presenter, as the product page's toolbar view attaches to it
        val counts = mutableListOf<Int>()
        // A new SharePresenter with an anonymous view stands where the page's toolbar would be;
        // sharing is never shown, only counts are recorded.
        SharePresenter().attachView(object : ShareView {
            override fun setShareButtonVisibility(visible: Boolean) {}
            override fun showShareCount(count: Int) { counts += count }
        })
        // The article is added through the cart manager directly, so the presenter has to pick up
        // the change on its own.
        main.get().cartManager.addItem("A2001", 1, false, false) {}
        settle { counts.lastOrNull() == 1 }
        assertEquals(1, counts.last())
    }

    @Test
    fun goToCartOnTheCartOverlayShowsTheCartTabWithTheArticle() {
        val main = start()
        val pdp = productPage(main, "A2001")
        pdp.requireViewById<View>(ViewIds.cartRemoveButton).performClick()
        // Taps the row carrying the go-to-cart text inside the product page's window.
        clickParent(app.getString(resources.R.string.go_to_cart)) { pdp.window.decorView }
        // handOn moves the test back to the main activity that the tap brings forward.
        handOn(main)
        // For each visible cart fragment, counts the shown TextViews bearing the article's name;
        // listOf(1) means one visible cart fragment showing it once.
        fun shown() = fragments(main.get().supportFragmentManager).filterIsInstance<CartFragment>().filter { it.isVisible }.map { f ->
            views(f.requireView()).filter { it is TextView && it.isShown && it.text.toString() == "Esstisch Dora" }.size
        }
        settle { shown() == listOf(1) }
        assertEquals(listOf(1), shown())
    }

    @Test
    fun aWebLinkOpensTheWebPage() {
        val main = start()
        val url = "https://www.example.de/service/kontakt"
        // EXTERNAL redirect with an empty sku; only the url matters here.
        main.get().router.handleContentLinkRedirect(ContentLinkRedirect("", url, contentLinkRedirectType = ContentLinkRedirectType.EXTERNAL))
        val web = handOn<WebActivity>()
        // lastLoadedUrl of every WebView in the window; one element means one WebView.
        fun loaded() = views(web.window.decorView).filterIsInstance<WebView>().map { shadowOf(it).lastLoadedUrl }
        settle { loaded() == listOf(url) }
        assertEquals(listOf(url), loaded())
        // a link to the shop's own www page, tapped in it, opens in the same web page
        val webView = views(web.window.decorView).filterIsInstance<WebView>().first()
        val page = "https://www.shop.de.example/wohnzimmer/"
        // Calls the client's override hook as a tapped link would; its return value is not
        // checked, only what gets loaded.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, page)
        // Still a single-element list, so the same WebView loaded the page and no second one
        // appeared.
        settle { loaded() == listOf(page) }
        assertEquals(listOf(page), loaded())
    }

    @Test
    fun theVersionNoticeEventOpensTheNoticeWhoseButtonLinksToTheUpdate() {
        val link = Uri.parse("https://www.example.de/app")
        // a device with a browser
        val browser = ComponentName("browser", "browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        // Started only after the browser is registered.
        start()
        // the event TrackingReceiver sends for a screen that remote config gives a version notice
        GatewayComponentHolder.gatewayComponent.rxBus.send(VersionPreviewEvent(ScreenDetail("home", "Neue Version", "Jetzt aktualisieren", "Aktualisieren", link.toString(), "4.70.0", "2099-01-01")))
        val version = handOn<VersionActivity>()
        version.requireViewById<View>(ViewIds.actionButton).performClick()
        // The button must start an intent whose data is exactly the link from the event.
        assertEquals(link, shadowOf(app).nextStartedActivity?.data)
    }

    @Test
    fun theHomePageShowsItsSlicesOnceWhenTheAppComesBack() {
        val main = start()
        // Child count of each shown header container, one entry per container.
        fun slices() = views(main.get().window.decorView).filter { it.id == ViewIds.headerContainer && it.isShown }.map { (it as android.view.ViewGroup).childCount }
        settle(until = { slices().sum() > 0 })
        // Snapshot taken once the page has rendered, for comparison after coming back.
        val shown = slices()
        // Pause, stop, start and resume stand for leaving the app and returning to it.
        main.pause().stop().start().resume()
        settle()
        // One pair checks both that slices were shown at all and that the per-container counts are
        // unchanged, so slices were not added twice.
        assertEquals(true to shown, (shown.sum() > 0) to slices())
    }

    @Test
    fun anImageOfTheProductPageOpensTheGallery() {
        val pdp = productPage(start(), "A1001")
        // The first gallery image fragment on the page.
        val image = fragments(pdp.supportFragmentManager).filterIsInstance<GalleryImageFragment>().first()
        // The first view inside the image that has a click listener is the one tapped.
        views(image.requireView()).first(View::hasOnClickListeners).performClick()
        val gallery = handOn<GalleryFullScreenActivity>()
        // Item count of the first ViewPager's adapter in a window; null if it has no adapter.
        fun images(activity: android.app.Activity) = views(activity.window.decorView).filterIsInstance<ViewPager>().first().adapter?.count
        // The full-screen gallery must hold as many images as the product page's pager.
        assertEquals(images(pdp), images(gallery))
    }

    @Test
    fun theEnergyLabelsBackButtonGoesBackOnTheMainThread() {
        val pdp = productPage(start(), "A3001")
        clickNode("A") { pdp.window.decorView }
        val labels = handOn<EnergyLabelsActivity>()
        // Stays null until the callback runs, which is what the wait below watches for.
        var onMain: Boolean? = null
        // The most recently added enabled callback handles back first, so this one intercepts the
        // press.
        labels.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            // Records whether back ran on the main looper.
            override fun handleOnBackPressed() { onMain = Looper.myLooper() == Looper.getMainLooper() }
        })
        labels.requireViewById<View>(ViewIds.icon_button).performClick()
        settle { onMain != null }
        assertEquals(true, onMain)
    }

    @Test
    fun choosingAnotherColourShowsThatArticle() {
        val pdp = productPage(start(), "A1001")
        // Tapping the first variation group opens the variation sheet.
        views(pdp.window.decorView).first { it is VariationGroupView<*, *> }.performClick()
        settle { fragments(pdp.supportFragmentManager).any { it is VariationSheetFragment } }
        val sheet = fragments(pdp.supportFragmentManager).filterIsInstance<VariationSheetFragment>().single().requireView()
        // the list has no size to lay its rows out in here: each row is made and bound as the list does
        val list = views(sheet).filterIsInstance<RecyclerView>().first()
        // !! fails the test if the list has no adapter set.
        val adapter = list.adapter!!
        (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).apply { adapter.bindViewHolder(this, it) }.itemView }
            .first { row -> views(row).any { it is TextView && it.text.toString() == "blau" } }.performClick()
        // The primary button applies the chosen row.
        sheet.requireViewById<View>(ViewIds.primaryButton).performClick()
        // Texts of the shown subtitles; one entry "blau" means the page now shows that variant.
        fun variant() = views(pdp.window.decorView).filter { it.id == ViewIds.subtitle && it.isShown }.map { (it as TextView).text.toString() }
        settle(10_000) { variant() == listOf("blau") }
        assertEquals(listOf("blau"), variant())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the device the start presents: the list shows what fits under the rating summary
    fun backLeavesTheReviewsThenTheProductPage() {
        ValueAnimator.setDurationScale(0f) // animations off (a device setting): the reviews are in place before the page's reload answers
        val pdp = productPage(start(), "A1003")
        // Kept from before the tap, so the wait can see it detached when the page reloads.
        val banner = views(pdp.window.decorView).single { it is PdpStickyBannerView }
        clickParent("Pdp reviews") { pdp.window.decorView }
        fun reviewsShown() = views(pdp.window.decorView).any { it is PdpReviewsPageView && it.isShown }
        // Shown review titles and bodies, in view order.
        fun reviews() = views(pdp.window.decorView).filter { it.isShown && it.id in listOf(ViewIds.cardTitle, ViewIds.cardBody) }.map { (it as TextView).text.toString() }
        // Item count of the one RecyclerView that has a reviews page among its ancestors (walked
        // up with generateSequence); null if there is none or more than one.
        fun listed() = views(pdp.window.decorView).filterIsInstance<RecyclerView>().singleOrNull { list -> generateSequence(list.parent) { it.parent }.any { it is PdpReviewsPageView } }?.adapter?.itemCount
        // the tap also reloads the page (a new sticky banner once it is set): the reviews stay on top of it
        settle(10_000) { banner.parent == null && listed() == 3 && reviews().isNotEmpty() && views(pdp.window.decorView).none { it is PdpGeneralView } }
        // The first two texts are the first card's title and body; the list must hold three
        // reviews.
        assertEquals(listOf("Geht so", "Lieferung hat gedauert.") to 3, reviews().take(2) to listed())
        pdp.onBackPressed() // what the back key calls
        // The first back closes only the reviews, so the general view comes back.
        settle { !reviewsShown() && views(pdp.window.decorView).any { it is PdpGeneralView } }
        pdp.onBackPressed()
        // The second back finishes the page.
        assertEquals(false to true, reviewsShown() to pdp.isFinishing)
    }

    @Test
    fun theProductPageShowsItsContentAgainWhenAnotherScreenHasCoveredIt() {
        // Starts the article redirect, but builds the page below rather than taking it with
        // handOn.
        start().get().router.handleContentLinkRedirect(ContentLinkRedirect("A1001", contentLinkRedirectType = ContentLinkRedirectType.ARTICLE))
        // peek only looks at the next started intent; it does not consume it.
        settle { shadowOf(app).peekNextStartedActivity() != null }
        // Building the page from the recorded intent gives a controller, which the lifecycle calls
        // below need.
        val pdp = Robolectric.buildActivity(PdpActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // shown, and its fade-in has ended
        fun generalShown() = views(pdp.get().window.decorView).any { it is PdpGeneralView && it.isShown && it.alpha == 1f }
        settle(10_000) { generalShown() }
        pdp.pause().stop().restart().start().resume() // another screen opened over it, then back
        // The page must be fully visible again after the restart, not just present.
        settle(10_000) { generalShown() }
        assertEquals(true, generalShown())
    }

    @Test
    fun aRatingNarrowsTheReviewsAndASortOrderReordersThem() {
        // Animations off, as in the other reviews test.
        ValueAnimator.setDurationScale(0f)
        val pdp = productPage(start(), "A3001")
        clickParent("Pdp reviews") { pdp.window.decorView }
        // The reviews page currently shown, or null.
        fun page() = views(pdp.window.decorView).filterIsInstance<PdpReviewsPageView>().singleOrNull { it.isShown }
        // Reviewer names in the adapter's current list; null while no page is shown.
        fun names() = page()?.let { views(it).filterIsInstance<RecyclerView>().single().adapter as ReviewsAdapter }?.currentList?.map { it.name }
        // The starting order the page loads with.
        settle(10_000) { names() == listOf("Kunde 4", "Kunde 3", "Kunde 2", "Kunde 1") }
        // the button opens its sheet; the user picks an option there
        fun choose(button: Int, option: String, until: List<String>): List<String>? {
            page()!!.requireViewById<View>(button).performClick()
            views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text.toString() == option }.performClick()
            settle(10_000) { names() == until }
            return names()
        }
        val sorted = choose(ViewIds.O6, "Oldest first", listOf("Kunde 1", "Kunde 2", "Kunde 3", "Kunde 4"))
        // Applied after the sort: the two remaining names keep the ascending order chosen before.
        val narrowed = choose(ViewIds.p2, "4 stars", listOf("Kunde 2", "Kunde 3"))
        assertEquals(listOf("Kunde 1", "Kunde 2", "Kunde 3", "Kunde 4") to listOf("Kunde 2", "Kunde 3"), sorted to narrowed)
    }

    @Test
    fun theArEntryOpensTheWelcomeThenTheArScreenWithTheModel() {
        // Granted up front, so the AR path does not stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val pdp = productPage(start(), "A1001")
        settle { pdp.findViewById<View>(ViewIds.thumbnail_first)?.isShown == true }
        pdp.requireViewById<View>(ViewIds.thumbnail_first).performClick()
        // The launch activity is built from the intent the thumbnail tap recorded, so its
        // controller can receive the welcome's result.
        val launch = Robolectric.buildActivity(ArLaunchActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val welcome = handOn<ArWelcomeActivity>()
        welcome.requireViewById<View>(ViewIds.emptyActionButton).performClick()
        // Robolectric does not return results between activities, so the welcome's result is
        // handed to the launch activity by hand.
        shadowOf(launch.get()).receiveResult(welcome.intent, shadowOf(welcome).resultCode, null)
        val ar = handOn<Home24ArActivity>()
        // Id of each AR plane fragment's parent view, i.e. the container it was placed in.
        fun shown() = fragments(ar.supportFragmentManager).filterIsInstance<ArPlaneFragment>().map { (it.view?.parent as? View)?.id }
        // the card's variant strip lays out the article's colours (grau, blau)
        val variants = ar.requireViewById<RecyclerView>(ViewIds.listRecycler)
        settle(10_000) { shown().isNotEmpty() && variants.childCount == 2 }
        assertEquals(listOf(ViewIds.arFragmentContainer) to false, shown() to ar.isFinishing)
        // The view model must hold both variant skus in order, matching the two children in the
        // strip.
        assertEquals(listOf("A1001", "A1002") to 2, ViewModelProvider(ar)[ArViewModel::class.java].variationImages.value?.map { it.sku } to variants.childCount)
    }

    @Test
    fun theArScreenShowsASandboxModelWithoutAnArticle() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        start()
        // The model is fetched from the backend address held in a system property and written to
        // the cache directory as a local file.
        val model = File(app.cacheDir, "sandbox.glb").apply { writeBytes(URL(URL(System.getProperty(StartApplication.BACKEND_URL)), "/img/sandbox.glb").readBytes()) }
        // No article is given, only the file URI of the model.
        val ar = Robolectric.buildActivity(Home24ArActivity::class.java, Home24ArActivity.createIntent(app, null, Uri.fromFile(model).toString(), null)).setup().get()
        fun shown() = fragments(ar.supportFragmentManager).filterIsInstance<ArPlaneFragment>().map { (it.view?.parent as? View)?.id }
        settle(10_000) { shown().isNotEmpty() }
        assertEquals(listOf(ViewIds.arFragmentContainer) to false, shown() to ar.isFinishing)
    }

    @Test
    fun onADeviceWithoutArCoreTheArEntryClosesAtOnce() {
        // Removing the package makes the device lack AR support.
        shadowOf(app.packageManager).removePackage("com.google.ar.core")
        val pdp = productPage(start(), "A2001")
        // what the product page's AR entry asks for
        (pdp.getPresenter<PdpViewContract, GeneralPresenter>() as PdpPresenter).openArView()
        val ar = handOn<ArLaunchActivity>()
        // The launch activity finishes and starts nothing further.
        assertEquals(true to null, ar.isFinishing to shadowOf(app).nextStartedActivity)
    }

    // the account tab's menu row with that tag, tapped (what ProfileMenuAdapter's row hands on)
    private fun openMenuItem(main: ActivityController<MainFragmentActivity>, tag: String) {
        // Opens the account tab.
        main.get().requireViewById<View>(ViewIds.thirdItem).performClick()
        settle()
        // The first menu item whose tag name matches; the test fails if the adapter is absent or
        // no row carries that tag.
        val item = shownAdapter(main.get().window.decorView, ProfileMenuAdapter::class.java)!!.currentList.first { it.tag.name == tag }
        // The fragment's click handler is called directly with that item.
        fragments(main.get().supportFragmentManager).filterIsInstance<BaseAccountMenuFragment>().single().onMenuItemClick(item)
        settle()
    }

    @Test
    fun theSettingsCopyTheDeviceId() {
        val main = start()
        openMenuItem(main, "SETTINGS")
        val settings = fragments(main.get().supportFragmentManager).filterIsInstance<ProfileSettingsFragment>().single()
        // Taps the row labelled with the device-id text.
        clickParent(app.getString(resources.R.string.device_id)) { settings.requireView() }
        // If the clipboard is empty, toString on null gives the text "null", so the comparison
        // fails.
        assertEquals(settings.securedIdUtils.identifier, app.getSystemService(ClipboardManager::class.java)?.primaryClip?.getItemAt(0)?.text.toString())
    }

    @Test
    fun choosingAnotherCountrySwitchesTheShopAndRestartsTheMainScreen() {
        val main = start()
        openMenuItem(main, "CHOOSE_LANGUAGE")
        val screen = fragments(main.get().supportFragmentManager).filterIsInstance<LanguageChangeFragment>().single()
        // Same factory and owner as the screen, so these are the view models it already uses.
        val models = ViewModelProvider(screen, screen.viewModelFactory)
        // The cast fails the test if the domain list has not loaded successfully by now.
        val domains = (models[AvailableDomainsListViewModel::class.java].state.value as AvailableDomainsListViewModel.AvailableDomainsState.Success).domains
        // what the confirmation dialog does once the user has picked a country in the list
        models[ChangeDomainLocaleViewModel::class.java].changeLocale(domains.first { it.locale.code == "fr_FR" }.locale)
        // The locale change is expected to finish the main activity.
        settle(until = { main.get().isFinishing })
        // The Triple checks the new locale, that main is finishing, and that main is started
        // again.
        assertEquals(Triple("fr_FR", true, MainFragmentActivity::class.java.name),
            Triple(screen.buildContext.locale.code, main.get().isFinishing, shadowOf(app).nextStartedActivity?.component?.className))
    }

    @Test
    fun backFromAnAccountMenuScreenShowsTheMenuAgain() {
        val main = start()
        // the user's choice in the consent drawer the app opens at its start (Back goes to the drawer while it shows)
        ActionBarBinding.bind(main.get().supportFragmentManager.findFragmentByTag("TrackingConsentDrawer")!!.requireView()).primaryButton.performClick()
        // Opened only after the drawer is dismissed, so back reaches the menu screen.
        openMenuItem(main, "CHOOSE_LANGUAGE")
        main.get().onBackPressed()
        // Fragments whose views are shown right now.
        fun shown() = fragments(main.get().supportFragmentManager).filter { it.view?.isShown == true }
        settle { shown().none { it is LanguageChangeFragment } }
        val shown = shown()
        // The language screen must be gone and the account menu shown.
        assertEquals(listOf(false, true), listOf(shown.any { it is LanguageChangeFragment }, shown.any { it is BaseAccountMenuFragment }))
    }

    @Test
    fun aLinkWithNoAddressTellsTheUserItCannotBeOpened() {
        start()
        // A null address.
        openUrlInBrowser(app, null)
        // Expects the cannot-open-link toast instead of a started activity.
        assertEquals(app.getString(StyleIds.cannot_open_link), ShadowToast.getTextOfLatestToast())
    }

    // background work still running when a test ends would reach the next test's start
    @After
    fun letTheAppFinish() = settle()

    companion object {
        // JUnit needs these class-level hooks to be static.
        @JvmStatic
        @BeforeClass
        fun startBackend() = StandInBackend.start()

        @JvmStatic
        @AfterClass
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun aUniversalSearchLinkSearchesForItsWholeTerm() {
        val main = start()
        // The query encodes a space and an ampersand; decoded once, it must stay a single term.
        Robolectric.buildActivity(UniversalLinksActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.de/search?query=tisch%20%26%20stuhl"))).setup()
        handOn(main)
        // The search query argument of the newest search-results fragment; null until one exists.
        fun term() = fragments(main.get().supportFragmentManager).filterIsInstance<com.dalvitro.gateway.ui.presentation.screen.plp.SearchResultsPlpFragment>().lastOrNull()?.arguments?.getString("EXTRA_SEARCH_QUERY")
        settle { term() != null }
        // The whole decoded term, ampersand included, must arrive.
        assertEquals("tisch & stuhl", term())
    }

    @Test
    fun aSignInLinkWithoutAReferralCodeOpensThePlainSignIn() {
        // A sign-in path carrying no referral code.
        val started = activityStartedBy("myaccount/customer/login")
        // One pair checks both the activity class started and that the screen type passed to it is
        // Default.
        assertEquals(com.dalvitro.account.ui.screen.AuthenticationActivity::class.java.name to true,
            started?.component?.className to (started?.getSerializableExtra("ACTIVITY_SCREEN_TYPE") is com.dalvitro.account.ui.screen.AuthenticationScreenType.Default))
    }

    @Test
    fun aCategoriesLinkOpensTheCategoriesOfItsId() {
        // The category id travels in the link's query.
        val main = followUnknownLink("/_categories_navigation?id=moebel")
        // The product list id argument of every categories fragment.
        fun shown() = fragments(main.get().supportFragmentManager).filterIsInstance<ProductCategoriesFragment>().map { it.requireArguments().getString("EXTRA_PRODUCT_LIST_ID") }
        settle { shown().isNotEmpty() }
        assertEquals(listOf("moebel"), shown())
    }

    @Test
    fun aReferralInvitationLinkOpensTheInvitation() {
        assertEquals(FriendReferralInvitationActivity::class.java.name, activityStartedBy("/freunde-werben-freunde-einladung")?.component?.className)
    }

    // a link of no known type, as a content page hands it to the router: it comes back to the start screen, which opens it
    private fun followUnknownLink(url: String) = start().also {
        // UNKNOWN redirect with an empty sku and only the url.
        it.get().router.handleContentLinkRedirect(ContentLinkRedirect("", url = url, contentLinkRedirectType = ContentLinkRedirectType.UNKNOWN))
        // handOn takes the test back to the start screen the link returns to.
        handOn(it)
    }

    private fun activityStartedBy(url: String): Intent? {
        // The started main screen is not needed here; only the activity it starts is.
        followUnknownLink(url)
        // peek waits without consuming the entry; nextStartedActivity below takes it.
        settle { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }
}
