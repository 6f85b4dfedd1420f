/*
 * Full-width, pill-shaped button whose style comes from the runtime subtype of icon. Accent gives
 * a filled Button in bannerAccentColor with white content, and Normal gives an OutlinedButton with
 * textColor content. Both branches share one content lambda, so the spinner, icon and label are
 * laid out the same way in either style.
 */
package com.dalvitro.android.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dalvitro.android.ui.theme.AppColors
import com.dalvitro.android.ui.theme.FontSizes

/**
 * A full-width button with an optional leading icon. [ButtonIcon.Accent] draws it filled,
 * [ButtonIcon.Normal] outlined. While [loading] a progress indicator takes the icon's place.
 */
@Composable
fun Home24Button(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    icon: ButtonIcon = ButtonIcon.Normal(),
    onClick: () -> Unit,
) {
    // Defined once and passed to whichever button is chosen below.
    val content: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val iconRes = icon.icon
            // loading takes priority over the icon: with loading true and an icon set, only the
            // 20dp spinner and its 8dp gap appear. Loading does not disable the button, so clicks
            // still reach onClick unless enabled is false.
            if (loading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                Spacer(modifier = Modifier.width(8.dp))
            } else if (iconRes != null) {
                Image(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(20.dp))
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(text = text, fontSize = FontSizes.fontSize16)
        }
    }
    // Compose clamps corner radii to half the shape's smaller side, so 100dp gives fully rounded
    // ends at any normal button height.
    val shape = RoundedCornerShape(100.dp)
    when (icon) {
        is ButtonIcon.Accent -> Button(
            onClick = onClick,
            modifier = modifier.fillMaxWidth(),
            enabled = enabled,
            shape = shape,
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.bannerAccentColor, contentColor = Color.White),
        ) { content() }
        is ButtonIcon.Normal -> OutlinedButton(
            onClick = onClick,
            modifier = modifier.fillMaxWidth(),
            enabled = enabled,
            shape = shape,
            colors = ButtonDefaults.outlinedButtonColors(contentColor = AppColors.textColor),
        ) { content() }
    }
}
