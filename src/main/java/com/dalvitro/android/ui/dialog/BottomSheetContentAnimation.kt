/*
 * Wraps AnimatedContent so bottom sheet screens cross-fade over 300 ms whenever targetState
 * changes.
 */
package com.dalvitro.android.ui.dialog

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable

@Composable
fun <S> BottomSheetAnimatedContent(
    targetState: S,
    content: @Composable (AnimatedContentScope.(targetState: S) -> Unit)
) {
    // fadeIn and fadeOut run together, so incoming and outgoing content overlap for the same 300
    // ms rather than playing one after the other.
    AnimatedContent(
        targetState = targetState,
        transitionSpec = {
             fadeIn(animationSpec = tween(300)) togetherWith fadeOut(animationSpec = tween(300))
        },
        label = "BottomSheet Screen Content Animation",
        content = content
    )
}
