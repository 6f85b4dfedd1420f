package com.dalvitro.account.ui.screen.profile.birthday

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

// Define the transition spec for animated content
private val transitionSpec: AnimatedContentTransitionScope<BirthdayUiState>.() -> ContentTransform = {
    ( fadeIn(animationSpec = tween(300))
        togetherWith
        fadeOut(animationSpec = tween(300)) )
}
