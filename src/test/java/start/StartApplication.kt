package start

import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityThread
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ConfigurationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.impl.WorkManagerImpl
import com.dalvitro.android.Home24Application
import com.google.android.gms.measurement.AppMeasurementService
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.util.ReflectionHelpers.ClassParameter
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The app as it runs here, under Robolectric: before the app's own onCreate, Firebase is set up with plain local
 * options ([LocalFirebase]; a device build gets them from its Firebase project config, and its manifest's
 * FirebaseInitProvider applies them). Remote config's defaults hold the stand-in backend's address ([RemoteConfigDefaults]).
 * Robolectric gives each test a new Application but keeps the libraries' static state; what the app sets up again at
 * each start (Firebase, WorkManager, the local broadcast manager) is dropped first, and Compose's main-thread dispatcher,
 * which lives on, is armed again.
 *
 * The backend's address comes from the system property [BACKEND_URL] (its GraphQL URL, e.g.
 * http://127.0.0.1:8787/graphql-native); unset, remote config holds nothing and the app finds no server.
 */
class StartApplication : Home24Application() {

    override fun onCreate() {
        val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Android grants the manifest's normal permissions at install.
        shadowOf(this).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE)
        LocalFirebase.start(this)
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        // Compose's main-thread dispatcher outlives a test, but Robolectric drops the main looper's messages after each one: once a
        // dispatch it had posted is dropped, it waits for it for ever and runs nothing more (no recomposition, no effect). It is armed
        // again; what it held runs on the looper's next turn.
        (AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher).let { main ->
            for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
                AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
            }
            main.dispatch(EmptyCoroutineContext) {}
        }
        // Robolectric's device has no Android id; a device has one from its first start.
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "5e1f0c2a9d3b7e44")
        // No Play Store here: ARCore's availability check can't bind the store's install service, as on a device without it.
        shadowOf(this).declareActionUnbindable("com.google.android.play.core.install.BIND_INSTALL_SERVICE")
        // A device AR runs on: ARCore is installed (at the version the manifest asks for) and the GPU has OpenGL ES 3.
        shadowOf(packageManager).installPackage(PackageInfo().apply { packageName = "com.google.ar.core"; versionCode = 261960000 })
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) =
                shadowOf(activity.getSystemService(ActivityManager::class.java)).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x30000 })
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
        // Analytics' local measurement service (the manifest declares it): without Play services the app binds it.
        val measurement = ComponentName(this, AppMeasurementService::class.java)
        val bind = Intent("com.google.android.gms.measurement.START").setComponent(measurement)
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(bind, measurement, Robolectric.setupService(AppMeasurementService::class.java).onBind(bind))
        super.onCreate()
        // Crashlytics' handler ends the process on a crash; here the crash is printed and the run goes on to report it.
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler)
    }

    companion object {
        const val BACKEND_URL = "backend.url"
    }
}

/**
 * Remote config's defaults as the app reads them (its res/xml/remote_config_defaults.xml, at start and again when it
 * fetches), plus `fir_webview_links` for the backend at [StartApplication.BACKEND_URL]: the app asks the server for
 * its domains before its first fetch, and the fetch fails here, so the defaults are what it goes by. A system property
 * remoteconfig.KEY stands for a value that the Firebase project's console would hand on for KEY (e.g. a version notice).
 */
@Implements(DefaultsXmlParser::class)
class RemoteConfigDefaults {
    companion object {
        @JvmStatic
        @Implementation
        fun getDefaultsFromXml(context: Context, resourceId: Int): Map<String, String> {
            val defaults: Map<String, String> = Shadow.directlyOn(
                DefaultsXmlParser::class.java, "getDefaultsFromXml",
                ClassParameter.from(Context::class.java, context), ClassParameter.from(Int::class.javaPrimitiveType, resourceId)
            )
            val console = System.getProperties().stringPropertyNames().filter { it.startsWith("remoteconfig.") }
                .associate { it.removePrefix("remoteconfig.") to System.getProperty(it) }
            val url = System.getProperty(StartApplication.BACKEND_URL) ?: return defaults + console
            return defaults + ("fir_webview_links" to LocalFirebase.webViewLinks(url)) + console
        }
    }
}

/**
 * Firebase Dynamic Links asks Google Play services whether an intent carries a dynamic link; Robolectric has no Play
 * services, so the question fails and the app's link handling gives up. Here the answer is what the service gives for
 * a plain link: no dynamic link. Building links to share goes to Firebase's own instance.
 */
@Implements(FirebaseDynamicLinks::class)
class NoPendingDynamicLinks {
    companion object {
        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseDynamicLinks = object : FirebaseDynamicLinks() {
            override fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> = Tasks.forResult(null)

            override fun getDynamicLink(uri: Uri): Task<PendingDynamicLinkData?> = Tasks.forResult(null)

            override fun createDynamicLink(): DynamicLink.Builder =
                Shadow.directlyOn<FirebaseDynamicLinks, FirebaseDynamicLinks>(FirebaseDynamicLinks::class.java, "getInstance").createDynamicLink()
        }
    }
}

/**
 * On a device each activity has its own context, so the one receiver that every activity registers (the app's
 * TrackingReceiver) is registered once per activity and unregistered from each on its own. Robolectric gives activities
 * the application's context and drops every registration of the receiver at the first unregister, so the next
 * activity's onDestroy fails; here one unregister takes back one registration.
 */
@Implements(className = "android.app.ContextImpl")
class ReceiversByContext : ShadowContextImpl() {
    @Implementation
    override fun unregisterReceiver(receiver: BroadcastReceiver) {
        val context = ShadowContextImpl::class.java.getDeclaredField("realContextImpl").apply { isAccessible = true }.get(this)
        val instrumentation = Shadow.extract<ShadowInstrumentation>((RuntimeEnvironment.getActivityThread() as ActivityThread).instrumentation)
        @Suppress("UNCHECKED_CAST")
        val registered = ShadowInstrumentation::class.java.getDeclaredField("registeredReceivers").apply { isAccessible = true }.get(instrumentation) as MutableList<ShadowApplication.Wrapper>
        synchronized(registered) {
            val one = registered.indexOfFirst { it.broadcastReceiver === receiver && it.context === context }
            require(one >= 0) { "Receiver not registered: $receiver" }
            registered.removeAt(one)
        }
    }
}
