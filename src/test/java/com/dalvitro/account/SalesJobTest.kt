package com.dalvitro.account

import android.os.Looper
import androidx.core.view.isVisible
import app.ui.binding2.ButtonGroupToolbarBinding
import com.dalvitro.account.ui.screen.sales.SalesAndCampaignActivity
import com.dalvitro.account.ui.screen.sales.coupons.StoreCouponsFragment
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.NoPendingDynamicLinks
import start.RemoteConfigDefaults
import start.StandInBackend
import start.StartApplication

// the sales hub opened on its offline-store section, as the home page's store-coupons teaser opens it
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class SalesJobTest {

    @Test
    fun theOfflineStoreSectionShowsTheStoreCouponsAndTheQrButton() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainFragmentActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val sales = Robolectric.buildActivity(SalesAndCampaignActivity::class.java, SalesAndCampaignActivity.createOfflineStoreIntent(main)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(sales.supportFragmentManager.findFragmentByTag("OFFLINE_STORE") is StoreCouponsFragment)
        assertTrue(ButtonGroupToolbarBinding.bind(sales.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)).textButton.isVisible)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = StandInBackend.start()

        @JvmStatic
        @AfterClass
        fun stopBackend() = StandInBackend.stop()
    }
}
