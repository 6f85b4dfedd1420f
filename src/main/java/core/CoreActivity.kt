package core

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import initialisation.InitialisationDetector

/**
 * An activity that the system recreates while the app is not initialised (after the process
 * was killed) re-routes through the app's start.
 */
abstract class CoreActivity : AppCompatActivity() {

    abstract var initialisationDetector: InitialisationDetector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null && !initialisationDetector.isInitialised()) {
            onStartRouting()
        }
    }

    /**
     * Starts the launcher screen on a fresh task and closes this one.
     */
    open fun onStartRouting() {
        packageManager.getLaunchIntentForPackage(packageName)?.let { intent ->
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        finish()
    }
}
