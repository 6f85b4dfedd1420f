/*
 * Shows a Material3 Text only for non-null text passing isNotNullOrEmpty; otherwise nothing is
 * emitted.
 */
package com.dalvitro.android.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import app.util.isNotNullOrEmpty

@Composable
fun VisibleText(
    text: String?,
    style: TextStyle,
    color: Color,
    fontSize: TextUnit,
    modifier: Modifier = Modifier
) {

    // The explicit null check smart-casts text to String for the Text call.
    if (text != null && text.isNotNullOrEmpty()) {
        Text(text = text, modifier = modifier, color = color, fontSize = fontSize, style = style)
    }
}
