/*
 * Root screen that shows the current brand logo and, when more than one brand supports the
 * locale's country, a clickable avatar that opens a popup of those brands. The chosen mode is held
 * in an observable property: each change to a new non-null mode redraws the logo and saves its
 * brand id in preferences. Picking a different brand in the popup also reopens the home screen. On
 * first creation the brand is set up before the home screen is opened.
 */
package app.ui2

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.brand.AppBrand as AppBrandMode
import app.di5.GatewayComponent
import app.resources4.AppIcons
import com.dalvitro.android.util.apollo.toCountryCode
import com.dalvitro.gateway.ui.presentation.screen.main.root.MainRootFragment
import com.dalvitro.gateway.ui.presentation.navigation.BackNavigable
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class AppBrandSelectorFragment : MainRootFragment() {

    /**
     * Starts as null, so the first store is always a change and fires the observer.
     */
    private var currentAppBrandMode: AppBrandMode? by AppBrandModeObserver(
        initValue = null,
        fragment = this
    )

    private var shouldRefresh = false

    override fun injectComponent(gatewayComponent: GatewayComponent) {
        gatewayComponent.inject3(this)
    }

    override val screenTag: String
        get() = TAG

    /**
     * Defers to the child tagged "HomeFragment" when it implements BackNavigable; with no such
     * child, or a child of another type, back navigation is refused.
     */
    override fun canNavigateBack(): Boolean {
        return (childFragmentManager.findFragmentByTag("HomeFragment") as? BackNavigable)
            ?.canNavigateBack()
            ?: false
    }

    override fun isToolbarSeparatorEnabled(): Boolean {
        return shouldRefresh
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(null)
        setEnabled(true)

        // Runs first so the brand preference is written before the home screen is opened below.
        setupBrandSelector()

        // Only on first creation; when the fragment is recreated with saved state, the home screen
        // is not opened again here.
        if (savedInstanceState == null) {
            mainNavigator.openHomeScreen()
        }
    }

    private fun setupBrandSelector() {
        val appBrandModes = AppBrandMode.values()
        // For example, if only one mode accepts the country code, the else branch below still
        // forces HOME24, even when that one mode is another brand.
        val supportedBrandModes = appBrandModes.filter { it.supportsLocale(buildContext.locale.toCountryCode()) }

        if (supportedBrandModes.size > 1) {
            getBinding().avatar.isVisible = true

            // Goes through the observer, so the saved brand's logo is shown and its id is written
            // back when it differs from the held mode.
            storeAppBrandMode(AppBrandMode.fromAppBrandId(home24Preferences.appBrandId))

            getBinding().avatar.setOnClickListener {
                showBrandPopup(supportedBrandModes.toTypedArray())
            }
        } else {
            storeAppBrandMode(AppBrandMode.HOME24)
            getBinding().avatar.isVisible = false
            // Set directly because the observer skips the logo when the held mode is already
            // HOME24.
            getBinding().logo.setImageResource(AppBrandMode.HOME24.logoImage)
        }
    }

    /**
     * A new popup is built on each click; the clicked position indexes brandModes because the
     * adapter was built from the same array.
     */
    private fun showBrandPopup(brandModes: Array<AppBrandMode>) {
        val popup = AppBrandPopup(
            context = requireContext(),
            anchorView = getBinding().banner,
            listDivider = ContextCompat.getDrawable(requireContext(), AppIcons.listDivider)
        )
        popup.setAdapter(AppBrandModeAdapter(requireContext(), brandModes))
        popup.setOnItemClickListener { parent, view, position, id ->
            setAppBrandMode(brandModes[position])
            popup.dismiss()
        }
        popup.show()
    }

    /**
     * Reselecting the current mode does nothing; otherwise the observer saves the id and redraws
     * the logo, the id is saved again, and the home screen is reopened for the new brand.
     */
    private fun setAppBrandMode(appBrand: AppBrandMode) {
        if (appBrand != currentAppBrandMode) {
            storeAppBrandMode(appBrand)
            home24Preferences.setAppBrand(appBrand.appBrandId)
            mainNavigator.openHomeScreen()
        }
    }

    private fun storeAppBrandMode(appBrand: AppBrandMode) {
        currentAppBrandMode = appBrand
    }

    // Updates the logo and the stored brand whenever another mode is selected
    class AppBrandModeObserver(
        initValue: AppBrandMode?,
        private val fragment: AppBrandSelectorFragment
    ) : ObservableProperty<AppBrandMode?>(initValue) {

        /**
         * Null and unchanged values are ignored, so assigning the same mode twice neither reloads
         * the logo nor rewrites the preference.
         */
        override fun afterChange(property: KProperty<*>, oldValue: AppBrandMode?, newValue: AppBrandMode?) {
            if (oldValue != newValue && newValue != null) {
                fragment.getBinding().logo.setImageResource(newValue.logoImage)
                fragment.home24Preferences.setAppBrand(newValue.appBrandId)
            }
        }
    }

    companion object {
        /**
         * A named top-level class always has a canonical name, so the !! does not throw.
         */
        val TAG: String = AppBrandSelectorFragment::class.java.canonicalName!!

        fun create() = AppBrandSelectorFragment()
    }
}
