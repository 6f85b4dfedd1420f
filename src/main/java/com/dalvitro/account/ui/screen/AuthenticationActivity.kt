/*
 * Hosts the authentication navigation flow in a full-width window anchored to the bottom of the
 * screen. onCreate inflates the authentication graph and attaches the UTM parameters and screen
 * type to it as default arguments. It then picks the start destination from the screen type and
 * assigns the graph to the controller. Each resume shows the tracking consent drawer. The
 * companion builds the launch intents, which carry the screen type under the same key that
 * onCreate reads back.
 */
package com.dalvitro.account.ui.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.ui.base.BaseActivity2
import com.dalvitro.account.ui.screen.consent.TrackingConsentDrawerFragment
import com.dalvitro.android.data.persistance.Home24Preferences
import com.dalvitro.common.content.Screen
import app.ui.binding2.MainContainerBinding
import javax.inject.Inject
import logging.Logger2
import navigation.DestinationIds
import navigation.NavigationGraphs
import app.resources4.StyleIds
import app.util.getRequiredSerializable
import app.tracking.utm.readUtmLinkParams

class AuthenticationActivity : BaseActivity2() {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { MainContainerBinding.inflate(layoutInflater) }

    /**
     * Both are assigned in onCreate; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navGraph: NavGraph
    private lateinit var navController: NavController

    /**
     * Field-injected; it is passed to the consent drawer on every resume.
     */
    @Inject
    lateinit var home24Preferences: Home24Preferences
    /**
     * Only startScreen writes this extra. It is null when extras are absent, and the cast throws
     * if the extra holds another type.
     */
    private val screenSource: Screen? by lazy {
        intent?.extras?.get("custom_screen_source") as Screen?
    }
    /**
     * createIntent and startScreen both write this key, so it is normally present; it is null only
     * when the intent has no extras.
     */
    private val screenType: AuthenticationScreenType? by lazy {
        intent.extras?.getRequiredSerializable(
            "ACTIVITY_SCREEN_TYPE",
            AuthenticationScreenType::class.java
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Anchor the window to the bottom of the screen at full width.
        try {
            // Changing the fields alone does not update the window; the attributes must be written
            // back to take effect.
            val lp: WindowManager.LayoutParams = window.attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = lp
        } catch (ex: Exception) {
            // Failures are only logged, and the window keeps its default placement.
            Logger2.d(ex)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        bindHeader(StyleIds.authenticationHeader)

        // The container must hold a NavHostFragment. The graph is only inflated here and is
        // attached to the controller later.
        binding.fragmentContainer.getFragment<NavHostFragment>().let { host ->
            navGraph = host.navController.navInflater.inflate(NavigationGraphs.authentication)
            navController = host.navController
        }

        val utmParams = intent?.extras.readUtmLinkParams()

        // Both values are stored as graph-level defaults, so the start destination receives them
        // without an explicit argument bundle.
        val utmLinkIdArgument =
            NavArgument.Builder().setDefaultValue(utmParams).build()
        val screenTypeArgument =
            NavArgument.Builder().setDefaultValue(screenType).build()

        // A null screen type, for example from missing extras, falls through to the default
        // authentication destination, just like Default does.
        val navGraphId = when (screenType) {
            is AuthenticationScreenType.Default -> {
                DestinationIds.authentication
            }

            is AuthenticationScreenType.FriendReferralRegistration -> {
                DestinationIds.friendReferralRegistration
            }

            else -> DestinationIds.authentication
        }

        navGraph.addArgument("utm_link_param_key", utmLinkIdArgument)
        // This uses the same key as the intent extra, so destinations read the screen type under
        // one name.
        navGraph.addArgument("ACTIVITY_SCREEN_TYPE", screenTypeArgument)
        navGraph.setStartDestination(navGraphId)

        // Assigning the graph navigates to its start destination, so the arguments and start
        // destination must be set first.
        navController.graph = navGraph
    }

    override fun onPostResume() {
        super.onPostResume()
        // Runs on every resume, including returns from other activities.
        TrackingConsentDrawerFragment.show(supportFragmentManager, home24Preferences)
    }

    companion object {
        /**
         * This writes the redirect, which may be null, and the screen type, but not a source
         * screen. The result contract uses it.
         */
        fun createIntent(
            context: Context,
            authenticationActivityRedirect: AuthenticationActivityRedirect? = null,
            authenticationScreenType: AuthenticationScreenType = AuthenticationScreenType.Default
        ): Intent {
            val intent = Intent(context, AuthenticationActivity::class.java)
            intent.putExtra(
                "AUTHENTICATION_ACTIVITY_REDIRECT_EXTRA",
                authenticationActivityRedirect
            )
            intent.putExtra(
                "ACTIVITY_SCREEN_TYPE",
                authenticationScreenType
            )
            return intent
        }

        fun startScreen(
            context: Context?,
            screen: Screen? = null,
            authenticationScreenType: AuthenticationScreenType = AuthenticationScreenType.Default
        ) {
            // A null context makes this a no-op. No redirect extra is set, and the activity starts
            // without expecting a result.
            context?.let {
                val intent = Intent(it, AuthenticationActivity::class.java).apply {
                    putExtra(
                        "custom_screen_source",
                        screen
                    )
                    putExtra(
                        "ACTIVITY_SCREEN_TYPE",
                        authenticationScreenType
                    )
                }
                it.startActivity(intent)
            }
        }
    }
}
