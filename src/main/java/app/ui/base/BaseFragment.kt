package app.ui.base

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import locale.AppLocale
import app.tracking.EventIntentRouter
import app.util.getSerializableCompat
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.common.content.Screen
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import navigation.ServiceInjectorManager
import javax.inject.Inject

/**
 * Base fragment which should be extended by each fragment.
 * It contains utility information for the app.
 */
@Instrumented
abstract class BaseFragment : Fragment, dagger.android.HasAndroidInjector, TraceFieldInterface {

    /**
     * Fragments recreated by the system need this no-argument constructor next to the layout one.
     */
    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    @Inject
    lateinit var injectorManager: ServiceInjectorManager

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var eventTracker: EventIntentRouter

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    internal lateinit var buildContext: ContentRepository

    /**
     * Reads the custom screen source from the Fragment Arguments.
     */
    protected val customScreen: Screen?
        get() = arguments?.getSerializableCompat("customScreenSource", Screen::class.java)

    /**
     * Read from the repository on every access, with no caching in this class.
     */
    protected val appLocale: AppLocale
        get() = buildContext.locale

    /**
     * Falls back to the service injector whenever androidInjector.maybeInject(this) returns false.
     */
    override fun androidInjector(): AndroidInjector<Any> =
        // Install the real injector
        if (androidInjector.maybeInject(this)) androidInjector
        // Forward the service injector
        else injectorManager.serviceInjector


    /**
     * Injected fields, including buildContext behind appLocale, stay unset until this runs, and
     * reading a lateinit field earlier throws.
     */
    override fun onAttach(context: Context) {

        // Inject this screen, must be done before [super.onAttach] call!
        AndroidSupportInjection.inject(this)

        // We call the [super] method, as we need it!
        super.onAttach(context)
    }

    override fun onStart() {

        // Just pass through!
        super.onStart()
    }

    override fun onStop() {

        // Just pass through!
        super.onStop()
    }

    @JvmField
    var trace: Trace? = null

    /**
     * Any exception while storing the trace is swallowed, so this callback never throws to its
     * caller.
     */
    override fun _nr_setTrace(trace: Trace?) {
        try {
            this.trace = trace
        } catch (e: Exception) {
        }
    }

    companion object
}
