/*
 * Contract through which other features get the content page feature's info dialog and page
 * fragment.
 */
package contentpage

import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import app.core.di.FeatureNavigator

interface ContentPageNavigator : FeatureNavigator {

    fun createInfoDialog(title: String?, message: String): DialogFragment

    fun createContentPageFragment(contentPageId: String, showToolbar: Boolean): Fragment
}
