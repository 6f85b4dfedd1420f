/*
 * Shows a card asking for the user's birthday and, depending on state, a newsletter checkbox, all
 * driven by a StateFlow of BirthdayUiState. UserBirthdaySlice collects the flow and passes each
 * state to UserBirthdayInput, which chooses what to draw inside UserBirthdayCard. The date and
 * checkbox values are never kept here: BirthdayPicker and BottomSection report edits through
 * onFormChanged, and the screen changes only when a new state arrives from the flow. Local state
 * is limited to whether the date dialog is open and which checkbox error is shown. Saving goes
 * through onSaveDateButtonClick, and only after the checkbox rule in BottomSection is met.
 */
package com.dalvitro.account.ui.screen.profile.birthday

import accountresources.R as AccountR
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalvitro.android.domain.usecases.alteria.SubmitBirthdayParams
import com.dalvitro.android.domain.usecases.alteria.SubmitBirthdayParams.SubscribeToHcNewsletterState
import com.dalvitro.android.ui.theme.AppColors
import com.dalvitro.android.ui.theme.ComponentSizes
import com.dalvitro.android.ui.theme.FontSizes
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.StateFlow
import uiresources.R

/**
 * Entry point that connects the flow to the stateless renderer, so UserBirthdayInput can be
 * previewed or tested with a plain state value.
 */
@Composable
internal fun UserBirthdaySlice(
    onSubmitButtonClick: (SubmitBirthdayParams) -> Unit,
    onCloseButtonClick: () -> Unit,
    onBirthdayDateSubmitted: () -> Unit,
    onFormChanged: (SubmitBirthdayParams) -> Unit,
    uiState: StateFlow<BirthdayUiState>,
) {
    // Collection follows the lifecycle, and every new emission recomposes the whole slice with the
    // latest state.
    val state = uiState
        .collectAsStateWithLifecycle()
        .value

    UserBirthdayInput(
        state = state,
        onSaveDateButtonClick = onSubmitButtonClick,
        onCloseButtonClick = onCloseButtonClick,
        onBirthdayDateSubmitted = onBirthdayDateSubmitted,
        onFormChanged = onFormChanged,
    )
}

/**
 * Renders the birthday card for the given [state]:
 * - [BirthdayUiState.Hidden] shows nothing and calls [onBirthdayDateSubmitted] once
 * - [BirthdayUiState.Submitted] shows the card with the header only
 * - [BirthdayUiState.InputVisible] and [BirthdayUiState.SubmitBirthdayError] show the date input,
 *   the latter together with an error message
 * - [BirthdayUiState.Submitting] and [BirthdayUiState.Completed] show nothing
 */
