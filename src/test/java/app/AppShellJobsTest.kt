package app

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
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
import start.StartApplication
import resources.R.string as StringIds
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext

// the app shell's jobs, started as the app starts them, against the stand-in backend
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class AppShellJobsTest {
    private val application = RuntimeEnvironment.getApplication() as Home24Application

    private fun settle(until: (() -> Boolean)? = null) {
        repeat(if (until == null) 10 else 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until?.invoke() == true) return
            Thread.sleep(50)
        }
    }

    private fun views(root: View): Sequence<View> = sequenceOf(root) +
        ((root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::all)
        return activity.supportFragmentManager.fragments.flatMap(::all)
    }

    private fun anchor() = Robolectric.buildActivity(com.dalvitro.android.ui.screen.anchor.AnchorFragmentActivity::class.java).setup().get().also { settle() }

    @Test
    fun aLocalDeepLinkOpensItsScreen() {
        LocalBroadcastManager.getInstance(application).sendBroadcast(DeepLinkReceiver.createIntent(Uri.parse("https://shop.example/cart")))
        settle()
        val opened = shadowOf(application).nextStartedActivity
        assertEquals(MainFragmentActivity::class.java.name, opened.component?.className)
        assertEquals(4, opened.getIntExtra("EXTRA_NAVIGATION_INDEX", -1))
        assertEquals(Deeplink.DeeplinkDestination.CART, (opened.getSerializableExtra("deeplink") as Deeplink).type)
    }

    @Test
    fun workersAreMadeByTheAppsFactory() {
        val manager = WorkManager.getInstance(application) as WorkManagerImpl
        val factory = manager.configuration.workerFactory
        val input = workDataOf("com.dalvitro.android.event.EventTrackerWorker.orderUrl" to "https://x/checkout/success?x=1")
        val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, Executor(Runnable::run), EmptyCoroutineContext, manager.workTaskExecutor, factory, { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        val worker = factory.createWorkerWithDefaultFallback(application, EventWorker::class.java.name, params)
        assertTrue(worker is EventWorker)
        assertEquals(ListenableWorker.Result.success(), (worker as EventWorker).doWork())
    }

    @Test
    fun theErrorPageShowsItsTextsAndRetries() {
        val activity = anchor()
        var retried = 0
        val page = ErrorPageFragment { retried++ }.apply { arguments = ErrorPageFragment.createArguments(StringIds.article_info_title, StringIds.own_article_info) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val texts = views(page.requireView()).filterIsInstance<TextView>().map { it.text.toString() }.toList()
        assertTrue(texts.toString(), "Article info title" in texts && "Own article info" in texts)
        views(page.requireView()).filterIsInstance<android.widget.Button>().single().performClick()
        assertEquals(1, retried)
    }

    @Test
    fun theSellerInfoSheetTellsMarketplaceArticlesApart() {
        val activity = anchor()
        ArticleSellerInfoSheet.newInstance(false).show(activity.supportFragmentManager, "info")
        settle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("info") as ArticleSellerInfoSheet
        assertTrue(views(sheet.requireView()).any { it is TextView && it.text.toString() == "Marketplace article info" })
    }

    @Test
    fun theAssortmentTabShowsTheAssortmentPage() {
        val activity = Robolectric.buildActivity(MainFragmentActivity::class.java, MainFragmentActivity.createSortimentIntent(application)).setup().get()
        settle { fragments(activity).any { it is AssortmentContentPage && it.view != null } }
        val screen = fragments(activity).filterIsInstance<AssortmentScreen>().single()
        assertTrue(screen.childFragmentManager.findFragmentByTag("AssortmentFragment") is AssortmentContentPage)
        assertTrue(views(screen.requireView()).any { it is TextView && it.text.toString() == "Assortment title" })
    }

    @Test
    fun aTrackedEventReachesItsAreasHandler() {
        val service = shadowOf(application).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<TrackingService>().single()
        @Suppress("UNCHECKED_CAST")
        val handlers = TrackingService::class.java.getDeclaredField("eventHandlers").apply { isAccessible = true }.get(service) as Map<String, EventHandler>
        val removed = mutableListOf<String?>()
        handlers.values.filterIsInstance<VoucherTrackingViewModel>().single().description.observeForever { removed += it }
        application.injectorManager.trackVoucherCode("SAVE10")
        settle()
        assertEquals(listOf("SAVE10"), removed)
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
