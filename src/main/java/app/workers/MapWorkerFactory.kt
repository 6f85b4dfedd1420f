package app.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Provider

class MapWorkerFactory(
    private val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<WorkerFactory>>
) : androidx.work.WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String, params: WorkerParameters
    ): ListenableWorker? {
        val factory = workerFactories.entries.firstOrNull {
            // Matches the first key that is the named class or a subclass; Class.forName throws
            // for an unknown name. A class outside the map gets null: WorkManager then makes it.
            Class.forName(workerClassName).isAssignableFrom(it.key)
        }?.value
            ?: return null
        return factory.get().createWorker(appContext, params)
    }
}
