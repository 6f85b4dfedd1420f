/*
 * Wraps content in a Box only when the nullable flag is exactly true; null or false renders
 * nothing at all.
 */
package com.dalvitro.android.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun VisibleBox(isVisible: Boolean?, modifier: Modifier = Modifier, compose: @Composable BoxScope.() -> Unit) {

    if (isVisible == true) {
        Box(modifier = modifier) {
            compose()
        }
    }
}
