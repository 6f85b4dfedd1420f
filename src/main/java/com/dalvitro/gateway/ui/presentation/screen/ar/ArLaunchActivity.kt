/*
 * Decides once, on first creation, which screen AR starts with, using the feature checker and the
 * camera permission. It continues in onActivityResult when the welcome or no-camera screen reports
 * back. Every path ends in finish, and the caller gets RESULT_OK only when the AR view was opened
 * for a product.
 */
package com.dalvitro.gateway.ui.presentation.screen.ar

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.di5.GatewayComponent
import com.dalvitro.android.domain.entity.pdp.PdpArticle
import com.dalvitro.gateway.manager.ArFeatureChecker
import com.dalvitro.gateway.ui.presentation.base.BaseMvvmActivity
import javax.inject.Inject

/**
 * Shows no screen of its own: it opens the AR onboarding or the no-camera-permission screen when
 * one is due, then the AR view, and finishes.
 */
class ArLaunchActivity : BaseMvvmActivity<ArLaunchNavigator>() {

    @Inject
    lateinit var arFeatureManager: ArFeatureChecker

    override fun createRouter() = ArLaunchNavigator(this)

    override fun onComponentReady(gatewayComponent: GatewayComponent) {
        gatewayComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the decision is not repeated; the activity waits for the result of the
        // screen it already started.
        if (savedInstanceState == null) {
            when {
                // Finishing without setResult leaves the caller with RESULT_CANCELED.
                !arFeatureManager.isArSupported() -> finish()
                arFeatureManager.shouldShowArOnboarding() -> router.openWelcome()
                !hasCameraPermission() -> router.openNoCameraPermission()
                else -> openArView()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any result other than RESULT_OK from the welcome screen ends the flow without
            // recording the onboarding.
            REQ_CODE_SHOW_WELCOME ->
                if (resultCode == Activity.RESULT_OK) {
                    arFeatureManager.recordArOnboardingShown()
                    openArView()
                } else {
                    finish()
                }
            // The permission is checked again here instead of being read from the result code.
            REQ_CODE_SHOW_NO_CAMERA_PERMISSION ->
                if (hasCameraPermission()) openArView() else finish()
        }
    }

    private fun hasCameraPermission() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    private fun openArView() {
        // as? yields null when the extra is missing or is not a PdpArticle; then nothing opens and
        // the activity still finishes.
        val product = intent.getSerializableExtra(EXTRA_PRODUCT) as? PdpArticle
        if (product != null) {
            router.openArView(product, intent.getStringExtra(EXTRA_SEARCH_QUERY))
            // Set before finish so the result reaches the caller.
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    companion object {
        private const val EXTRA_PRODUCT = "EXTRA_PRODUCT"
        private const val EXTRA_SEARCH_QUERY = "EXTRA_SEARCH_QUERY"

        // The request codes ArLaunchNavigator starts the two screens with.
        private const val REQ_CODE_SHOW_NO_CAMERA_PERMISSION = 100
        private const val REQ_CODE_SHOW_WELCOME = 110

        fun newIntent(context: Context, product: PdpArticle, searchQuery: String?): Intent =
            Intent(context, ArLaunchActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT, product)
                putExtra(EXTRA_SEARCH_QUERY, searchQuery)
            }
    }
}
