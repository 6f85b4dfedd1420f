package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration
import java.io.FileOutputStream
import kotlin.system.exitProcess

/**
 * Starts the app as Android would: the stand-in backend, then the Application, then the activity that the
 * manifest names as the launcher. Prints each shown view (class, id, text; in Compose views, each node's text, marked
 * [tap] where it takes a click), saves a PNG of the screen, then plays the steps and prints the screen again after each one.
 *
 * Steps (command-line arguments, or the system property start.steps, one per line or ';'-separated):
 *   tap:TEXT      tap the view showing TEXT (or its nearest clickable parent), else the Compose node showing it
 *   tap:#ID       tap the view whose id name is ID
 *   type:#ID=TEXT type TEXT into the field whose id name is ID
 *   type:TEXT     type TEXT into the focused field, else the first one shown
 *   enter         press the keyboard's action key in the focused field (the action its imeOptions name: search, go, done ...)
 *   back          press back
 * System properties: start.out (PNG folder, default target/start), start.wait (ms to let work settle, default 3000).
 * The PNG needs Robolectric's native graphics (robolectric.graphicsMode=NATIVE, which main() sets where its native
 * runtime exists: x86_64 Linux, macOS, Windows); elsewhere only the text of the screen is printed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class], qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    private val screens = ArrayDeque<ActivityController<out Activity>>()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("the manifest names no launcher activity")
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        screens.addLast(Robolectric.buildActivity(launcher, launch).setup())
        settle()
        show(0, "start")
        steps().forEachIndexed { index, step ->
            play(step)
            settle()
            show(index + 1, step)
        }
    }

    companion object {
        private var backend: BackendServer? = null

        /** The stand-in backend, on -Dbackend.port (else BACKEND_PORT, else 8787), before the app is created. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendServer.start(BackendServer.configuredPort()).also {
                System.setProperty(StartApplication.BACKEND_URL, it.url())
                println("backend listening on ${it.url()}")
            }
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend?.stop()
        }
    }

    private fun steps(): List<String> =
        System.getProperty("start.steps").orEmpty()
            .split('\n', ';').map { it.trim() }.filter { it.isNotEmpty() }

    private val current: Activity get() = screens.last().get()

    /**
     * Lets the main looper and the background work that posts to it run for a while. The looper's clock moves on with
     * the real one, so that delayed work (layout passes, animations, timeouts) runs too.
     */
    private fun settle() {
        val until = System.currentTimeMillis() + (System.getProperty("start.wait")?.toLongOrNull() ?: 3000L)
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            followStartedActivities()
            Thread.sleep(50)
        } while (System.currentTimeMillis() < until)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * An activity the app started becomes the current screen. As on a device, an intent for an activity already on the
     * stack with FLAG_ACTIVITY_CLEAR_TOP closes the screens above it, and with FLAG_ACTIVITY_SINGLE_TOP (or
     * FLAG_ACTIVITY_REORDER_TO_FRONT) goes to that activity's onNewIntent instead of starting another one.
     */
    private fun followStartedActivities() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = app.nextStartedActivity
        while (intent != null) {
            val target = intent.component?.className
            if (target != null) {
                val existing = screens.lastOrNull { it.get().javaClass.name == target && !it.get().isFinishing }
                val flags = intent.flags
                val reuse = existing != null && (flags and (Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0 &&
                    (existing === screens.last() || flags and (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0))
                if (existing != null && flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
                    while (screens.last() !== existing) screens.removeLast().pause().stop().destroy()
                }
                if (reuse) {
                    screens.remove(existing)
                    screens.addLast(existing!!)
                    existing.pause().newIntent(intent).resume()
                } else {
                    if (existing != null && flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) screens.removeLast().pause().stop().destroy()
                    @Suppress("UNCHECKED_CAST")
                    val type = Class.forName(target) as Class<out Activity>
                    screens.addLast(Robolectric.buildActivity(type, intent).setup())
                }
            }
            intent = app.nextStartedActivity
        }
        while (screens.size > 1 && current.isFinishing) {
            screens.removeLast().pause().stop().destroy()
            screens.last().resume()
        }
    }

    private fun play(step: String) {
        println("> $step")
        when {
            step == "back" -> (current as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: current.onBackPressed()
            step == "enter" -> {
                val field = (current.currentFocus ?: shown().firstOrNull { it is EditText }) as? EditText ?: error("no field for 'enter'")
                val action = (field.imeOptions and EditorInfo.IME_MASK_ACTION)
                    .takeIf { it != EditorInfo.IME_ACTION_UNSPECIFIED && it != EditorInfo.IME_ACTION_NONE } ?: EditorInfo.IME_ACTION_DONE
                field.onEditorAction(action)
            }
            step.startsWith("tap:") -> {
                val key = step.removePrefix("tap:")
                val view = find(key)
                if (view != null) {
                    clickable(view).performClick()
                } else {
                    val node = shown().flatMap { composeNodes(it) }.firstOrNull { composeText(it) == key && it.config.contains(SemanticsActions.OnClick) }
                        ?: shown().flatMap { composeNodes(it) }.firstOrNull {
                            composeText(it)?.contains(key, ignoreCase = true) == true && it.config.contains(SemanticsActions.OnClick)
                        }
                        ?: error("no shown view matches '$step'")
                    node.config[SemanticsActions.OnClick].action?.invoke()
                }
            }
            step.startsWith("type:") -> {
                val arg = step.removePrefix("type:")
                val (target, text) = if (arg.startsWith("#") && arg.contains('=')) {
                    arg.substringBefore('=') to arg.substringAfter('=')
                } else {
                    null to arg
                }
                val field = (target?.let { find(it) } ?: current.currentFocus ?: shown().firstOrNull { it is EditText })
                    as? EditText ?: error("no field to type into for '$step'")
                field.requestFocus()
                field.setText(text)
            }
            else -> error("unknown step '$step'")
        }
    }

    private fun find(key: String): View? =
        if (key.startsWith("#")) {
            shown().firstOrNull { idName(it) == key.removePrefix("#") }
        } else {
            shown().firstOrNull { (it as? TextView)?.text?.toString() == key }
                ?: shown().firstOrNull { (it as? TextView)?.text?.toString()?.contains(key, ignoreCase = true) == true }
                ?: shown().firstOrNull { it.contentDescription?.toString() == key }
        }

    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: view
    }

    private fun shown(): List<View> {
        val views = mutableListOf<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            views += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(current.window.decorView)
        return views
    }

    /** The semantics nodes (merged, as a user reads them) of a Compose root view; none for other views. */
    private fun composeNodes(v: View): List<SemanticsNode> {
        val root = (v as? ViewRootForTest)?.semanticsOwner?.rootSemanticsNode ?: return emptyList()
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            nodes += node
            node.children.forEach { walk(it) }
        }
        walk(root)
        return nodes
    }

    private fun composeText(node: SemanticsNode): String? =
        (node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
            ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "))?.takeIf { it.isNotBlank() }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun show(index: Int, step: String) {
        val root = current.window.decorView
        println("== screen $index ($step): ${current.javaClass.name}" + if (current.isFinishing) " (finishing)" else "")
        fun walk(v: View, depth: Int) {
            if (!v.isShown) return
            val id = idName(v)?.let { " #$it" }.orEmpty()
            val text = ((v as? TextView)?.text ?: v.contentDescription)?.toString()?.takeIf { it.isNotBlank() }
                ?.let { " \"" + it.replace("\n", "\\n") + "\"" }.orEmpty()
            println("  ".repeat(depth) + v.javaClass.simpleName + id + text)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
            composeNodes(v).forEach { node ->
                val text = composeText(node)
                val tap = node.config.contains(SemanticsActions.OnClick)
                if (text != null || tap) println("  ".repeat(depth + 1) + "(compose)" + text?.let { " \"" + it.replace("\n", "\\n") + "\"" }.orEmpty() + if (tap) " [tap]" else "")
            }
        }
        walk(root, 1)
        savePng(root, index)
    }

    private fun savePng(root: View, index: Int) {
        if (System.getProperty("robolectric.graphicsMode") != "NATIVE" || root.width == 0 || root.height == 0) return
        val out = File(System.getProperty("start.out") ?: "target/start").apply { mkdirs() }
        val file = File(out, "screen-$index.png")
        runCatching {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   saved ${file.path}")
        }.onFailure { println("   no PNG (${it.javaClass.simpleName}: ${it.message})") }
    }
}

/** Runs [StartApp] with the command-line arguments as its steps. */
fun main(args: Array<String>) {
    if (args.isNotEmpty()) System.setProperty("start.steps", args.joinToString("\n"))
    if (System.getProperty("robolectric.graphicsMode") == null && nativeGraphicsRun()) {
        System.setProperty("robolectric.graphicsMode", "NATIVE")
    }
    val result = JUnitCore.runClasses(StartApp::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

private fun nativeGraphicsRun(): Boolean {
    val os = System.getProperty("os.name").lowercase()
    val arch = System.getProperty("os.arch").lowercase()
    return os.startsWith("mac") || os.startsWith("windows") || (os.startsWith("linux") && arch in setOf("amd64", "x86_64"))
}
