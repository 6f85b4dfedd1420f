/*
 * Gates app start-up. When InitialisationDetector reports content and constructorIOService ready,
 * the activity jumps straight to MainFragmentActivity; otherwise it asks the view model to
 * initialise and mirrors its states on a layout built in code. Either path ends with this activity
 * finishing itself.
 */
package com.dalvitro.android.ui.screen.initialisation

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.tracking.EventIntentRouter
import com.dalvitro.android.R
import com.dalvitro.android.domain.constructorio.ConstructorIOService
import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import initialisation.InitialisationDetector
import navigation.ServiceInjectorManager
import javax.inject.Inject

/**
 * Runs the app's start-up work (AppInitialisationViewModel) behind a spinner, shows the error with
 * a retry button when it fails, and opens the main screen once it is done.
 */
class AppComponentsInitialisationActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var tracker: ServiceInjectorManager

    @Inject
    lateinit var settings: EventIntentRouter

    @Inject
    lateinit var content: ContentRepository

    @Inject
    lateinit var constructorIOService: ConstructorIOService

    @Inject
    lateinit var authenticationRepository: AuthenticationRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first read through viewModelFactory, so it must not be touched before
     * injection. The early-exit path in onCreate never creates it.
     */
    private val viewModel: AppInitialisationViewModel by ViewModelLazy(
        AppInitialisationViewModel::class,
        AppComponentsInitialisationActivityE(this),
        { viewModelFactory },
        AppComponentsInitialisationActivityF(null, this)
    )

    private lateinit var progressBar: ProgressBar
    private lateinit var errorView: LinearLayout
    private lateinit var errorText: TextView

    override fun androidInjector(): AndroidInjector<Any> = tracker.serviceInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so every lateinit @Inject field is set before the
        // superclass does any restoring.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The layout is built before any state can arrive, so handleViewStates always finds
        // progressBar, errorView and errorText initialised.
        setContentView(createContentView())

        if (InitialisationDetector(content, constructorIOService).isInitialised()) {
            openStartScreen()
            return
        }
        // The observer is tied to this activity's lifecycle, so states are delivered only while it
        // is at least started.
        viewModel.viewStates.observe(this, AppComponentsInitialisationActivityD(this))
        initialise()
    }

    fun handleViewStates(state: InitialisationState) {
        when (state) {
            is InitialisationState.Initialised -> openStartScreen()
            is InitialisationState.Error -> {
                progressBar.visibility = View.GONE
                errorText.setText(state.errorMessage)
                errorView.visibility = View.VISIBLE
            }
            is InitialisationState.Loading -> {
                // Loading, including the one after a retry, hides any earlier error and shows the
                // spinner again.
                errorView.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
            }
        }
    }

    private fun initialise() {
        // Passes the first locale of the current configuration, the user's top preferred one;
        // every retry reads it again.
        viewModel.dispatchAction(InitialisationAction.Initialise(resources.configuration.locales[0]))
    }

    private fun openStartScreen() {
        startActivity(Intent(this, MainFragmentActivity::class.java))
        // Finishing takes this screen off the back stack, so Back from the main screen does not
        // return to start-up.
        finish()
    }

    private fun createContentView(): View {
        progressBar = ProgressBar(this)
        errorText = TextView(this).apply { gravity = Gravity.CENTER }
        val retryButton = Button(this).apply {
            setText(R.string.retry_button)
            setOnClickListener { initialise() }
        }
        errorView = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // Starts hidden while the spinner starts visible, so the first frame shows loading
            // until a state says otherwise.
            visibility = View.GONE
            addView(errorText)
            addView(retryButton)
        }
        return FrameLayout(this).apply {
            addView(progressBar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            addView(errorView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }
}
