package app.ui.base

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import app.core.R
import initialisation.InitialisationDetector
import locale.AppLocale
import logging.Logger2
import app.tracking.EventIntentRouter
import core.CoreActivity
import com.dalvitro.common.content.ContentRepository
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import navigation.ServiceInjectorManager
import java.util.Locale
import javax.inject.Inject

/**
 * Base Activity which should be extended by each activity.
 * It contains utility information for the app.
 */
abstract class BaseActivity : CoreActivity(), dagger.android.HasAndroidInjector {

    @Inject lateinit var injectorManager: ServiceInjectorManager
    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var eventTracker: EventIntentRouter
    @Inject lateinit var buildContext: ContentRepository
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var initialisationDetector: InitialisationDetector

    /**
     * Applies the given locale as default locale and to the resources configuration.
     */
    private fun applyLocale(appLocale: AppLocale) {

        val definedLocale = appLocale.locale
        // The default locale is set on every call, even when the configuration already matches.
        Locale.setDefault(definedLocale)

        // The configuration is only rewritten when the locale differs, so an unchanged locale
        // costs just a log line.
        if (definedLocale != resources.configuration.locale) {

            Logger2.log("[%s] suggested locale is: %s and will be set in the configuration…", javaClass.simpleName, definedLocale)
            resources.configuration.locale = definedLocale
            resources.updateConfiguration(resources.configuration, null)
        } else {

            Logger2.log("[%s] suggested locale is: %s is already active in this configuration…", javaClass.simpleName, definedLocale)
        }
    }

    /**
     * Injection runs before super.onCreate, and the locale is applied after it, so buildContext is
     * already set when getLocale is read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // Inject this screen, must be done before [super.onCreate] call!
        dagger.android.AndroidInjection.inject(this)

        // We call the [super] method, as we need it!
        super.onCreate(savedInstanceState)

        // Just applying the default locale.
        applyLocale(buildContext.locale)
    }

    /**
     * Falls back to the service injector whenever androidInjector.maybeInject(this) returns false.
     */
    override fun androidInjector(): AndroidInjector<Any> =

            // Install the real injector
            if (androidInjector.maybeInject(this)) androidInjector

            // Forward the service injector
            else injectorManager.serviceInjector

    /**
     * Sets the correct text to the toolbar widget. This widget must have [R.id.toolbar_textview] as id.
     */
    fun setHeaderText(@StringRes text: Int) {

        // Does nothing when the current layout has no toolbar_textview.
        val toolbar = findViewById<TextView>(R.id.toolbar_textview) ?: return

        toolbar.text = getString(text)
    }

    /**
     * Sets the correct text to the header widget and the on-click listener of the back button.
     */
    fun bindHeader(@StringRes text: Int) {

        val toolbar = findViewById<TextView>(R.id.toolbar_textview) ?: return

        toolbar.text = getString(text)
        // Layouts that contain toolbar_textview must also contain back_button, since this lookup
        // has no null check and a missing view throws here.
        findViewById<ImageView>(R.id.back_button)!!.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }
}

typealias BaseActivity2 = BaseActivity
