package start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.gateway.ui.presentation.screen.plp.ProductsListAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Lets the app work for at most [millis] of real time, or until [until] holds: runs the main looper's due tasks one by one
 * (a screen that keeps posting cannot hold the test), moves its clock on while it has none, and gives background threads time.
 */
fun settle(millis: Long = 3000, until: () -> Boolean = { false }) {
    val looper = shadowOf(Looper.getMainLooper())
    val deadline = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < deadline && !until()) {
        if (looper.isIdle) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(20))
            Thread.sleep(20)
        } else {
            looper.runOneTask()
        }
    }
}

/** The main screen as the launcher starts it (the manifest's launcher intent), after the app has settled. */
fun launchApp(): MainFragmentActivity = RuntimeEnvironment.getApplication().let { app ->
    Robolectric.buildActivity(MainFragmentActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get().also { settle() }
}

/** Every fragment of [fm] and of their child fragment managers, parents first. */
fun fragments(fm: FragmentManager): List<Fragment> =
    fm.fragments.flatMap { f -> listOf(f) + runCatching { fragments(f.childFragmentManager) }.getOrDefault(emptyList()) }

/** The adapter of the last shown list of that type, the screen on top (the lists have no size to lay out items in here). */
fun <A> shownAdapter(view: View, type: Class<A>): A? =
    (view as? ViewGroup)?.let { group -> (group.childCount - 1 downTo 0).firstNotNullOfOrNull { shownAdapter(group.getChildAt(it), type) } }
        ?: (view as? RecyclerView)?.adapter?.takeIf(type::isInstance)?.let(type::cast)

/** The SKUs of the product list on top, sorted. */
fun listedSkus(activity: Activity) = shownAdapter(activity.window.decorView, ProductsListAdapter::class.java)!!.items.map(Article::sku).sorted()
