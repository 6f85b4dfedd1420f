/*
 * Shows the profile birthday row: a date picker that fills the width left beside a spacer and a
 * delete link. The picked date is kept in local state, seeded from the configured user's
 * birthDate. The picker therefore shows edits and deletions at once, while the changes still go up
 * through onFormChanged and onDeleteBirthdateClick.
 */
package com.dalvitro.account.ui.screen.profile.birthday

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalvitro.account.ui.screen.profile.edit.ScreenState
import com.dalvitro.android.domain.usecases.alteria.SubmitBirthdayParams
import com.dalvitro.android.ui.theme.AppColors
import com.dalvitro.android.ui.theme.FontSizes
import app.resources4.StyleIds
import app.util.capitalizeFirst

@Composable
fun EditUserProfileBirthdaySection(
    screenState: ScreenState?,
    onFormChanged: (SubmitBirthdayParams) -> Unit,
    onDeleteBirthdateClick: () -> Unit,
) {
    // The state is keyed on screenState, so any new, unequal screenState drops local edits and
    // reseeds from user.birthDate.time. The value is null when there is no configured screen or no
    // birth date.
    var selectedDate by remember(screenState) { mutableStateOf((screenState as? ScreenState.ScreenConfigured)?.user?.birthDate?.time) }

    // Formats the secondary message resource with its two part resources as arguments; the picker
    // uses the result as its placeholder label.
    val secondaryMessage = stringResource(
        StyleIds.birthdaySecondaryMessage,
        stringResource(StyleIds.birthdaySecondaryMessageFirstPart),
        stringResource(StyleIds.birthdaySecondaryMessageSecondPart)
    )

    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.weight(1f)) {
            // Stores the edited birthdayDate locally before forwarding it, so the picker shows it
            // before a new screenState arrives. The newsletter checkbox is hidden and no error
            // text is shown here.
            BirthdayPicker(
                onFormChanged = {
                    selectedDate = it.birthdayDate
                    onFormChanged(it)
                },
                checkboxState = SubmitBirthdayParams.SubscribeToHcNewsletterState.HIDDEN,
                selectedDate = selectedDate,
                errorText = null,
                modifier = Modifier.fillMaxWidth(),
                isEnabled = true,
                placeholderLabel = secondaryMessage
            )
        }
        // Padding on every side of an empty Spacer makes it 32dp wide, 16dp on each side.
        Spacer(modifier = Modifier.padding(16.dp))
        // Deletion works only when the screen is configured; in any other state the tap does
        // nothing.
        DeleteBirthdayLink(
            onDeleteClick = {
                if (screenState is ScreenState.ScreenConfigured) {
                    selectedDate = null // Clear the date picker immediately
                    onDeleteBirthdateClick()
                }
            }
        )
    }
}

/**
 * The link has no ripple. One interaction source feeds both clickable and the pressed check, so
 * the text color changes from colorTone34 to colorTone33 while it is held.
 */
@Composable
private fun DeleteBirthdayLink(onDeleteClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val isClicked by interactionSource.collectIsPressedAsState()
    val textColor = if (isClicked) AppColors.colorTone33 else AppColors.colorTone34
    Text(
        text = stringResource(StyleIds.deleteBirthdayLink).capitalizeFirst(),
        modifier = Modifier
            .padding(bottom = 4.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onDeleteClick
            ),
        color = textColor,
        fontSize = FontSizes.fontSize16,
        textAlign = TextAlign.Center
    )
}
