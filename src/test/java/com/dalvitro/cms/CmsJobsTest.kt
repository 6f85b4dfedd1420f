/*
 * Drives the content screens of the running app under Robolectric. Each test launches the app or
 * builds an activity directly, then steers it to the inbox, the shimmer placeholder, a deep link
 * or the push prompt. It waits with settle until the screen reaches the state under test, then
 * asserts on bound views, fragments, shadows or WorkManager. The backend is started once for the
 * class and stopped after it. Tests that tag messages as deleted remove the tag again before they
 * end, because the messages are shared by the whole process.
 */
package com.dalvitro.cms

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.inbox.binding.InboxItemBaseBinding
import androidx.work.WorkManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.inbox.binding.InboxDetailBaseBinding
import bindings.InboxBinding
import com.dalvitro.cms.ui.screen.inbox.InboxAction
import com.dalvitro.cms.ui.screen.inbox.InboxViewModelImpl
import com.dalvitro.cms.ui.screen.inbox.preview.InboxPreviewFragment
import inbox.FirebaseInbox
import com.dalvitro.cms.ui.screen.inbox.list.InboxListFragment
import com.dalvitro.cms.ui.screen.pushnotification.PushNotificationPermissionActivity
import com.dalvitro.gateway.deeplink.interceptors.InternalDeeplinkActivity
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import com.dalvitro.android.ui.view.ShimmerFrame
import io.supercharge.shimmerlayout.ShimmerLayout
import notifications.NotificationWorker
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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
import start.clickNode
import start.clickParent
import start.fragments
import start.handOn
import start.StartApplication
import start.views

