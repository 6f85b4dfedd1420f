/*
 * Hosts the AlteRia navigation graph in a screen with a toolbar, passing the UTM link parameters
 * and a close-after-code flag from the launching intent into the graph's start arguments.
 * createIntent writes both extras, and onCreate reads them back and hands them to the graph under
 * the same keys. onCreate also wires the toolbar's up button to back navigation and tracks the
 * screen opening only on a fresh start. After every resume the tracking-consent drawer's show is
 * called.
 */
package com.dalvitro.account.ui.screen.alteria

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

import app.ui.base.BaseActivity
import app.ui.binding2.FrameFragmentToolbarBinding

import com.dalvitro.account.ui.screen.consent.TrackingConsentDrawerFragment
import com.dalvitro.android.data.persistance.Home24Preferences
import com.dalvitro.android.util.applySystemBarInsets
import com.dalvitro.tracking.entity.UtmLinkParams

import javax.inject.Inject

import navgraphs.NavigationGraphs

import app.tracking.utm.readUtmLinkParams

class AlteRiaActivity : BaseActivity() {

    companion object {

        /**
         * The flag defaults to false here, and onCreate uses the same default when the extra is
         * missing.
         */
        fun createIntent(
            context: Context,
            utmLinkParams: UtmLinkParams,
            closeScreenWhenHCCodeAvailable: Boolean = false
        ): Intent {
            return Intent(context, AlteRiaActivity::class.java).apply {
                putExtra("utm_link_param_key", utmLinkParams)
                // onCreate reads this extra under the identical key, so renaming only one side
                // would leave the flag always false.
                putExtra("closeAfterCodeReceived", closeScreenWhenHCCodeAvailable)
            }
        }
    }

    @Inject
    lateinit var home24Preferences: Home24Preferences

    /**
     * Lazy, so the layout is inflated and insets are applied on first access, which in normal flow
     * is setContentView in onCreate.
     */
    private val binding by lazy { FrameFragmentToolbarBinding.inflate(layoutInflater).also { it.applySystemBarInsets() } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read from the intent, not from savedInstanceState, so a recreated activity gets the same
        // parameters again.
        val utmLinkParams = intent.extras.readUtmLinkParams()

        setContentView(binding.root)

        // Must come after setContentView, because the container's fragment exists only once the
        // layout is set.
        val navController = binding.fragmentContainer.getFragment<NavHostFragment>().navController
        val graph = NavigationGraphs.alteRia

        // This bundle becomes the start destination's arguments, so destinations read the same
        // keys the intent uses.
        navController.setGraph(
            graph,
            bundleOf(
                "utm_link_param_key" to utmLinkParams,
                "closeAfterCodeReceived" to intent.getBooleanExtra(
                    "closeAfterCodeReceived",
                    false
                )
            )
        )

        binding.toolbar.setNavigationOnClickListener(::onNavigationClicked)

        // Null only on a fresh start, so rotation or restore does not count the screen as opened
        // again.
        if (savedInstanceState == null) {
            eventTracker.trackAlteRiaScreenOpened()
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Called on every post-resume, not just the first, with the preferences passed for the
        // drawer to use.
        TrackingConsentDrawerFragment.show(supportFragmentManager, home24Preferences)
    }

    /**
     * A String overload next to Activity's own setTitle variants, letting hosted fragments change
     * the toolbar title.
     */
    fun setTitle(title: String) {
        binding.toolbar.setTitle(title)
    }

    /**
     * Routes the up arrow through the back dispatcher, so registered back callbacks see it like a
     * system back press.
     */
    private fun onNavigationClicked(v: View) {
        onBackPressedDispatcher.onBackPressed()
    }
}
