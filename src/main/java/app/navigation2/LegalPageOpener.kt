/*
 * Implements LegalPageNavigator by handing the legal page and screen name to a new Navigator built
 * on the given activity.
 */
package app.navigation2

import androidx.fragment.app.FragmentActivity
import app.config4.LegalPage
import app.navigation4.LegalPageNavigator
import com.dalvitro.gateway.ui.presentation.base.Navigator

class LegalPageOpener : LegalPageNavigator {
    override fun openLegalPage(activity: FragmentActivity, legalPage: LegalPage, screenName: String) {
        Navigator(activity).openLegalPage(legalPage, screenName)
    }
}
