package com.dalvitro.cms

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dalvitro.cms.ui.screen.inbox.list.InboxListFragment
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import org.junit.AfterClass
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

// the content screens as the running app opens them, against the stand-in backend
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class CmsJobsTest {

    @Test
    fun theInboxListsTheMessagesOnTheDevice() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainFragmentActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        idle()
        main.router.openMenuPage()
        idle()

        assertTrue((find(main.supportFragmentManager) as InboxListFragment).adapter.itemCount > 0)
    }

    private fun find(fm: FragmentManager): Fragment = fm.fragments.firstNotNullOf { f -> f as? InboxListFragment ?: runCatching { find(f.childFragmentManager) }.getOrNull() }

    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(200) }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = StandInBackend.start()

        @JvmStatic
        @AfterClass
        fun stopBackend() = StandInBackend.stop()
    }
}
