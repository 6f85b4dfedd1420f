/*
 * Shows rich text in a classic Android TextView embedded in Compose, filling it with the
 * setRichText extension and then applying a text-appearance style resource.
 */
package com.dalvitro.android.components

import android.text.TextUtils
import android.widget.TextView

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.widget.TextViewCompat

import app.richtext.setRichText

@Composable
fun RichText(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: Int,
    onUrlClickAction: (String) -> Unit = {},
    maxLines: Int? = null,
    allowLinkClicks: Boolean = true,
) {

    val context = LocalContext.current
    // The factory runs only when the view is created, so maxLines and end-ellipsizing aren't
    // re-applied if the parameter later changes. Update reruns on recomposition and skips blank
    // text, which leaves any earlier content showing.
    AndroidView(
        factory = { TextView(context).apply { maxLines?.let { this.maxLines = it; ellipsize = TextUtils.TruncateAt.END } } },
        modifier = modifier,
        update = {
            if (text.isBlank().not()) {
                it.setRichText(gqlEncodedJson = text, stripPadding = allowLinkClicks, onUrlClickAction = onUrlClickAction)
                TextViewCompat.setTextAppearance(it, textStyle)
            }
        },
    )
}
