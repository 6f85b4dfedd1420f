package start

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import org.json.JSONObject
import type.Locale2

/**
 * Firebase as the app finds it here, under Robolectric: set up with plain local options (a device build gets them
 * from its Firebase project config), and remote config's `fir_webview_links` for a stand-in backend.
 */
object LocalFirebase {

    /** Local options; the API key is one that Firebase's servers never take, so nothing is fetched from outside. */
    private val OPTIONS: FirebaseOptions = FirebaseOptions.Builder()
        .setApplicationId("1:000000000000:android:0000000000000000")
        .setProjectId("local")
        .setApiKey("local")
        .build()

    /**
     * Starts Firebase for [app]. Robolectric gives each test a new Application but keeps Firebase's static state:
     * the previous test's is dropped.
     */
    fun start(app: Application) {
        FirebaseApp.getApps(app).forEach { it.delete() }
        ConfigStorageClient.clearInstancesForTest()
        ConfigCacheClient.clearInstancesForTest()
        FirebaseApp.initializeApp(app, OPTIONS)
    }

    /**
     * The value of `fir_webview_links` for a backend at [graphqlUrl]: each locale's domain is the backend's
     * address with the locale's language as its path, which the app cuts off again to reach /graphql-native.
     */
    fun webViewLinks(graphqlUrl: String): String {
        val base = graphqlUrl.substringBefore("/graphql-native")
        val domains = JSONObject()
        Locale2.values().filter { it != Locale2.UNKNOWN__ }.forEach {
            val domain = base + "/" + it.rawValue.substringBefore('_')
            domains.put(it.rawValue, JSONObject().put("production", domain).put("staging", domain))
        }
        val paths = JSONObject().put("auth_web", "/login/").put("auth_web_v2", "/login/")
        return JSONObject().put("paths", paths).put("domains_per_locale", domains).toString()
    }
}
