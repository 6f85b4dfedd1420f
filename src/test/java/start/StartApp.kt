package start

import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessagingService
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Starts the app as Android would: the stand-in backend, then the Application, then the activity that the
 * manifest names as the launcher. Prints every window the app shows (the activity, then its dialogs, sheets and popups,
 * topmost last): each shown view (class, id, text, `disabled` where it takes no touch, a field's error; in Compose views,
 * each node's text, marked [tap] where it takes a click), then the latest toast and the notifications; saves a PNG of
 * the screen, then plays the steps and prints the screen again after each one.
 *
 * Steps (command-line arguments, or the system property start.steps, one per line or ';'-separated):
 *   tap:TEXT      tap the view showing TEXT (or its nearest clickable parent), else the Compose node showing it, else the
 *                 notification whose title or text it is; the topmost window that holds it takes the tap
 *   tap:#ID       tap the view whose id name is ID
 *   tap:@CLASS    tap the first shown view of that class (as printed), for a view with no id or text
 *   type:#ID=TEXT touch the field whose id name is ID, then type TEXT into it
 *   type:TEXT     type TEXT into the focused field, else the first one shown
 *   enter         press the keyboard's action key in the focused field (the action its imeOptions name: search, go, done ...)
 *   back          press the device's back key (to the topmost window that takes keys)
 *   scroll        scroll the topmost window's innermost list (or scroll view) that can go further down by its height
 *   allow         answer the system's permission dialog "allow" (Android grants what the manifest asks for on this SDK)
 *   link:URL      open URL from another app: Android's VIEW intent, resolved through the manifest's intent filters
 *   push:K=V,K=V  a push message with that data, handed to the app's messaging service as Firebase hands it on
 * As on a device, a started activity covers the one beneath (paused, stopped), the manifest's launch modes and the
 * intent's flags decide whether an activity on the stack takes the intent instead, and a finished activity hands its
 * result to the one that started it for a result.
 * System properties: start.out (PNG folder, default target/start), start.wait (ms to let work settle, default 3000).
 * The PNG needs Robolectric's native graphics (robolectric.graphicsMode=NATIVE, which main() sets where its native
 * runtime exists: x86_64 Linux, macOS, Windows); elsewhere only the text of the screen is printed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class, ReceiversByContext::class], qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    private val screens = ArrayDeque<ActivityController<out Activity>>()

    /** Each screen started for a result: the screen that started it and the intent it was started with. */
    private val resultTo = HashMap<Activity, Pair<ActivityController<out Activity>, Intent>>()

    private var toastsShown = 0

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("the manifest names no launcher activity")
        app.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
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
     * Lets the main looper and the background work that posts to it run for a while ([start.settle]: one task at a time,
     * so a screen that keeps posting can't hold the run), and follows the activities that the app starts and finishes.
     */
    private val wait = System.getProperty("start.wait")?.toLongOrNull() ?: 3000L

    /** How long a step waits for the view that it names to show (a list from the backend takes a while). */
    private val findWait = maxOf(wait, 10_000L)

    private fun settle() {
        settle(wait) { followStartedActivities(); false }
        followStartedActivities()
    }

    /**
     * An activity the app started becomes the current screen and the one beneath is paused and stopped. As on a device,
     * an activity already on the stack takes the intent in onNewIntent instead: with FLAG_ACTIVITY_CLEAR_TOP or launch mode
     * singleTask/singleInstance the screens above it close; with FLAG_ACTIVITY_SINGLE_TOP or launch mode singleTop when it
     * is on top; with FLAG_ACTIVITY_REORDER_TO_FRONT it comes to the top. A finished screen closes, and the one beneath comes
     * back, with the result of a screen that it started for one.
     */
    private fun followStartedActivities() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = shadowOf(app).nextStartedActivity
        while (intent != null) {
            val forResult = screens.lastOrNull()?.let { top ->
                generateSequence { shadowOf(top.get()).nextStartedActivityForResult }.firstOrNull { it.intent === intent }
            }?.takeIf { it.requestCode >= 0 }
            // an intent's selector, where it has one, picks the activity (e.g. only browsers), as on a device
            val target = intent.component?.className ?: app.packageManager.resolveActivity(intent.selector ?: intent, 0)?.activityInfo?.name
            if (target != null && app.packageManager.resolveActivity(Intent(intent).setClassName(app, target), 0) != null) {
                val mode = app.packageManager.getActivityInfo(android.content.ComponentName(app, target), 0).launchMode
                val flags = intent.flags
                val existing = screens.lastOrNull { it.get().javaClass.name == target && !it.get().isFinishing }
                val clearTop = flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 || mode >= ActivityInfo.LAUNCH_SINGLE_TASK
                val singleTop = flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 || mode != ActivityInfo.LAUNCH_MULTIPLE
                val reorder = flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0
                val reuse = existing != null && (mode >= ActivityInfo.LAUNCH_SINGLE_TASK ||
                    (singleTop || reorder) && (existing === screens.last() || clearTop || reorder))
                val wasOnTop = existing === screens.lastOrNull()
                if (existing != null && clearTop) {
                    while (screens.last() !== existing) close(screens.removeLast())
                }
                if (reuse) {
                    if (wasOnTop) existing!!.pause().newIntent(intent).resume() else {
                        val above = screens.last().takeIf { it !== existing }?.pause()
                        screens.remove(existing)
                        existing!!.restart().newIntent(intent).resume()
                        above?.stop()?.saveInstanceState(Bundle())
                        screens.addLast(existing)
                    }
                } else {
                    if (existing != null && clearTop) close(screens.removeLast())
                    val beneath = screens.lastOrNull()?.pause()
                    @Suppress("UNCHECKED_CAST")
                    val type = Class.forName(target) as Class<out Activity>
                    val started = Robolectric.buildActivity(type, Intent(intent).setClassName(app, target)).setup()
                    if (forResult != null && beneath != null) resultTo[started.get()] = beneath to intent
                    // as on a device (API 28+), a covered activity saves its state after it stops
                    beneath?.stop()?.saveInstanceState(Bundle())
                    screens.addLast(started)
                }
            } else {
                println("   (no activity of the app takes $intent: Android hands it to another app)")
            }
            intent = shadowOf(app).nextStartedActivity
        }
        screens.filter { it !== screens.lastOrNull() && it.get().isFinishing }.forEach { screens.remove(it); close(it) }
        while (screens.size > 1 && current.isFinishing) {
            val finished = screens.removeLast().pause()
            val beneath = screens.last().restart()
            resultTo.remove(finished.get())?.let { (caller, request) ->
                if (caller === beneath) shadowOf(beneath.get()).receiveResult(request, shadowOf(finished.get()).resultCode, shadowOf(finished.get()).resultIntent)
            }
            beneath.resume()
            finished.stop().destroy()
        }
    }

    private fun close(screen: ActivityController<out Activity>) {
        resultTo.remove(screen.get())
        screen.pause().stop().destroy()
    }

    private fun play(step: String) {
        println("> $step")
        when {
            step == "back" -> {
                val root = windows().lastOrNull { it.params.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0 }?.root
                    ?: current.window.decorView
                val now = SystemClock.uptimeMillis()
                root.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0))
                root.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0))
            }
            step == "scroll" -> windows().asReversed().firstNotNullOfOrNull { w -> shown(w.root).lastOrNull { it.canScrollVertically(1) } }
                ?.let { it.scrollBy(0, it.height) } ?: println("   (nothing to scroll)")
            step == "enter" -> {
                val field = (focusedField() ?: shown().firstOrNull { it is EditText }) as? EditText ?: error("no field for 'enter'")
                val action = (field.imeOptions and EditorInfo.IME_MASK_ACTION)
                    .takeIf { it != EditorInfo.IME_ACTION_UNSPECIFIED && it != EditorInfo.IME_ACTION_NONE } ?: EditorInfo.IME_ACTION_DONE
                field.onEditorAction(action)
            }
            step == "allow" -> {
                // the system's permission dialog, answered "allow": Android grants what the manifest asks for on this SDK
                val request = shadowOf(current).lastRequestedPermission ?: error("no permission asked for 'allow'")
                val app = RuntimeEnvironment.getApplication()
                val asked = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
                val granted = request.requestedPermissions.filter { it in asked }
                shadowOf(app).grantPermissions(*granted.toTypedArray())
                current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    request.requestedPermissions.map { if (it in granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray())
            }
            step.startsWith("tap:") -> tap(step.removePrefix("tap:"))
            step.startsWith("type:") -> {
                val arg = step.removePrefix("type:")
                val (target, text) = if (arg.startsWith("#") && arg.contains('=')) {
                    arg.substringBefore('=') to arg.substringAfter('=')
                } else {
                    null to arg
                }
                target?.let { settle(findWait) { followStartedActivities(); find(it) != null } }
                val field = (target?.let { find(it) } ?: focusedField() ?: shown().firstOrNull { it is EditText })
                    as? EditText ?: error("no field to type into for '$step'")
                touch(field)
                settle()
                field.requestFocus()
                field.setText(text)
            }
            step.startsWith("link:") -> {
                val app = RuntimeEnvironment.getApplication()
                val view = Intent(Intent.ACTION_VIEW, Uri.parse(step.removePrefix("link:"))).addCategory(Intent.CATEGORY_BROWSABLE)
                val taker = app.packageManager.queryIntentActivities(view, 0).firstOrNull { it.activityInfo.exported }
                    ?: error("no activity of the app takes '$step' (the manifest's intent filters)")
                app.startActivity(view.setClassName(taker.activityInfo.packageName, taker.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            step.startsWith("push:") -> {
                val app = RuntimeEnvironment.getApplication()
                val service = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
                    .firstOrNull() ?: error("the manifest declares no messaging service")
                val message = Intent("com.google.android.c2dm.intent.RECEIVE")
                step.removePrefix("push:").split(',').filter { it.contains('=') }.forEach { message.putExtra(it.substringBefore('='), it.substringAfter('=')) }
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(service.serviceInfo.name) as Class<out FirebaseMessagingService>
                val messaging = Robolectric.buildService(type, message).create().get()
                messaging.handleIntent(message)
                messaging.onDestroy()
            }
            else -> error("unknown step '$step'")
        }
    }

    /** Waits for what [key] names, then taps it. */
    private fun tap(key: String) {
        var tap: (() -> Unit)? = null
        settle(findWait) { followStartedActivities(); tap = tapOn(key); tap != null }
        (tap ?: error("no shown view matches 'tap:$key'")).invoke()
    }

    private fun tapOn(key: String): (() -> Unit)? {
        // walked only when a found view doesn't show exactly TEXT, or none is found (the tap is retried while it waits)
        val nodes by lazy { windows().asReversed().flatMap { w -> shown(w.root).flatMap { composeNodes(it) } } }
        val exact by lazy { nodes.firstOrNull { composeText(it) == key && it.config.contains(SemanticsActions.OnClick) } }
        // a Compose node showing exactly TEXT wins over a view that only contains it
        find(key)?.takeIf { (it as? TextView)?.text?.toString() == key || exact == null }?.let { view ->
            linkTouch(view, key)?.let { return it }
            val target = clickable(view)
            // a list's row (a popup's) takes the tap as the list's item click, as a finger's touch does
            val row = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable || it.parent is AdapterView<*> }
            (row?.parent as? AdapterView<*>)?.takeIf { !row.isClickable }?.let { list -> val at = list.getPositionForView(row); return { list.performItemClick(row, at, list.getItemIdAtPosition(at)) } }
            return { if (target.isEnabled) target.performClick() else println("   (disabled: the tap does nothing)") }
        }
        val node = exact
            ?: nodes.firstOrNull { composeText(it)?.contains(key, ignoreCase = true) == true && it.config.contains(SemanticsActions.OnClick) }
        if (node != null) return { node.config[SemanticsActions.OnClick].action?.invoke() }
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val shown = manager.activeNotifications.firstOrNull { key in notificationText(it.notification) } ?: return null
        return {
            shown.notification.contentIntent?.send()
            if (shown.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(shown.tag, shown.id)
        }
    }

    /** A finger's touch on [view] (in its middle unless [x], [y] say where): down, then up. */
    private fun touch(view: View, x: Float = view.width / 2f, y: Float = view.height / 2f) {
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(now, now, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** A touch on the link (a clickable span) that shows [key] in [view]'s text, on its first letter; null if no link shows it. */
    private fun linkTouch(view: View, key: String): (() -> Unit)? {
        val text = (view as? TextView)?.text as? Spanned ?: return null
        val at = text.indexOf(key, ignoreCase = true).takeIf { it >= 0 } ?: return null
        if (text.getSpans(at, at + key.length, ClickableSpan::class.java).isEmpty()) return null
        return {
            val layout = view.layout
            val line = layout.getLineForOffset(at)
            touch(view, view.totalPaddingLeft + (layout.getPrimaryHorizontal(at) + layout.getPrimaryHorizontal(at + 1)) / 2,
                view.totalPaddingTop + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f)
        }
    }

    private fun focusedField(): View? = windows().asReversed().firstNotNullOfOrNull { it.root.findFocus() as? EditText }

    /** The shown view that [key] names, in the topmost window that holds one. */
    private fun find(key: String): View? = windows().asReversed().firstNotNullOfOrNull { w ->
        val views = shown(w.root)
        if (key.startsWith("#")) {
            views.firstOrNull { idName(it) == key.removePrefix("#") }
        } else if (key.startsWith("@")) {
            views.firstOrNull { it.javaClass.simpleName == key.removePrefix("@") }
        } else {
            views.firstOrNull { (it as? TextView)?.text?.toString() == key }
                ?: views.firstOrNull { (it as? TextView)?.text?.toString()?.contains(key, ignoreCase = true) == true }
                ?: views.firstOrNull { it.contentDescription?.toString() == key }
        }
    }

    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: view
    }

    /** The shown views of every window, topmost window first. */
    private fun shown(): List<View> = windows().asReversed().flatMap { shown(it.root) }

    private fun shown(root: View): List<View> {
        val views = mutableListOf<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            views += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return views
    }

    private class Window(val root: View, val params: WindowManager.LayoutParams, val kind: String)

    /**
     * The windows of the current screen, bottom first: its activity's, then the dialogs, sheets and popups it shows, as the
     * window manager holds them.
     */
    private fun windows(): List<Window> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        fun <T> field(name: String): List<T> =
            @Suppress("UNCHECKED_CAST")
            (global.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(global) as List<T>).toList()
        val roots = field<View>("mViews")
        val params = field<WindowManager.LayoutParams>("mParams")
        val dialogs = ShadowDialog.getShownDialogs()
        return roots.indices.mapNotNull { i ->
            val root = roots[i]
            when {
                root === current.window.decorView -> Window(root, params[i], "activity")
                activityOf(root.context) !== current || root.visibility != View.VISIBLE -> null
                params[i].type in WindowManager.LayoutParams.FIRST_SUB_WINDOW..WindowManager.LayoutParams.LAST_SUB_WINDOW ->
                    Window(root, params[i], "popup")
                else -> {
                    val dialog: Dialog? = dialogs.firstOrNull { it.window?.peekDecorView() === root }
                    Window(root, params[i], (if (dialog is BottomSheetDialog) "sheet" else "dialog") + " (${(dialog ?: root).javaClass.simpleName})")
                }
            }
        }
    }

    private fun activityOf(context: Context): Activity? {
        var c: Context? = context
        while (c != null && c !is Activity) c = (c as? ContextWrapper)?.baseContext
        return c as? Activity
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

    private fun notificationText(n: Notification): String =
        listOfNotNull(n.extras.getCharSequence(Notification.EXTRA_TITLE), n.extras.getCharSequence(Notification.EXTRA_TEXT)).joinToString(" / ")

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun show(index: Int, step: String) {
        println("== screen $index ($step): ${current.javaClass.name}" + if (current.isFinishing) " (finishing)" else "")
        fun quoted(text: CharSequence?) = text?.toString()?.takeIf { it.isNotBlank() }?.let { " \"" + it.replace("\n", "\\n") + "\"" }.orEmpty()
        fun walk(v: View, depth: Int) {
            if (!v.isShown) return
            val id = idName(v)?.let { " #$it" }.orEmpty()
            val text = quoted((v as? TextView)?.text ?: v.contentDescription)
            val error = ((v as? TextView)?.error ?: (v as? TextInputLayout)?.error)?.let { " error:" + quoted(it) }.orEmpty()
            println("  ".repeat(depth) + v.javaClass.simpleName + id + text + (if (v.isEnabled) "" else " disabled") + error)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
            composeNodes(v).forEach { node ->
                val tap = node.config.contains(SemanticsActions.OnClick)
                val label = composeText(node)
                if (label != null || tap) println("  ".repeat(depth + 1) + "(compose)" + quoted(label) + if (tap) " [tap]" else "")
            }
        }
        val windows = windows()
        windows.forEach { window ->
            println(" -- window: ${window.kind}")
            walk(window.root, 1)
        }
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount()
            println(" -- toast:" + quoted(ShadowToast.getTextOfLatestToast()))
        }
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        manager.activeNotifications.forEach { println(" -- notification: " + notificationText(it.notification)) }
        savePng(windows, index)
    }

    /** The frame time that a drawn view's animations read (View.mAttachInfo.mDrawingTime); only the view root's own frames set it. */
    private val attachInfo = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }
    private val drawingTime = Class.forName("android.view.View\$AttachInfo").getDeclaredField("mDrawingTime").apply { isAccessible = true }

    /** The windows drawn one over the other, each at its place on the screen. */
    private fun savePng(windows: List<Window>, index: Int) {
        val screen = current.window.decorView
        if (System.getProperty("robolectric.graphicsMode") != "NATIVE" || screen.width == 0 || screen.height == 0) return
        val out = File(System.getProperty("start.out") ?: "target/start").apply { mkdirs() }
        val file = File(out, "screen-$index.png")
        runCatching {
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val at = IntArray(2)
            // As on a device, the frames go on: a view's fade starts at the first drawn frame, the screen is saved a second later
            repeat(2) { frame ->
                if (frame == 1) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); bitmap.eraseColor(0) }
                windows.forEach { w ->
                    w.root.getLocationOnScreen(at)
                    drawingTime.set(attachInfo.get(w.root), SystemClock.uptimeMillis())
                    canvas.save()
                    canvas.translate(at[0].toFloat(), at[1].toFloat())
                    w.root.draw(canvas)
                    canvas.restore()
                }
            }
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
