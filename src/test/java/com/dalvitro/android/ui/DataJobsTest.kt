package com.dalvitro.android.ui

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.core.os.bundleOf
import app.navigation.fragments.FragmentLauncher
import com.dalvitro.android.databinding.SearchSuggestionsBinding
import com.dalvitro.android.service.Home24FirebaseMessagingService
import com.dalvitro.android.ui.screen.SearchSuggestionsFragment
import com.dalvitro.android.ui.screen.anchor.AnchorFragmentActivity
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
import java.time.Duration

// the search screen in the fragment host and the push service, started as the app starts them, against the stand-in backend
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class DataJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun settle(until: (() -> Boolean)? = null) {
        repeat(if (until == null) 10 else 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until?.invoke() == true) return
            Thread.sleep(50)
        }
    }

    @Test
    fun theSearchScreenInTheAnchorActivityShowsSuggestions() {
        val from = Robolectric.buildActivity(MainFragmentActivity::class.java).setup().get()
        settle()
        FragmentLauncher.launch(from, SearchSuggestionsFragment::class.java, null)
        val intent = shadowOf(from).nextStartedActivity
        val activity = Robolectric.buildActivity(AnchorFragmentActivity::class.java, intent).setup().get()
        settle()
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as SearchSuggestionsFragment
        val binding = SearchSuggestionsBinding.bind(fragment.requireView())
        val now = SystemClock.uptimeMillis()
        binding.searchEditText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
        settle()
        binding.searchEditText.setText("sofa")
        settle { (binding.searchSuggestionsRecyclerView.adapter?.itemCount ?: 0) > 0 }
        assertTrue(binding.searchSuggestionsRecyclerView.isShown)
        assertTrue((binding.searchSuggestionsRecyclerView.adapter?.itemCount ?: 0) > 0)
        binding.searchEditText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        var results: Intent? = null
        settle { shadowOf(activity).nextStartedActivity?.also { results = it } != null }
        assertEquals(MainFragmentActivity::class.java.name, results?.component?.className)
        assertEquals("sofa", results?.getStringExtra("EXTRA_QUERY"))
    }

    @Test
    fun aPushMessageBecomesANotification() {
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtras(bundleOf("google.message_id" to "m1", "title" to "Sale", "body" to "Half price", "deeplink" to "https://shop.example/cart"))
        Robolectric.buildService(Home24FirebaseMessagingService::class.java, message).create().get().handleIntent(message)
        val shown = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications
        assertEquals(1, shown.size)
        assertEquals("Sale", shadowOf(shown[0]).contentTitle)
        val opened = shadowOf(shown[0].contentIntent).savedIntent
        assertEquals("https://shop.example/cart", opened.getStringExtra("deeplink"))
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
