package com.dalvitro.cms

import androidx.databinding.DataBindingUtil
import app.inbox.binding.InboxItemBaseBinding
import androidx.work.WorkManager
import com.dalvitro.cms.ui.screen.inbox.list.InboxListFragment
import com.dalvitro.cms.ui.screen.pushnotification.PushNotificationPermissionActivity
import notifications.NotificationWorker
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.NoPendingDynamicLinks
import start.RemoteConfigDefaults
import start.StandInBackend
import start.launchApp
import start.settle
import start.clickNode
import start.fragments
import start.handOn
import start.StartApplication

// the content screens as the running app opens them, against the stand-in backend
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class CmsJobsTest {

    @Test
    fun theInboxListsTheMessagesOnTheDevice() {
        val main = launchApp()
        main.router.openMenuPage()
        settle { fragments(main.supportFragmentManager).any { it is InboxListFragment && it.adapter.itemCount > 0 } }

        // each row as the list binds it: its title and the day it came (pins and reads stay for the process: InboxJobTest changes them)
        val list = fragments(main.supportFragmentManager).filterIsInstance<InboxListFragment>().single().adapter
        val rows = (0 until list.itemCount).map { i ->
            DataBindingUtil.getBinding<InboxItemBaseBinding>(list.createViewHolder(main.requireViewById(android.R.id.content), list.getItemViewType(i)).also { list.bindViewHolder(it, i) }.itemView)!!
        }
        assertEquals(listOf("Willkommen!", "10 % für dich", "Deine Bestellung ist unterwegs"), rows.map { it.dateText.text.toString() })
        assertTrue(rows.map { it.titleText.text }.toString(), rows.all { it.titleText.text.endsWith(".2025") })
    }

    @Test
    fun thePushPromptAsksForThePermissionAndOnGrantRegistersForNotifications() {
        val app = RuntimeEnvironment.getApplication()
        val main = launchApp()
        PushNotificationPermissionActivity.start(main)
        val prompt = handOn<PushNotificationPermissionActivity>()
        // the first button is "allow"
        clickNode { prompt.window.decorView }
        val asked = shadowOf(prompt).lastRequestedPermission
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        prompt.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0))
        settle { prompt.isFinishing }
        assertTrue(prompt.isFinishing)
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag(NotificationWorker::class.java.name).get().isNotEmpty())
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
