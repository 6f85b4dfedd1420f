package com.dalvitro.gateway.ui.view.contentPage.topBannerV2.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalvitro.android.components.VisibleBox
import com.dalvitro.android.ui.theme.colorTone49
import com.dalvitro.android.ui.theme.fontSize14
import app.resources4.StyleIds

/**
 * Disclaimer button component.
 * Renders the "* " prefixed disclaimer label and passes the disclaimer content to the click handler.
 *
 * @param isVisible Whether the button should be displayed
 * @param disclaimerContent Content passed to the click handler
 * @param onLegalDisclaimerClick Handler for disclaimer click
 * @param modifier Modifier for the button layout
 */
@androidx.compose.runtime.Composable
fun TopBannerV2DisclaimerButton(
    isVisible: Boolean,
    disclaimerContent: String?,
    onLegalDisclaimerClick: (String) -> Unit,
    modifier: Modifier
) {
    // The click is chained onto the caller's modifier. A null disclaimerContent does not reach
    // the handler.
    VisibleBox(
        isVisible,
        modifier.clickable { disclaimerContent?.let(onLegalDisclaimerClick) }
    ) {
        // The "* " prefix is prepended to the localized label at composition time.
        Text(
            text = "* ${stringResource(StyleIds.disclaimerLabel)}",
            color = colorTone49,
            fontSize = fontSize14,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
