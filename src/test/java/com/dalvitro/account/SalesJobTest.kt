/*
 * Opens the sales hub on its offline-store section, using the intent that SalesAndCampaignActivity
 * builds for it. The first test waits for the coupons view model to reach Success, then checks the
 * section's fragment, its ongoing coupons and the toolbar's text button. A second test recreates
 * the activity and checks that the section comes back under the same tag.
 */
package com.dalvitro.account

import androidx.core.view.isVisible
import app.ui.binding2.ButtonGroupToolbarBinding
import com.dalvitro.account.ui.screen.sales.SalesAndCampaignActivity
import com.dalvitro.account.ui.screen.sales.coupons.CouponsUiState
import com.dalvitro.account.ui.screen.sales.coupons.CouponsViewModel
import com.dalvitro.account.ui.screen.sales.coupons.StoreCouponsFragment
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.NoPendingDynamicLinks
import start.RemoteConfigDefaults
import start.StandInBackend
import start.launchApp
import start.settle
import start.StartApplication

// the sales hub opened on its offline-store section, as the home page's store-coupons teaser opens it: the store coupons from the backend
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class SalesJobTest {

    @Test
    fun theOfflineStoreSectionShowsTheStoreCouponsAndTheQrButton() {
        val main = launchApp()
        // The main activity serves only as the context for the intent. setup() runs the hub
        // through create, start and resume.
        val sales = Robolectric.buildActivity(SalesAndCampaignActivity::class.java, SalesAndCampaignActivity.createOfflineStoreIntent(main)).setup().get()
        // Null until the fragment tagged "OFFLINE_STORE" exists. ViewModelProvider with the
        // fragment as owner hands back the same view model instance the fragment uses.
        val coupons = { (sales.supportFragmentManager.findFragmentByTag("OFFLINE_STORE") as? StoreCouponsFragment)?.let { ViewModelProvider(it)[CouponsViewModel::class.java].coupons.value } }
        settle { coupons() is CouponsUiState.Success }

        assertTrue(sales.supportFragmentManager.findFragmentByTag("OFFLINE_STORE") is StoreCouponsFragment)
        // The state's text is the assertion message, so a failure shows what arrived.
        assertTrue(coupons().toString(), (coupons() as CouponsUiState.Success).coupons.ongoingCoupons.isNotEmpty())
        // The first child of the content view is the layout that ButtonGroupToolbarBinding binds.
        assertTrue(ButtonGroupToolbarBinding.bind(sales.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)).textButton.isVisible)
    }

    // background work still running when a test ends would reach the next test's start
    @After
    fun letTheAppFinish() = settle()

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = StandInBackend.start()

        @JvmStatic
        @AfterClass
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun theSectionIsStillShownWhenTheScreenIsRecreated() {
        val main = launchApp()
        val sales = Robolectric.buildActivity(SalesAndCampaignActivity::class.java, SalesAndCampaignActivity.createOfflineStoreIntent(main)).setup()
        settle()
        // recreate() tears the activity down and builds it again from its saved state.
        sales.recreate()
        settle()
        val section = sales.get().supportFragmentManager.findFragmentByTag("OFFLINE_STORE")
        // The section fragment is found again under its tag and is visible.
        assertTrue(section is StoreCouponsFragment && section.isVisible)
    }
}