// the content screens as the running app opens them, against the stand-in backend
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class CmsJobsTest {

    @Test
    fun theInboxListsTheMessagesOnTheDevice() {
        val main = launchApp()
        main.router.openMenuPage()
        // Waits until a list fragment exists and its adapter holds items; before that the adapter
        // is still empty and no rows could be read.
        settle { fragments(main.supportFragmentManager).any { it is InboxListFragment && it.adapter.itemCount > 0 } }

        // each row as the list binds it: its title and the day it came (pins and reads stay for the process: InboxJobTest changes them)
        val list = fragments(main.supportFragmentManager).filterIsInstance<InboxListFragment>().single().adapter
        // Rows are created and bound through the adapter itself, not read off the RecyclerView, so
        // every item is captured whether or not it was laid out. The content view only serves as
        // the parent for inflation. The !! fails the test if a row's view carries no data binding.
        val rows = (0 until list.itemCount).map { i ->
            DataBindingUtil.getBinding<InboxItemBaseBinding>(list.createViewHolder(main.requireViewById(android.R.id.content), list.getItemViewType(i)).also { list.bindViewHolder(it, i) }.itemView)!!
        }
        // List equality compares by position, so this also pins the order in which the adapter
        // shows the three messages.
        assertEquals(listOf("Willkommen!", "10 % für dich", "Deine Bestellung ist unterwegs"), rows.map { it.titleText.text.toString() })
        // The date texts are the failure message. Only the year suffix is checked, so the day and
        // month of each message do not matter.
        assertTrue(rows.map { it.dateText.text }.toString(), rows.all { it.dateText.text.endsWith(".2025") })
    }

    @Test
    fun theInboxShowsItsRowsKeepsADeletedMessageGoneAndOpensATappedOne() {
        val main = launchApp()
        main.router.openMenuPage()
        val list = { fragments(main.supportFragmentManager).filterIsInstance<InboxListFragment>().single() }
        // Reads titles from the recycler's attached children, which holds only rows that were
        // actually laid out, unlike the adapter-based read in the test above.
        val rows = { InboxBinding.bind(list().requireView()).recycler.let { r -> (0 until r.childCount).map { DataBindingUtil.getBinding<InboxItemBaseBinding>(r.getChildAt(it))!!.titleText.text.toString() } } }
        // the list has room on screen and lays its rows out
        settle { fragments(main.supportFragmentManager).any { it is InboxListFragment && it.view != null } && rows().size == 3 }
        // The view model is scoped to the parent NavHostFragment, so this returns the instance the
        // list observes; asking with the list fragment as owner would create a separate one.
        val model = ViewModelProvider(list().parentFragment as NavHostFragment)[InboxViewModelImpl::class.java]
        // The message object is taken from the adapter's current list, so DeleteMessage receives
        // the same instance the list holds.
        model.dispatch(InboxAction.DeleteMessage(list().adapter.currentList.first { it.title == "10 % für dich" }))
        settle { rows().size == 2 }
        // Refresh reloads the inbox; the assertion below checks that the deleted message does not
        // return after the reload.
        model.dispatch(InboxAction.Refresh)
        settle()
        // The tag is removed before the assertion, so the shared message is restored even when the
        // assertion fails.
        FirebaseInbox.get().removeTag("deleted", "msg-1002") {} // the messages stay for the process: other tests list them
        // Compared as sets: row order after the refresh is not checked.
        assertEquals(setOf("Willkommen!", "Deine Bestellung ist unterwegs"), rows().toSet())
        // tapping a message (one already opened: reads stay for the process too) opens it
        clickParent("Deine Bestellung ist unterwegs") { main.window.decorView }
        // Returns null until some preview fragment has a view; then it binds that view to read the
        // toolbar title.
        val title = { fragments(main.supportFragmentManager).firstNotNullOfOrNull { (it as? InboxPreviewFragment)?.view }?.let { InboxDetailBaseBinding.bind(it).toolbar.title } }
        settle { title() != null }
        assertEquals("Deine Bestellung ist unterwegs", title())
    }

    @Test
    fun aShimmerFrameShowsItsShimmerWhileLoadingAndThenItsContent() {
        // the inbox preview's placeholders: the shimmer is inflated first, the content comes after it
        val app = RuntimeEnvironment.getApplication()
        // Built with an empty Robolectric attribute set, as a constructor call from layout
        // inflation would receive.
        val frame = ShimmerFrame(app, Robolectric.buildAttributeSet().build())
        // The content child is added before showShimmer, so the frame must switch away from an
        // existing child and back to it.
        val content = TextView(app).also { frame.addView(it) }
        frame.showShimmer()
        assertTrue(frame.currentView is ShimmerLayout)
        frame.showContent()
        // assertSame checks identity: after showContent the current view is the very TextView
        // added above.
        assertSame(content, frame.currentView)
    }

    @Test
    fun aLinkToAMessageThatDoesNotExistLeavesItForTheList() {
        val app = RuntimeEnvironment.getApplication()
        // The main screen is launched from the launcher intent and settled first, so the deep link
        // arrives while it is already running.
        val launched = Robolectric.buildActivity(MainFragmentActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().also { settle() }
        Robolectric.buildActivity(InternalDeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://de/ib?id=msg-9999"))).setup()
        // handOn gives back the main activity that the deep link hands over to.
        val main = handOn(launched)
        // singleOrNull and a lambda, because the list fragment may not exist yet and is looked up
        // again on every poll.
        val list = { fragments(main.supportFragmentManager).filterIsInstance<InboxListFragment>().singleOrNull() }
        settle { list()?.isResumed == true && list()!!.adapter.itemCount > 0 }
        assertTrue(list()!!.isResumed)
        // Comparing against an empty list puts any preview fragment with a view into the failure
        // message.
        assertEquals(emptyList<Any>(), fragments(main.supportFragmentManager).filter { it is InboxPreviewFragment && it.view != null })
    }

    @Test
    fun anInboxWithEveryMessageDeletedShowsItsEmptyStateAlone() {
        val main = launchApp()
        main.router.openMenuPage()
        val list = { fragments(main.supportFragmentManager).filterIsInstance<InboxListFragment>().single() }
        settle { fragments(main.supportFragmentManager).any { it is InboxListFragment && it.adapter.itemCount > 0 } }
        val model = ViewModelProvider(list().parentFragment as NavHostFragment)[InboxViewModelImpl::class.java]
        // Snapshot of the messages before any delete; the loop and the cleanup both use it.
        val messages = list().adapter.currentList
        // Texts of every visible TextView in the window.
        val shown = { views(main.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }
        try {
            // Each delete waits until that uId has left the list or the empty state already shows,
            // so the last delete does not wait for a list that is no longer displayed.
            messages.forEach { model.dispatch(InboxAction.DeleteMessage(it)); settle { list().adapter.currentList.none { m -> m.uId == it.uId } || "No messages yet" in shown() } }
            settle { "No messages yet" in shown() }
            // Filtering to these four texts ignores unrelated visible text; the result must be the
            // empty-state pair only, with neither error text shown.
            assertEquals(listOf("No messages yet", "Retry"), shown().filter { it in listOf("No messages yet", "Retry", "Messages could not be loaded", "Close") })
        } finally {
            // In finally, so the tags are cleared even when a wait or assertion fails.
            messages.forEach { FirebaseInbox.get().removeTag("deleted", it.uId) {} } // the messages stay for the process: other tests list them
        }
    }

    @Test
    fun thePushPromptAsksForThePermissionAndOnGrantRegistersForNotifications() {
        val app = RuntimeEnvironment.getApplication()
        val main = launchApp()
        // Started with the main activity as context.
        PushNotificationPermissionActivity.start(main)
        val prompt = handOn<PushNotificationPermissionActivity>()
        // the first button is "allow"
        clickNode { prompt.window.decorView }
        // The shadow records the activity's last requestPermissions call, including its request
        // code.
        val asked = shadowOf(prompt).lastRequestedPermission
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), asked.requestedPermissions.toList())
        // Granted in the shadow first, so later permission checks agree with the result delivered
        // below.
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // Robolectric does not answer the request itself, so the result is delivered by hand; 0 is
        // PackageManager.PERMISSION_GRANTED for the single permission.
        prompt.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0))
        settle { prompt.isFinishing }
        assertTrue(prompt.isFinishing)
        // get() blocks on the future; at least one work item tagged with the worker's class name
        // must have been enqueued.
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
