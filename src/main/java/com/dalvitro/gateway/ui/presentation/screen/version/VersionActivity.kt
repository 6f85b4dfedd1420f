/*
 * Shows a card built from a ParcelableVersionPreview carried in the launching intent. onCreate
 * reads that extra, and bindViews then fills the text views and wires the two clickable views. The
 * action button opens a URL taken from the preview. The photo view closes the screen and is hidden
 * when the model passes both a date check and a version check. createIntent builds the matching
 * launch intent by wrapping a ScreenDetail in the parcelable.
 */
package com.dalvitro.gateway.ui.presentation.screen.version

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.dalvitro.android.util.isPastDate
import com.dalvitro.android.util.isVersionOlderThan
import com.dalvitro.common.content.ScreenDetail
import com.dalvitro.gateway.ui.presentation.base.BaseMvvmActivity
import com.dalvitro.gateway.ui.presentation.base.Navigator
import app.ui.binding.AnimatedCardBinding
import app.preview.ParcelableVersionPreview

class VersionActivity : BaseMvvmActivity<Navigator<VersionActivity>>() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        AnimatedCardBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Assigned once in onCreate from the intent extra. The !! there throws if the activity starts
     * without that extra, so launch it through createIntent.
     */
    private lateinit var versionPreview: ParcelableVersionPreview

    override fun createRouter() = Navigator(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        versionPreview =
            intent.getParcelableExtra<ParcelableVersionPreview>(EXTRA_VERSION_PREVIEW)!!
        bindViews()
    }

    private fun bindViews() {
        val model = versionPreview.toVersionPreview()

        // Label, subtitle and description fill labelView, titleView and actionButton in that
        // order. The preview's getTitle value is not shown here; openPreviewUrl uses it as the
        // URI.
        binding.labelView.text = versionPreview.getLabel()
        binding.titleView.text = versionPreview.getSubtitle()
        binding.actionButton.text = versionPreview.getDescription()

        binding.photoView.setOnClickListener { finish() }

        // Push the close button below the system bars.
        val baseTopMargin =
            (binding.photoView.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        // The layout margin is read once, outside the listener, so each inset pass adds to the
        // original value rather than to an already shifted one. For example, a base of 16 with a
        // 24 px top bar gives 40 on every pass. Returning CONSUMED stops the insets from reaching
        // child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.photoView.layoutParams = binding.photoView.layoutParams.apply {
                this as ViewGroup.MarginLayoutParams
                topMargin = baseTopMargin + insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            }
            WindowInsetsCompat.CONSUMED
        }

        binding.actionButton.setOnClickListener {
            openPreviewUrl()
        }

        // The close view is hidden only when both checks are true. The version string is passed to
        // isVersionOlderThan exactly as written.
        if (model.isPastDate() &&
            model.isVersionOlderThan("4.69.1")
        ) {
            binding.photoView.visibility = View.GONE
        }
    }

    private fun openPreviewUrl() {
        // Any parse or start failure, such as no app handling the URI, is printed and swallowed,
        // so the screen stays open.
        try {
            val uri: Uri = Uri.parse(versionPreview.getTitle())
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val EXTRA_VERSION_PREVIEW = "version_preview"

        fun createIntent(context: Context, preview: ScreenDetail): Intent {
            return Intent(context, VersionActivity::class.java).apply {
                putExtra(EXTRA_VERSION_PREVIEW, ParcelableVersionPreview(preview))
            }
        }
    }

}
