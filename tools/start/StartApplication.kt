package start

import com.dalvitro.android.Home24Application
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import org.json.JSONObject
import type.Locale2
import java.util.Date

/**
 * The app as it runs here, under Robolectric: before the app's own onCreate, Firebase is set up with plain local
 * options (a device build gets them from its Firebase project config, and its manifest's FirebaseInitProvider
 * applies them), and remote config holds the stand-in backend's address as an activated value, as after a fetch.
 *
 * The backend's address comes from the system property [BACKEND_URL] (its GraphQL URL, e.g.
 * http://127.0.0.1:8787/graphql-native); unset, remote config holds nothing and the app finds no server.
 */
class StartApplication : Home24Application() {

    override fun onCreate() {
        // Robolectric gives each test a new Application but keeps Firebase's static state: drop the previous test's.
        FirebaseApp.getApps(this).forEach { it.delete() }
        ConfigStorageClient.clearInstancesForTest()
        ConfigCacheClient.clearInstancesForTest()
        System.getProperty(BACKEND_URL)?.let { activateRemoteConfig(mapOf("fir_webview_links" to webViewLinks(it))) }
        FirebaseApp.initializeApp(this, OPTIONS)
        super.onCreate()
    }

    /**
     * Stores [values] where Remote Config keeps its activated values, before Firebase starts. The app sets its own
     * defaults and fetches on start; the fetch fails here (no Firebase server is reached), and the activated values stay.
     */
    private fun activateRemoteConfig(values: Map<String, String>) {
        val file = "frc_${OPTIONS.applicationId}_firebase_activate.json"
        ConfigStorageClient.getInstance(this, file)
            .write(ConfigContainer.newBuilder().replaceConfigsWith(values).withFetchTime(Date()).build())
    }

    companion object {
        const val BACKEND_URL = "backend.url"

        /** Local options; the API key is one that Firebase's servers never take, so nothing is fetched from outside. */
        private val OPTIONS: FirebaseOptions = FirebaseOptions.Builder()
            .setApplicationId("1:000000000000:android:0000000000000000")
            .setProjectId("local")
            .setApiKey("local")
            .build()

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
}
