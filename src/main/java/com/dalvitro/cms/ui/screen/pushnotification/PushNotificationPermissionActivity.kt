/*
 * Hosts the push-notification permission sheet in a window pinned to the bottom of the screen at
 * full width. On first creation it places a PushNotificationPermissionFragment in the container,
 * and the toolbar's navigation button closes the activity while that fragment is showing.
 */
package com.dalvitro.cms.ui.screen.pushnotification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.ui.base.BaseActivity2
import databinding.ActivityPushNotificationPermissionBinding
import logging.Logger2

class PushNotificationPermissionActivity : BaseActivity2() {
    private val binding by lazy {
        ActivityPushNotificationPermissionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would stack a second copy.
        if (savedInstanceState == null) {
            showPermissionFragment()
        }
        binding.toolbar.setNavigationOnClickListener {
            onNavigationClicked()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The window exists only once attached, so its attributes are changed here; any failure is
        // logged and the default placement is kept.
        try {
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
        } catch (e: Exception) {
            Logger2.d(e)
        }
    }

    private fun showPermissionFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(binding.fragmentContainer.id, PushNotificationPermissionFragment.newInstance())
        transaction.commit()
    }

    private fun onNavigationClicked() {
        val fm = supportFragmentManager
        // Only the first attached fragment is checked, so with any other type or none the click
        // does nothing.
        val currentFragment = fm.fragments.firstOrNull()
        when (currentFragment) {
            is PushNotificationPermissionFragment -> {
                this.finish()
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PushNotificationPermissionActivity::class.java))
        }
    }
}