@Composable
internal fun UserBirthdayInput(
    state: BirthdayUiState,
    onSaveDateButtonClick: (SubmitBirthdayParams) -> Unit,
    onCloseButtonClick: () -> Unit,
    onBirthdayDateSubmitted: () -> Unit,
    onFormChanged: (SubmitBirthdayParams) -> Unit,
) {
    // The when is exhaustive, so adding a BirthdayUiState subtype fails to compile until it is
    // handled here.
    when (state) {
        BirthdayUiState.Hidden -> {
            // Keyed on Unit, the effect runs once each time the Hidden branch enters composition,
            // not on every recomposition; leaving Hidden and coming back runs it again.
            LaunchedEffect(Unit) {
                onBirthdayDateSubmitted()
            }
        }

        // No input is composed here, so onSaveDateButtonClick and onFormChanged cannot be reached
        // from this state.
        BirthdayUiState.Submitted -> {
            UserBirthdayCard(
                state = state,
                onCloseButtonClick = onCloseButtonClick,
            ) {
                BirthdayHeader()
            }
        }

        is BirthdayUiState.InputVisible -> {
            UserBirthdayCard(
                state = state,
                onCloseButtonClick = onCloseButtonClick,
            ) {
                BirthdayInput(
                    onSaveDateButtonClick = onSaveDateButtonClick,
                    onFormChanged = onFormChanged,
                    checkboxState = state.hcNewsletterState,
                    selectedDate = state.selectedDate,
                    errorText = null,
                )
            }
        }

        // Nothing is emitted, so the card, including its close button, leaves the screen while the
        // state is Submitting or Completed.
        BirthdayUiState.Submitting,
        BirthdayUiState.Completed,
        -> {
            // No-op
        }

        is BirthdayUiState.SubmitBirthdayError -> {
            // submittedDateInvalid picks the message, and the same text then drives both the red
            // supporting text and the trailing icon in DatePickerTextField.
            val errorMessage = stringResource(
                if (state.submittedDateInvalid) {
                    R.string.birthday_invalid_date_error
                } else {
                    R.string.birthday_generic_error
                },
            )

            UserBirthdayCard(
                state = state,
                onCloseButtonClick = onCloseButtonClick,
            ) {
                // The error state stores its newsletter value in a field named state, which is
                // passed as the checkbox state, so the checkbox keeps its value after a failed
                // save.
                BirthdayInput(
                    onSaveDateButtonClick = onSaveDateButtonClick,
                    onFormChanged = onFormChanged,
                    checkboxState = state.state,
                    selectedDate = state.selectedDate,
                    errorText = errorMessage,
                )
            }
        }
    }
}

@Composable
private fun BirthdayHeader() {
    Image(
        painter = painterResource(AccountR.drawable.birthday_header_image),
        contentDescription = stringResource(R.string.birthday_slice_title),
    )

    Text(
        text = stringResource(R.string.birthday_slice_title),
        modifier = Modifier
            .padding(horizontal = 16.dp),
        fontSize = 18.sp,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleLarge,
    )
}

/**
 * The same selectedDate and checkboxState go to both the picker and the bottom section, so a
 * change reported by one reaches the other only after the parent emits a new state.
 */
@Composable
private fun BirthdayInput(
    onSaveDateButtonClick: (SubmitBirthdayParams) -> Unit,
    onFormChanged: (SubmitBirthdayParams) -> Unit,
    checkboxState: SubscribeToHcNewsletterState,
    selectedDate: Long?,
    errorText: String?,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BirthdayHeader()

        // The top padding separates the field from the header title; the field itself takes the
        // full width inside the side padding.
        BirthdayPicker(
            onFormChanged = onFormChanged,
            checkboxState = checkboxState,
            selectedDate = selectedDate,
            errorText = errorText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                ),
            placeholderLabel = stringResource(R.string.birthday_date_placeholder),
        )

        BottomSection(
            checkboxState = checkboxState,
            onFormChanged = onFormChanged,
            onSaveDateButtonClick = onSaveDateButtonClick,
            selectedDate = selectedDate,
        )
    }
}

