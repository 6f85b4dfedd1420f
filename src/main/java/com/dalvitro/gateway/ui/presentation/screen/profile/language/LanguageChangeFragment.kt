/*
 * Shows a Compose list of languages inside a fragment and switches the app locale once the user
 * confirms a choice. One view model supplies the list state, which is collected with lifecycle
 * awareness. Tapping a language opens a confirmation dialog, and a confirmed locale that differs
 * from the current one goes to a second view model. That view model's state is observed from
 * onViewCreated: success finishes back to the main screen through the coordinator, and failure is
 * logged to Crashlytics and shown as a toast. onResume sets the title and option on the parent
 * fragment when the parent is an OptionView.
 */
package com.dalvitro.gateway.ui.presentation.screen.profile.language

import ui.options.ImageOption2
import ui.options.OptionView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalvitro.android.ui.theme.AppTheme
import com.dalvitro.android.util.getErrorMessageRes
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.common.content.Screen
import com.dalvitro.gateway.ui.presentation.base.BaseFragment
import dialogs.DialogHelper.showLanguageChangeDialog
import javax.inject.Inject
import app.coordinator.MainCoordinator
import app.di5.GatewayComponent
import app.resources4.R
import locale.AppLocale

class LanguageChangeFragment : BaseFragment() {
    companion object {
        fun newInstance() = LanguageChangeFragment()
    }

    /**
     * Passed to showLanguageChangeDialog, and its confirm() is the only place a locale change is
     * started.
     */
    interface ConfirmListener {
        fun confirm()
    }

    @Inject
    lateinit var gatewayCoordinator: MainCoordinator

    @Inject
    lateinit var buildContext: ContentRepository

    /**
     * Both view models are scoped to this fragment and built by viewModelFactory.
     */
    private val languageViewModel: AvailableDomainsListViewModel by viewModels { viewModelFactory }
    private val changeDomainLocaleViewModel: ChangeDomainLocaleViewModel by viewModels { viewModelFactory }

    override val screenName: String
        get() = LanguageChangeFragment::class.java.simpleName

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, so it does
            // not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Collection pauses while the lifecycle is below STARTED.
                    val state = languageViewModel.state.collectAsStateWithLifecycle()

                    // Retry reloads the list, and selectedLocale is read from buildContext on each
                    // recomposition rather than observed.
                    LanguagesScreen(
                        state = state.value,
                        onLanguageClicked = { locale ->
                            showLocaleConfirmation(locale)
                        },
                        onRetryClicked = { languageViewModel.loadAvailableDomains() },
                        selectedLocale = buildContext.locale.toLocale()
                    )
                }
            }
        }

    override fun injectComponent(gatewayComponent: GatewayComponent) {
        super.injectComponent(gatewayComponent)
        // super runs first, then this fragment's own lateinit fields are injected, and reading
        // them before this throws.
        gatewayComponent.inject(this)
    }

    private fun showLocaleConfirmation(locale: AppLocale) {
        showLanguageChangeDialog(requireActivity(), object : ConfirmListener {
            override fun confirm() {
                // Only switch when a different locale than the current one was confirmed
                if (locale != buildContext.locale) {
                    changeDomainLocaleViewModel.changeLocale(locale)
                }
            }
        })
    }

    private fun handleViewEvent(it: ChangeDomainLocaleViewModel.ChangeLocaleState) {
        when (it) {
            ChangeDomainLocaleViewModel.ChangeLocaleState.ChangeLocaleSuccessState -> {
                // On success, leaves this screen through the coordinator using the hosting
                // activity.
                gatewayCoordinator.finishToMain(requireActivity())
            }
            is ChangeDomainLocaleViewModel.ChangeLocaleState.Error -> {
                // The breadcrumb is logged before the exception so it appears alongside it in the
                // report.
                FirebaseCrashlytics.getInstance().log("Error while changing app locale")
                with(FirebaseCrashlytics.getInstance()) {
                    recordException(it.error)
                }
                // The error is mapped to a string resource for the user-facing message.
                Toast.makeText(requireContext(), it.error.getErrorMessageRes(), Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        eventTracker.trackScreenView(Screen.DOMAIN, "root")
        // The safe cast yields null for any other parent, so the title and option setup is simply
        // skipped.
        val parent = parentFragment as? OptionView
        parent?.apply {
            setTitle(getString(R.string.language_title))
            setOption(ImageOption2.PrimaryOption)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so handleViewEvent only runs while the view exists, which
        // keeps its requireActivity and requireContext calls valid.
        changeDomainLocaleViewModel.state.observe(viewLifecycleOwner, ::handleViewEvent)
    }
}
