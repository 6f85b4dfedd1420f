/*
 * Shows an AR welcome screen that the caller starts for a result; the screen ends with RESULT_OK
 * or RESULT_CANCELED. Continue checks the camera permission, plus storage write when
 * hasStoragePermission is false. It then either finishes at once or asks for the missing
 * permissions, and the permission answer sets the result and finishes. Close cancels. The footer
 * and close-image margins are widened by the system-bar insets so they stay clear of the bars.
 */
package com.dalvitro.gateway.ui.presentation.screen.ar

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.dalvitro.common.content.Screen
import com.dalvitro.gateway.ui.presentation.base.BaseActivity
import app.ui.binding.EmptyStateBinding
import app.ui.recycler.hasStoragePermission
import res.R

class ArWelcomeActivity : BaseActivity() {
    private val analyticsTag = "ar_welcome"
    /**
     * Evaluated once on first access, so the permission list stays fixed for the activity's
     * lifetime.
     */
    private val requiredPermissions by lazy {
        if (hasStoragePermission()) {
            listOf(CAMERA)
        } else {
            listOf(CAMERA, WRITE_EXTERNAL_STORAGE)
        }
    }
    private val binding: EmptyStateBinding by lazy(LazyThreadSafetyMode.NONE) {
        EmptyStateBinding.inflate(layoutInflater)
    }

    private fun applyWindowInsets() {
        // The layout's original margins are captured before the listener runs, so each inset pass
        // adds to the base value and repeated dispatches do not pile up. For example, a 16px
        // bottom margin with a 48px navigation bar becomes 64px on every pass.
        val footerBottom = (binding.footerView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        val imageLeft = (binding.imageView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin
        val imageTop = (binding.imageView.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            (binding.footerView.layoutParams as ViewGroup.MarginLayoutParams).also { params ->
                params.bottomMargin = footerBottom + systemInsets.bottom
                binding.footerView.layoutParams = params
            }
            (binding.imageView.layoutParams as ViewGroup.MarginLayoutParams).also { params ->
                params.leftMargin = imageLeft + systemInsets.left
                params.topMargin = imageTop + systemInsets.top
                binding.imageView.layoutParams = params
            }
            // Returning CONSUMED stops the insets from being passed on to child views.
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun setupViews() {
        binding.imageView.setOnClickListener(::onCloseClicked)
        binding.actionButton.setOnClickListener(::onContinueClicked)
        with(binding.footerView) {
            text = resources.getString(R.string.h24_ar_gdpr_note).parseAsHtml()
            // LinkMovementMethod makes the links in the HTML note clickable.
            movementMethod = LinkMovementMethod.getInstance()
        }
        applyWindowInsets()
    }

    private fun onCloseClicked(v: View) {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun onContinueClicked(v: View) {
        // Only permissions not yet granted are requested. If none are missing, the screen finishes
        // with RESULT_OK without a prompt.
        val missingPermissions = requiredPermissions.filter {
            ContextCompat.checkSelfPermission(
                this,
                it
            ) != PackageManager.PERMISSION_GRANTED
        }
        if (missingPermissions.isNotEmpty()) {
            requestPermissions(missingPermissions.toTypedArray(), REQ_CODE)
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupViews()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQ_CODE -> {
                // indexOf yields -1 when CAMERA was not requested. The result depends only on the
                // camera, so a denied storage permission still gives RESULT_OK.
                val index = permissions.indexOf(CAMERA)
                // The camera is only left out of the request when it was already granted.
                if (grantResults.isNotEmpty() && (index < 0 || grantResults[index] == PackageManager.PERMISSION_GRANTED)) {
                    eventTracker.trackPermission(PackageManager.FEATURE_CAMERA, true)
                    setResult(Activity.RESULT_OK)
                } else {
                    eventTracker.trackPermission(PackageManager.FEATURE_CAMERA, false)
                    setResult(Activity.RESULT_CANCELED)
                }
            }
        }
        // Runs for any request code. An interrupted request arrives with empty grantResults and
        // ends as canceled.
        finish()
    }

    override fun onResume() {
        super.onResume()
        eventTracker.trackScreenView(Screen.AR_WELCOME, "root")
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, ArWelcomeActivity::class.java)

        private const val REQ_CODE = 100
    }
}
