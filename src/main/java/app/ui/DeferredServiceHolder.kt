/*
 * Declares a class holding a Gson instance that is created lazily on first access.
 */
package app.ui

import com.google.gson.Gson as JsonSerializer
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DeferredServiceHolder {

    private val viewModel by lazy { JsonSerializer() }
}
