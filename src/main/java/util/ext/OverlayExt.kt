/*
 * Builds a success overlay on this activity with a fixed title and a message string formatted with
 * the given code.
 */
package util.ext

import app.resources4.StyleIds
import com.dalvitro.android.ui.overlay.MessageOverlay
import com.dalvitro.android.ui.overlay.OverlayView
import com.dalvitro.gateway.ui.presentation.base.BaseActivity

fun BaseActivity.showSuccessOverlay(code: String) {
    val content = getString(StyleIds.successOverlayMessage, code)
    MessageOverlay.Builder(this, OverlayView.OverlayType.SUCCESS)
        .setTitleRes(StyleIds.successOverlayTitle)
        .setMessage(content)
        .build()
}
