package start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.gateway.ui.presentation.screen.plp.ProductsListAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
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

/** [root] and every view under it, parents first. */
fun views(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** Waits ([millis] at most) for a shown view under [root] whose text is [text], then clicks its nearest parent (or itself) that takes a click. */
fun clickParent(text: String, millis: Long = 10_000, root: () -> View) {
    var hit: View? = null
    settle(millis) { hit = views(root()).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }; hit != null }
    generateSequence(hit ?: throw AssertionError("no view shows \"$text\"")) { it.parent as? View }.first(View::hasOnClickListeners).performClick()
}

/** Waits ([millis] at most) for a Compose node under [root] that takes a click and shows [text] (the first such node if null), then clicks it. */
fun clickNode(text: String? = null, millis: Long = 15_000, root: () -> View) {
    var node: SemanticsNode? = null
    settle(millis) {
        node = views(root()).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.firstOrNull { n ->
            SemanticsActions.OnClick in n.config && (text == null || text in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
        }
        node != null
    }
    (node ?: throw AssertionError("no Compose node to click shows \"$text\"")).config[SemanticsActions.OnClick].action!!()
}

/** Waits (3 s at most) for the app to start a screen and hands it on as Android does: to [onTop]'s onNewIntent (the single-top screen on top), else to a new [A], set up. */
inline fun <reified A : Activity> handOn(onTop: ActivityController<A>? = null): A {
    settle { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: throw AssertionError("no screen started")
    intent.component?.let { assertEquals("the screen started", A::class.java.name, it.className) }
    return onTop?.apply { pause().newIntent(intent).resume() }?.get() ?: Robolectric.buildActivity(A::class.java, intent).setup().get()
}