/**
 * Public and with an isEnabled flag, so it can be reused outside this card; it keeps only the
 * dialog's open flag and forwards every date change through onFormChanged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BirthdayPicker(
    onFormChanged: (SubmitBirthdayParams) -> Unit,
    checkboxState: SubscribeToHcNewsletterState,
    selectedDate: Long?,
    errorText: String?,
    modifier: Modifier,
    isEnabled: Boolean = true,
    placeholderLabel: String,
) {
    // The dialog and its picker state are composed only while this is true; the read-only field
    // sets it, and confirm or dismiss clears it.
    var openDialog by remember { mutableStateOf(false) }

    if (openDialog) {
        // Selectable birthdays range from 110 to 13 years ago
        val minDate = Calendar.getInstance()
        // Both bounds are instants that carry the current time of day, while the picker tests each
        // day at its UTC start, so whether the two boundary days can be picked depends on the time
        // of day the dialog opens.
        minDate.add(Calendar.YEAR, -110)
        val minDateMillis = minDate.timeInMillis
        // Example: if the current year is Y, yearRange becomes Y-110..Y-13 and the dialog first
        // shows the month thirteen years back.
        val maxDate = Calendar.getInstance()
        maxDate.add(Calendar.YEAR, -13)
        val maxDateMillis = maxDate.timeInMillis

        // The remember is inside the if, so closing the dialog drops this state; each reopening
        // starts with no selection, at the month of the upper bound, and does not show the form's
        // current date.
        val datePickerState = remember {
            createDatePickerState(
                minYear = minDate[Calendar.YEAR],
                maxYear = maxDate[Calendar.YEAR],
                initialDisplayedMonthMillis = maxDateMillis,
                firstSelectableDateMillis = minDateMillis,
                lastSelectableDateMillis = maxDateMillis,
            )
        }

        val onConfirmDateClicked: () -> Unit = {
            openDialog = false
            datePickerState.selectedDateMillis?.let {
                // Confirming only updates the form through onFormChanged, keeping the current
                // newsletter state; saving still needs the button in BottomSection. The picker
                // gives the day's start in UTC; the form keeps its start in the device zone, as
                // the dates read from the profile are.
                val localDayStart = it - TimeZone.getDefault().getOffset(it)
                // Example in a zone at UTC+2: the picked day's UTC start M has an offset of
                // 7,200,000 ms, so the form gets M minus two hours, which is local midnight of the
                // same calendar day. If nothing was picked, confirming only closes the dialog.
                onFormChanged(SubmitBirthdayParams(localDayStart, checkboxState))
            }
        }

        // Used both for the Cancel button and for taps outside the dialog, so either way the
        // selection is dropped without calling onFormChanged.
        val onDismiss: () -> Unit = {
            openDialog = false
        }

        DatePickerDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                ConfirmDateButton(
                    onConfirmDateClicked = onConfirmDateClicked,
                )
            },
            dismissButton = {
                DismissButton(
                    onDismiss = onDismiss,
                )
            },
            colors = DatePickerDefaults.colors(
                containerColor = AppColors.DatePickerContainer,
            ),
        ) {
            // The picker shows the initial display mode set in createDatePickerState.
            DatePicker(
                state = datePickerState,
            )
        }
    }

    // The field is always composed, so it stays visible under the dialog while the dialog is open.
    DatePickerTextField(
        onFocused = {
            openDialog = true
        },
        selectedDate = selectedDate,
        errorText = errorText,
        modifier = modifier,
        isEnabled = isEnabled,
        placeholderLabel = placeholderLabel,
    )
}

/**
 * Builds the picker state outside composition; the caller must wrap it in remember, or a new state
 * would replace the user's selection on every recomposition.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun createDatePickerState(
    minYear: Int,
    maxYear: Int,
    initialDisplayedMonthMillis: Long,
    firstSelectableDateMillis: Long,
    lastSelectableDateMillis: Long,
): DatePickerState = DatePickerState(
    locale = Locale.getDefault(),
    initialSelectedDateMillis = null,
    initialDisplayedMonthMillis = initialDisplayedMonthMillis,
    yearRange = minYear..maxYear,
    initialDisplayMode = DisplayMode.Picker,
    selectableDates = object : SelectableDates {
        // Both ends are inclusive and compared in raw milliseconds; yearRange only limits the
        // years offered, while this check decides which days are enabled.
        override fun isSelectableDate(utcTimeMillis: Long): Boolean =
            utcTimeMillis >= firstSelectableDateMillis && utcTimeMillis <= lastSelectableDateMillis
    },
)

/**
 * Draws the checkbox unless it is HIDDEN and always draws the save button; it enforces that a
 * shown checkbox must be checked before saving.
 */
