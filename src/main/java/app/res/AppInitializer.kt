/*
 * Runs app start-up setup in a fixed order: first it configures WorkManager with the injected
 * WorkerFactory, then it registers a DeepLinkReceiver for local broadcasts.
 */
package app.res

import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import app.deeplink2.DeepLinkReceiver

class AppInitializer(
    private val context: Context,
    private val workerFactory: WorkerFactory
) {

    /**
     * Call this only once, because WorkManager.initialize throws IllegalStateException if
     * WorkManager is already initialised.
     */
    fun initialize() {
        initWorkManager()
        registerDeeplinkReceiver()
    }

    private fun initWorkManager() {
        val configuration = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
        // Every worker WorkManager creates goes through workerFactory, so the factory can build
        // workers that take constructor arguments.
        WorkManager.initialize(context, configuration)
    }

    private fun registerDeeplinkReceiver() {
        // Registers the receiver for local deep link broadcasts.
        LocalBroadcastManager.getInstance(context).registerReceiver(
            DeepLinkReceiver(),
            IntentFilter("com.dalvitro.android.LOCAL_DEEPLINK_INTENT"))
    }
}
