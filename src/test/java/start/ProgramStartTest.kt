/*
 * Starts the app under Robolectric as the launcher would and checks that it comes up. The check
 * covers the Application's injection graphs, the launcher intent resolving to
 * MainFragmentActivity, and that screen reaching RESUMED with visible content. StandInBackend is
 * started once before the class's tests, which also sets StartApplication.BACKEND_URL, and it is
 * stopped after them.
 */
package start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.dalvitro.android.Home24Application
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class ProgramStartTest {

    @Test
    fun theApplicationBuildsItsGraphsAndTheLauncherShowsItsFirstScreen() {
        val app = RuntimeEnvironment.getApplication() as Home24Application
        assertNotNull(app.dataComponent)
        assertNotNull(app.appComponent.appManager)
        assertNotNull(app.androidInjector())

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertEquals(MainFragmentActivity::class.java.name, launch?.component?.className)

        val controller = Robolectric.buildActivity(MainFragmentActivity::class.java, launch).setup()
        // Runs the tasks that setup left on the main looper, so the first screen is in place
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        assertTrue(activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        val content = requireNotNull(activity.findViewById<ViewGroup>(android.R.id.content))
        // A child could be added but hidden, so the first child must also be VISIBLE.
        assertTrue("the first screen shows views", content.childCount > 0 && content.getChildAt(0).visibility == View.VISIBLE)
        controller.pause().stop().destroy()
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
