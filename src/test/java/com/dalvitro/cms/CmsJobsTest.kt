package com.dalvitro.cms

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.work.WorkManager
import com.dalvitro.cms.ui.screen.inbox.list.InboxListFragment
import com.dalvitro.cms.ui.screen.pushnotification.PushNotificationPermissionActivity
import notifications.NotificationWorker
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

// the content screens as the running app opens them, against the stand-in backend
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class CmsJobsTest {

    @Test
    fun theInboxListsTheMessagesOnTheDevice() {
        val app = RuntimeEnvironment.getApplication()
        val main = launchApp()
        main.router.openMenuPage()
        settle()

        assertTrue(fragments(main.supportFragmentManager).filterIsInstance<InboxListFragment>().single().adapter.itemCount > 0)
    }


    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    @Test
    fun thePushPromptAsksForThePermissionAndOnGrantRegistersForNotifications() {
        val app = RuntimeEnvironment.getApplication()
        val main = launchApp()
        PushNotificationPermissionActivity.start(main)
        val prompt = Robolectric.buildActivity(PushNotificationPermissionActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        // the first button is "allow"
        composeRoot(prompt.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        val asked = shadowOf(prompt).lastRequestedPermission
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        prompt.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0))
        settle { prompt.isFinishing }
        assertTrue(prompt.isFinishing)
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag(NotificationWorker::class.java.name).get().isNotEmpty())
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
