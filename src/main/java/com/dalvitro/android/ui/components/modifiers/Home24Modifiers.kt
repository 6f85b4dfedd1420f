/*
 * Adds a Modifier extension that makes an image clickable with an unbounded 16 dp ripple. The
 * clickable part is appended after any modifiers already in the chain.
 */
package com.dalvitro.android.ui.components.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The interaction source is remembered, so the same instance is kept across recompositions of the
 * caller.
 */
@Composable
fun Modifier.clickableImageRipple(
    onClick: () -> Unit,
): Modifier = this.then(
    Modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(
            bounded = false,
            radius = 16.dp
        ),
        onClick = {
            onClick()
        })
)
