/*
 * Shows a toolbar layout and closes the activity when the toolbar's navigation icon is tapped.
 * Callers open it through Navigator.start, which launches it for a result so the calling activity
 * is told when it ends.
 */
package com.dalvitro.account.ui.screen.friendReferral.invitation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.base.BaseActivity2
import app.ui.binding2.FragmentToolbarBinding

class FriendReferralInvitationActivity : BaseActivity2() {

    /**
     * Inflated lazily on first use, which happens in onCreate just before setContentView takes its
     * root.
     */
    private val binding by lazy {
        FragmentToolbarBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener(::onNavigateUp)
    }

    private fun onNavigateUp(view: View) {
        finish()
    }

    companion object Navigator {

        fun start(fragmentActivity: FragmentActivity) {
            // Request code 1234 is what the caller's onActivityResult receives for this launch, so
            // any handler there must match it.
            fragmentActivity.startActivityForResult(
                Intent(fragmentActivity, FriendReferralInvitationActivity::class.java),
                1234
            )
        }
    }

}
