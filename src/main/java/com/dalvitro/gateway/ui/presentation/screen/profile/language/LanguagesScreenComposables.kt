/*
 * Holds a shared composable for button content, meant to run inside a button's row, that shows the
 * localized changing-language text in the theme's labelLarge style.
 */
package com.dalvitro.gateway.ui.presentation.screen.profile.language

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.R

object LanguagesScreenComposables {
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.changing_language), style = MaterialTheme.typography.labelLarge)
    }
}
