/*
 * Hosts a single fragment built from a FragmentFactory that arrives in the launch intent.
 * newIntent writes the extras, and onCreate and onResume read them back under the same keys, so
 * both sides must change together. The toolbar flag picks between two layouts, and the title is
 * applied only when the toolbar is shown. Screen tracking runs on every resume unless the name or
 * suffix is "undefined".
 */
package com.dalvitro.gateway.ui.presentation.screen.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalvitro.gateway.ui.presentation.base.BaseMvvmActivity
import factory.FragmentFactory
import ui.options.ImageOption2 as ImageOption
import app.util.getSerializableCompat
import app.util.toScreen
import views.R

class SingleFragmentActivity : BaseMvvmActivity<ProfileActivityPresenter>() {

    private var fragmentFactory: FragmentFactory? = null

    /**
     * The !! throws if the intent lacks the screen-name extra. newIntent always supplies it.
     */
    override val screenName: String
        get() = intent?.getStringExtra(KEY_SCREEN_NAME)!!

    private val screenSuffix: String?
        get() = intent?.getStringExtra(KEY_SCREEN_SUFFIX)


    override fun createRouter(): ProfileActivityPresenter {
        return ProfileActivityPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = intent.extras ?: Bundle()
        val title = bundle.getString("title")
        // A missing flag reads as null. A value of a different type under this key would throw
        // ClassCastException.
        val isShouldIncludeToolbar = bundle[KEY_SHOULD_INCLUDE_TOOLBAR] as Boolean?
        val closeButtonMode = bundle.getSerializableCompat(KEY_CLOSE_BUTTON_MODE, ImageOption::class.java)
            ?: ImageOption.PrimaryOption

        // Only an explicit true selects the toolbar layout. A missing flag gives the layout
        // without a toolbar.
        setContentView(if (isShouldIncludeToolbar == true) R.layout.account_single_fragment_activity else R.layout.account_single_fragment_activity_without_toolbar)

        // If the extra is missing, the field stays null and the createFragment call below throws.
        fragmentFactory = bundle["fragment_factory"] as FragmentFactory?

        showFragment(fragmentFactory!!.createFragment())
        if (isShouldIncludeToolbar == true) {
            setToolbarTitle(title ?: "", closeButtonMode)
        }
    }

    /**
     * commitNow attaches the fragment synchronously, before onCreate goes on to set the toolbar
     * title.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commitNow()
    }

    override fun onResume() {
        super.onResume()
        // Skips tracking when either value is the "undefined" default from newIntent. A null
        // suffix is tracked as "root".
        if (screenName != "undefined" && screenSuffix != "undefined") {
            eventTracker.trackScreenWithSuffix(screenName.toScreen(), screenSuffix ?: "root")
        }
    }

    companion object {
        private const val KEY_SHOULD_INCLUDE_TOOLBAR = "EXTRA_SHOULD_INCLUDE_TOOLBAR"
        private const val KEY_SCREEN_NAME = "EXTRA_SCREEN_NAME"
        private const val KEY_SCREEN_SUFFIX = "EXTRA_SCREEN_SUFFIX"
        private const val KEY_CLOSE_BUTTON_MODE = "CLOSE_BUTTON_MODE"

        fun newIntent(
            context: Context,
            title: CharSequence,
            fragmentFactory: FragmentFactory,
            screenName: String,
            screenSuffix: String = "undefined",
            shouldIncludeToolbar: Boolean = true,
            closeButtonMode: ImageOption = ImageOption.PrimaryOption


        ): Intent {
            // The "title" and "fragment_factory" keys are written as literal strings, not
            // constants, and onCreate must read them with the same literals.
            return Intent(context, SingleFragmentActivity::class.java)
                .putExtra("title", title)
                .putExtra("fragment_factory", fragmentFactory)
                .putExtra(KEY_SCREEN_NAME, screenName)
                .putExtra(KEY_SCREEN_SUFFIX, screenSuffix)
                .putExtra(KEY_SHOULD_INCLUDE_TOOLBAR, shouldIncludeToolbar)
                .putExtra(KEY_CLOSE_BUTTON_MODE, closeButtonMode)

        }
    }
}
