/*
 * Starts the app under Robolectric with StartApplication and two shadows, then checks each shell
 * job by what it visibly does: the activity a broadcast starts, the worker a factory builds, the
 * texts on screen and the values a handler emits. The backend started in the companion runs from
 * before the first test until after the last, so every test shares it. Each test waits with settle
 * for the condition it needs before asserting. Views and fragments are found by walking their
 * trees and matching types or texts, not by id.
 */
package app

import android.net.Uri
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.workers.DiagnosticsWorker
import androidx.work.workDataOf
import app.deeplink2.DeepLinkReceiver
import app.errorpage.ErrorPageFragment
import app.info.ArticleSellerInfoSheet
import app.assortment.AssortmentContentPage
import app.assortment.AssortmentScreen
import app.tracking.events.VoucherTrackingViewModel
import com.dalvitro.tracking.service.TrackingService
import io.EventHandler
import com.dalvitro.android.Home24Application
import com.dalvitro.android.content.Deeplink
import com.dalvitro.gateway.event.EventWorker
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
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
import start.clickParent
import start.fragments
import start.handOn
import start.views
import start.StartApplication
import resources.R.string as StringIds
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext

// the app shell's jobs, started as the app starts them, against the stand-in backend
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class AppShellJobsTest {
    /**
     * The cast is needed because the tracking test calls injectorManager. JUnit builds a new
     * instance for each test, so this is read again each time.
     */
    private val application = RuntimeEnvironment.getApplication() as Home24Application

    /**
     * setup() takes the anchor activity through create, start, resume and visible, and the settle
     * afterwards lets its start-up work finish before a test adds fragments to it.
     */
    private fun anchor() = Robolectric.buildActivity(com.dalvitro.android.ui.screen.anchor.AnchorFragmentActivity::class.java).setup().get().also { settle() }

    /**
     * A cart deep link sent over LocalBroadcastManager must start MainFragmentActivity carrying
     * navigation index 4 and a Deeplink of type CART.
     */
    @Test
    fun aLocalDeepLinkOpensItsScreen() {
        LocalBroadcastManager.getInstance(application).sendBroadcast(DeepLinkReceiver.createIntent(Uri.parse("https://shop.example/cart")))
        // peekNextStartedActivity leaves the start in the queue, so the next line can still take
        // it with nextStartedActivity.
        settle { shadowOf(application).peekNextStartedActivity() != null }
        val opened = shadowOf(application).nextStartedActivity
        assertEquals(MainFragmentActivity::class.java.name, opened.component?.className)
        // The default of -1 makes a missing extra fail the comparison instead of passing as some
        // other value.
        assertEquals(4, opened.getIntExtra("EXTRA_NAVIGATION_INDEX", -1))
        assertEquals(Deeplink.DeeplinkDestination.CART, (opened.getSerializableExtra("deeplink") as Deeplink).type)
    }

    /**
     * The app's worker factory must build an EventWorker from input data carrying an order URL,
     * and that worker's doWork must return success.
     */
    @Test
    fun workersAreMadeByTheAppsFactory() {
        val manager = WorkManager.getInstance(application) as WorkManagerImpl
        val factory = manager.configuration.workerFactory
        val input = workDataOf("com.dalvitro.android.event.EventTrackerWorker.orderUrl" to "https://x/checkout/success?x=1")
        // The Executor runs tasks on the calling thread. The two final lambdas throw, so the test
        // fails if the worker reports progress or asks to run in the foreground.
        val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, Executor(Runnable::run), EmptyCoroutineContext, manager.workTaskExecutor, factory, { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        val worker = factory.createWorkerWithDefaultFallback(application, EventWorker::class.java.name, params)
        assertTrue(worker is EventWorker)
        // doWork is called directly on the test thread, so the result is checked without any
        // scheduling.
        assertEquals(ListenableWorker.Result.success(), (worker as EventWorker).doWork())
    }

    /**
     * DiagnosticsWorker is not one of the app's own workers, so this checks that WorkManager's
     * default construction still produces it through the fallback.
     */
    @Test
    fun aWorkerOutsideTheAppsMapIsMadeByWorkManagersOwnFallback() {
        val manager = WorkManager.getInstance(application) as WorkManagerImpl
        val factory = manager.configuration.workerFactory
        val params = WorkerParameters(UUID.randomUUID(), workDataOf(), emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, Executor(Runnable::run), EmptyCoroutineContext, manager.workTaskExecutor, factory, { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        val worker = factory.createWorkerWithDefaultFallback(application, DiagnosticsWorker::class.java.name, params)
        assertTrue(worker is DiagnosticsWorker)
    }

    /**
     * Adds the error page with two string resources and a retry callback. It then expects both
     * texts to be shown and a click on its single Button to run the callback once.
     */
    @Test
    fun theErrorPageShowsItsTextsAndRetries() {
        val activity = anchor()
        // A final count of 1 shows that the click reached the lambda exactly once.
        var retried = 0
        val page = ErrorPageFragment { retried++ }.apply { arguments = ErrorPageFragment.createArguments(StringIds.article_info_title, StringIds.own_article_info) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val texts = views(page.requireView()).filterIsInstance<TextView>().map { it.text.toString() }
        // The message lists every text found, so a failure shows what was actually rendered.
        assertTrue(texts.toString(), "Article info title" in texts && "Own article info" in texts)
        // single() also fails the test if the page has no Button or more than one.
        views(page.requireView()).filterIsInstance<android.widget.Button>().single().performClick()
        assertEquals(1, retried)
    }

    /**
     * After the activity is recreated, the restored page must still show both texts, which it can
     * only get from its saved arguments.
     */
    @Test
    fun theErrorPageComesBackWithItsTextsWhenItsActivityIsRecreated() {
        val controller = Robolectric.buildActivity(com.dalvitro.android.ui.screen.anchor.AnchorFragmentActivity::class.java).setup().also { settle() }
        val page = ErrorPageFragment(null).apply { arguments = ErrorPageFragment.createArguments(StringIds.article_info_title, StringIds.own_article_info) }
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // recreate() runs the full destroy and re-create cycle, and the FragmentManager restores
        // its fragments from saved state.
        controller.recreate()
        // single() fails if recreation dropped the page or left two of them.
        val restored = controller.get().supportFragmentManager.fragments.filterIsInstance<ErrorPageFragment>().single()
        val texts = views(restored.requireView()).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), "Article info title" in texts && "Own article info" in texts)
    }

    /**
     * With false passed to newInstance, the sheet must show the marketplace article text.
     */
    @Test
    fun theSellerInfoSheetTellsMarketplaceArticlesApart() {
        val activity = anchor()
        ArticleSellerInfoSheet.newInstance(false).show(activity.supportFragmentManager, "info")
        // show() commits asynchronously, so the test waits until the tagged fragment has a view
        // before casting it.
        settle { activity.supportFragmentManager.findFragmentByTag("info")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("info") as ArticleSellerInfoSheet
        assertTrue(views(sheet.requireView()).any { it is TextView && it.text.toString() == "Marketplace article info" })
    }

    /**
     * Opens MainFragmentActivity with the assortment intent and waits until its content page has a
     * view before looking up the screen.
     */
    @Test
    fun theAssortmentTabShowsItsCategoriesEachOpeningItsArticles() {
        val controller = Robolectric.buildActivity(MainFragmentActivity::class.java, MainFragmentActivity.createSortimentIntent(application)).setup()
        val activity = controller.get()
        settle { fragments(activity.supportFragmentManager).any { it is AssortmentContentPage && it.view != null } }
        // single() fails if the tab holds no AssortmentScreen or more than one.
        val screen = fragments(activity.supportFragmentManager).filterIsInstance<AssortmentScreen>().single()
        assertTrue(screen.childFragmentManager.findFragmentByTag("AssortmentFragment") is AssortmentContentPage)
        assertTrue(views(screen.requireView()).any { it is TextView && it.text.toString() == "Assortment title" })
        // its content page: the visual navigation's categories; tapping one lists the category's articles
        val shown = { views(activity.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }
        // The categories load asynchronously. Waiting for one name before asserting all three
        // avoids checking a half-filled list.
        settle { "Leuchten" in shown() }
        assertTrue(shown().toString(), shown().containsAll(listOf("Möbel", "Leuchten", "Deko")))
        clickParent("Möbel") { screen.requireView() }
        handOn(controller)
        // The article list arrives only after the tap, so the test waits for the article name
        // before asserting on it.
        settle { "Sofa Anna" in shown() }
        assertTrue(shown().toString(), "Sofa Anna" in shown())
    }

    /**
     * Finds the one TrackingService registered as a receiver and reads its private eventHandlers
     * map by reflection, to reach the voucher handler's LiveData.
     */
    @Test
    fun aTrackedEventReachesItsAreasHandler() {
        val service = shadowOf(application).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<TrackingService>().single()
        @Suppress("UNCHECKED_CAST")
        val handlers = TrackingService::class.java.getDeclaredField("eventHandlers").apply { isAccessible = true }.get(service) as Map<String, EventHandler>
        val removed = mutableListOf<String?>()
        // observeForever needs no lifecycle owner, so every value the description emits is
        // collected.
        handlers.values.filterIsInstance<VoucherTrackingViewModel>().single().description.observeForever { removed += it }
        // A voucher code tracked through the injector manager must reach the voucher handler,
        // whose description then carries that code.
        application.injectorManager.trackVoucherCode("SAVE10")
        settle { removed.isNotEmpty() }
        // Comparing against a one-element list also fails if the value arrives twice.
        assertEquals(listOf("SAVE10"), removed)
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
}