@Composable
private fun BottomSection(
    checkboxState: SubscribeToHcNewsletterState,
    onFormChanged: (SubmitBirthdayParams) -> Unit,
    onSaveDateButtonClick: (SubmitBirthdayParams) -> Unit,
    selectedDate: Long?,
) {
    // Holds a string resource id, not text, so the message is resolved with stringResource when
    // composed; it lives only while this section stays in composition.
    var checkboxRequiredMessageError by remember { mutableStateOf<Int?>(null) }

    // With HIDDEN, neither the checkbox row nor its error is composed, but the save button below
    // still is.
    if (checkboxState != SubscribeToHcNewsletterState.HIDDEN) {
        Column {
            Row(
                modifier = Modifier
                    .padding(
                        start = 2.dp,
                        top = 12.dp,
                    ),
            ) {
                // The checked value comes only from checkboxState, so a tap shows a change only
                // after onFormChanged leads to a new state; it also clears any pending
                // required-checkbox error.
                Checkbox(
                    checked = checkboxState == SubscribeToHcNewsletterState.CHECKED,
                    onCheckedChange = {
                        onFormChanged(
                            SubmitBirthdayParams(
                                selectedDate,
                                if (it) {
                                    SubscribeToHcNewsletterState.CHECKED
                                } else {
                                    SubscribeToHcNewsletterState.UNCHECKED
                                },
                            ),
                        )
                        checkboxRequiredMessageError = null
                    },
                )

                Text(
                    text = stringResource(R.string.birthday_newsletter_checkbox_label),
                    color = AppColors.CheckboxLabel,
                    fontSize = FontSizes.Caption,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            // Shown only after a save attempt with UNCHECKED, and hidden again by the next
            // checkbox tap.
            checkboxRequiredMessageError?.let {
                CheckboxUncheckedError(
                    message = stringResource(it),
                )
            }
        }
    }

    // HIDDEN and CHECKED pass selectedDate unchanged to onSaveDateButtonClick, which may be null
    // if no date was confirmed; UNCHECKED shows the error and does not call the callback.
    Button(
        onClick = {
            when (val checkBoxState = checkboxState) {
                SubscribeToHcNewsletterState.HIDDEN -> {
                    onSaveDateButtonClick(
                        SubmitBirthdayParams(
                            selectedDate,
                            checkBoxState,
                        ),
                    )
                }

                SubscribeToHcNewsletterState.CHECKED -> {
                    onSaveDateButtonClick(
                        SubmitBirthdayParams(
                            selectedDate,
                            checkBoxState,
                        ),
                    )
                }

                // The save is blocked here rather than by disabling the button, so the user gets a
                // message explaining why.
                SubscribeToHcNewsletterState.UNCHECKED -> {
                    checkboxRequiredMessageError = R.string.birthday_newsletter_checkbox_required
                }
            }
        },
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth()
            .height(ComponentSizes.ButtonHeight),
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
        ),
    ) {
        Text(
            text = stringResource(R.string.birthday_save_button),
        )
    }
}

/**
 * Error line under the checkbox, indented to match the card's side padding.
 */
@Composable
private fun CheckboxUncheckedError(
    message: String,
) = Row(
    modifier = Modifier.padding(
        start = 16.dp,
        top = 4.dp,
        end = 16.dp,
    ),
    verticalAlignment = Alignment.CenterVertically,
) {
    // With 4 dp of padding inside a 24 dp box, the glyph is drawn in 24 - 2 × 4 = 16 dp.
    Icon(
        painter = painterResource(R.drawable.ic_error_small),
        contentDescription = null,
        modifier = Modifier
            .width(24.dp)
            .height(24.dp)
            .padding(4.dp),
        tint = AppColors.ErrorIconTint,
    )

    Spacer(
        modifier = Modifier.width(4.dp),
    )

    Text(
        text = message,
        color = AppColors.ErrorText,
        fontSize = FontSizes.Caption,
        lineHeight = FontSizes.CaptionLineHeight,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * Uses the platform's own OK string, so the label follows the system language without an app
 * resource.
 */
@Composable
private fun ConfirmDateButton(
    onConfirmDateClicked: () -> Unit,
) {
    TextButton(
        onClick = onConfirmDateClicked,
        content = {
            Text(
                text = stringResource(android.R.string.ok),
            )
        },
    )
}

/**
 * Uses the platform's own Cancel string; it simply runs onDismiss.
 */
@Composable
private fun DismissButton(
    onDismiss: () -> Unit,
) {
    TextButton(
        onClick = onDismiss,
        content = {
            Text(
                text = stringResource(android.R.string.cancel),
            )
        },
    )
}

/**
 * Read-only text field that acts as a button: it shows the formatted date and reports focus
 * through onFocused instead of accepting typed text.
 */
@Composable
private fun DatePickerTextField(
    onFocused: () -> Unit,
    selectedDate: Long?,
    errorText: String?,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    placeholderLabel: String,
) {
    // Taken during composition because the focus callback below runs outside composition, where
    // CompositionLocals cannot be read.
    val focusManager = LocalFocusManager.current
    val isError = errorText != null
    // The trailing icon appears only when there is error text, in step with isError.
    val trailingIcon: (@Composable () -> Unit)? = if (isError) {
        { ErrorInputIcon() }
    } else {
        null
    }
    // Typed as java.text.Format because format receives the Long millis directly, which DateFormat
    // treats as a date; it formats in the device zone, so the local day start from the picker
    // shows as the same calendar day.
    val dateFormat: Format = remember { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()) }

    // An empty string when selectedDate is null, so only the label appears.
    TextField(
        value = if (selectedDate != null) dateFormat.format(selectedDate) else "",
        onValueChange = {},
        modifier = modifier
            .onFocusChanged {
                // The field is read-only: gaining focus opens the picker instead
                if (it.isFocused && isEnabled) {
                    // Clearing focus right after opening lets the next tap focus the field again;
                    // if it stayed focused, a second tap would not fire a focus change or reopen
                    // the dialog.
                    onFocused()
                    focusManager.clearFocus(force = false)
                }
            },
        enabled = isEnabled,
        readOnly = true,
        label = {
            Text(
                text = placeholderLabel,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        trailingIcon = trailingIcon,
        supportingText = {
            errorText?.let {
                // Shown only when errorText is non-null; otherwise the supporting slot stays
                // empty.
                Text(
                    text = it,
                    color = AppColors.SupportingErrorText,
                    fontSize = FontSizes.SupportingText,
                    lineHeight = FontSizes.SupportingTextLineHeight,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        },
        isError = isError,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
        ),
    )
}

/**
 * Internal so other screens in this module can use the same error glyph in their text fields.
 */
@Composable
internal fun ErrorInputIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_error),
        contentDescription = null,
        tint = AppColors.ErrorInputIconTint,
    )
}

/**
 * Card frame shared by every visible state, with a fade between state changes and a close button
 * drawn over the top-end corner.
 */
@Composable
private fun UserBirthdayCard(
    state: BirthdayUiState,
    onCloseButtonClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    val elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)

    // The outer 16 dp padding is applied outside the card, so it spaces the card from its
    // surroundings rather than insetting its content.
    Card(
        modifier = Modifier.padding(16.dp),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(
            containerColor = AppColors.CardContainer,
        ),
        elevation = elevation,
    ) {
        Box {
            // A new targetState fades the content in over 300 ms while the old one fades out over
            // 500 ms; the lambda ignores the state it is given and always draws the current
            // content.
            AnimatedContent(
                targetState = state,
                modifier = Modifier.fillMaxWidth(),
                transitionSpec = {
                    fadeIn(tween(300)) togetherWith fadeOut(tween(500))
                },
                label = "Birthday Slice Animation",
            ) {
                content()
            }

            // Declared after AnimatedContent inside the Box, so it is drawn above the content and
            // stays clickable over the header image.
            FloatingActionButton(
                onClick = { onCloseButtonClick() },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .size(32.dp),
                containerColor = Color.Transparent,
            ) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                )
            }
        }
    }
}
