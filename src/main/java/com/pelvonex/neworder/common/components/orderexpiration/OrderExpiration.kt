/*
 * Renders an order expiration setting: a titled toggle that, when on, reveals a date field that
 * opens a date picker and then a time picker. The caller owns the checked flag, the shown date
 * text and the error text, and gets toggle changes and the chosen Instant back through callbacks.
 * Dialog visibility and picker selections are remembered inside the private input composable, and
 * the date dialog must be confirmed before the time dialog opens. The result is the picked day
 * plus the picked hour and minute; formatting it into text and checking it are left to the caller.
 */
package com.pelvonex.neworder.common.components.orderexpiration

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonIconNew
import com.pelvonex.designsystem.profit.componentsnew.HelperText
import com.pelvonex.designsystem.profit.componentsnew.Toggle
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNewCore
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.getDatePickerColors
import com.pelvonex.xui.compose.lokaliseString

import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Order expiration section with a toggle and, when enabled, a date and time input.
 */
@Suppress("FunctionName")
@Composable
fun OrderExpiration(
    state: Toggle.State,
    checked: Boolean,
    selectedDate: String,
    errorText: String?,
    onToggle: (Boolean) -> Unit,
    onDateSelected: (Instant) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Stateless wrapper: everything shown comes from parameters, and animateContentSize smooths
    // the height change when the input appears or disappears with the toggle.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.small),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .animateContentSize()
            .testTag("OrderExpiration"),
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AppTheme.dimens.small),
        ) {
            // Weight 1 makes the title take the leftover width, so the toggle stays at the end of
            // the row whatever the title length.
            valueTextNewCore(
                text = lokaliseString(R.string.xu),
                size = ValueTextNew.Size.M,
                modifier = Modifier
                    .weight(1f)
                    .testTag("OrderExpirationTitle"),
            )
            Toggle(
                state = state,
                checked = checked,
                onSelectionChange = onToggle,
                modifier = Modifier.testTag("OrderExpirationToggle"),
            )
        }

        // The input is only in the composition while checked, so turning the toggle off drops its
        // remembered dialog and picker state; turning it back on starts a fresh date and time
        // selection.
        if (checked) {
            OrderExpirationInput(
                dateText = selectedDate,
                onDateSelected = onDateSelected,
                errorText = errorText,
                modifier = Modifier
                    .padding(bottom = AppTheme.dimens.xtraSmall)
                    .testTag("OrderExpirationInput"),
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("FunctionName")
@Composable
private fun OrderExpirationInput(
    dateText: String,
    onDateSelected: (Instant) -> Unit,
    errorText: String?,
    modifier: Modifier = Modifier,
) {
    // The dialog flags are kept as separate state objects, so exactly one step is open at a time:
    // date confirm closes the date dialog and opens the time dialog in the same click.
    val showDatePickerState = remember { mutableStateOf(false) }
    var showDatePicker by showDatePickerState

    val showTimePickerState = remember { mutableStateOf(false) }
    var showTimePicker by showTimePickerState

    // The selectable-dates rule limits which days the picker lets the user tap; the selected day
    // is read later in the time dialog's confirm handler.
    val datePickerState = rememberDatePickerState(selectableDates = ExpirationSelectableDates)
    // derivedStateOf means readers recompose only when the selection switches between null and
    // non-null, not on every different day tapped.
    val confirmDateEnabled by remember {
        derivedStateOf { datePickerState.selectedDateMillis != null }
    }

    // The time state is never cleared here, so reopening the flow starts the time picker at the
    // hour and minute picked last time.
    val timePickerState = rememberTimePickerState()

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.fillMaxWidth(),
    ) {
        // Tapping the field or its calendar icon only opens the date dialog; the displayed text
        // does not change until the caller updates dateText.
        DisplayDateInput(
            text = dateText,
            errorText = errorText,
            onClick = { showDatePicker = true },
            modifier = Modifier.fillMaxWidth(),
        )

        if (showDatePicker) {
            // Dismissing by tapping outside or pressing back only hides the dialog and keeps any
            // tapped day, whereas Cancel also clears it.
            DatePickerDialog(
                onDismissRequest = { showDatePicker = false },
                confirmButton = {
                    ConfirmButton(
                        enabled = confirmDateEnabled,
                        onClick = {
                            showDatePicker = false
                            showTimePicker = true
                        },
                    )
                },
                dismissButton = {
                    CancelButton(
                        onClick = {
                            datePickerState.selectedDateMillis = null
                            showDatePicker = false
                        },
                    )
                },
                colors = DatePickerDefaults.colors(
                    containerColor = AppTheme.tokensNew.surface.primary,
                ),
            ) {
                // The mode toggle is hidden, so the user can only pick from the calendar and
                // cannot type a date.
                DatePicker(
                    state = datePickerState,
                    modifier = Modifier.testTag("OrderExpirationDatePicker"),
                    showModeToggle = false,
                    colors = getDatePickerColors(),
                )
            }
        }

        // Reached only after the date confirm, which is enabled only when a day is selected, so
        // selectedDateMillis is normally set when this dialog opens.
        if (showTimePicker) {
            // Theme tokens are read once here and reused for the dialog's container, icon, title
            // and text colours.
            val tokens = AppTheme.tokensNew
            AlertDialog(
                onDismissRequest = { showTimePicker = false },
                confirmButton = {
                    ConfirmButton(
                        enabled = true,
                        onClick = {
                            datePickerState.selectedDateMillis?.let {
                                // The picker reports the day as UTC midnight in epoch millis, and
                                // hours and minutes are added straight onto that with no zone
                                // conversion. Example: the day's midnight millis plus hour 14 and
                                // minute 30 yields 14:30 UTC on that day. If no day is selected,
                                // nothing is reported, but the dialog still closes.
                                onDateSelected(
                                    Instant.ofEpochMilli(it)
                                        .plus(timePickerState.hour.toLong(), ChronoUnit.HOURS)
                                        .plus(timePickerState.minute.toLong(), ChronoUnit.MINUTES),
                                )
                            }
                            showTimePicker = false
                        },
                    )
                },
                dismissButton = {
                    CancelButton(
                        onClick = {
                            datePickerState.selectedDateMillis = null
                            showTimePicker = false
                        },
                    )
                },
                text = {
                    TimePicker(
                        state = timePickerState,
                        modifier = Modifier.testTag("OrderExpirationTimePicker"),
                        colors = getTimePickerColors(),
                    )
                },
                containerColor = tokens.surface.primary,
                iconContentColor = tokens.icon.neutral,
                titleContentColor = tokens.text.primary,
                textContentColor = tokens.text.primary,
                modifier = Modifier.wrapContentSize(),
            )
        }
    }
}

/**
 * Previews the error state with an empty date, so the red border and helper text show without a
 * selected value.
 */
@Suppress("FunctionName")
@Preview
@Composable
private fun OrderExpirationInputPreview() {
    AppThemePreview {
        OrderExpirationInput(
            dateText = "",
            onDateSelected = {},
            errorText = "Selected date must be in the future",
        )
    }
}

/**
 * Shared by both dialogs; the test tag is the same in each, so tests find it only in whichever
 * dialog is open.
 */
@Suppress("FunctionName")
@Composable
private fun CancelButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    TextButton(
        onClick = onClick,
        modifier = modifier.testTag("OrderExpirationCancelButton"),
        content = { Text(text = lokaliseString(R.string.os)) },
    )
}

/**
 * Text colour follows enabled, so a disabled confirm is shown in the theme's disabled colour and
 * not only by TextButton's own dimming.
 */
@Suppress("FunctionName")
@Composable
private fun ConfirmButton(enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    TextButton(
        onClick = onClick,
        modifier = modifier.testTag("OrderExpirationConfirmButton"),
        enabled = enabled,
    ) {
        Text(
            text = lokaliseString(R.string.a5),
            color = if (enabled) {
                AppTheme.tokensNew.text.brand
            } else {
                AppTheme.tokensNew.text.disabled
            },
        )
    }
}

/**
 * Read-only field that shows the given text, with an optional error below; it never edits the text
 * and reports taps only through onClick.
 */
@Suppress("FunctionName")
@Composable
private fun DisplayDateInput(
    text: String,
    errorText: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The error helper text sits below the bordered row inside this column, so the border wraps
    // only the value and the icon.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.small),
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // The border turns to the error colour whenever errorText is non-null, even an empty
        // string, and the whole row is clickable as well as the icon.
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.medium),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = if (errorText == null) {
                        AppTheme.tokensNew.border.enabled
                    } else {
                        AppTheme.tokensNew.borderError.primary
                    },
                    shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
                )
                .clickable { onClick() },
        ) {
            // Weight 1 lets the value take the width left after the icon; single-line keeps a long
            // date from making the field taller.
            valueTextNewCore(
                text = text,
                size = ValueTextNew.Size.M,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        PaddingValues(
                            start = AppTheme.dimens.medium,
                            top = AppTheme.dimens.small,
                            bottom = AppTheme.dimens.small,
                        ),
                    )
                    .weight(1f)
                    .testTag("OrderExpirationDateValue"),
                singleLine = true,
                type = ValueTextNew.Type.DEFAULT,
            )
            // Uses the same onClick as the row, so tapping the icon or anywhere on the row opens
            // the date picker.
            ButtonIconNew(
                icon = ProfitIcons.Calendar.icon,
                style = ButtonIconNew.Style.GHOST_NEUTRAL,
                size = ButtonIconNew.Size.M,
                onClick = onClick,
                modifier = Modifier
                    .padding(
                        PaddingValues(
                            top = AppTheme.dimens.xtraSmall,
                            end = AppTheme.dimens.xtraSmall,
                            bottom = AppTheme.dimens.xtraSmall,
                        ),
                    )
                    .testTag("OrderExpirationCalendarButton"),
            )
        }
        // Only a null errorText hides this; an empty string still shows an empty error line under
        // the red border.
        if (errorText != null) {
            HelperText(
                text = TextData.Simple(errorText),
                state = HelperText.State.ERROR,
                modifier = Modifier
                    .padding(bottom = AppTheme.dimens.xtraSmall)
                    .testTag("OrderExpirationErrorText"),
            )
        }
    }
}

/**
 * Maps theme tokens onto the Material time picker's clock dial, selector, AM/PM period and time
 * field colours; it reads AppTheme, so it must be called from composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun getTimePickerColors(): TimePickerColors {
    val tokens = AppTheme.tokensNew
    return TimePickerDefaults.colors(
        clockDialColor = tokens.surface.secondary,
        clockDialSelectedContentColor = tokens.text.inverse,
        clockDialUnselectedContentColor = tokens.text.primary,
        selectorColor = tokens.selection.primary,
        containerColor = tokens.surface.primary,
        periodSelectorBorderColor = tokens.border.primary,
        periodSelectorSelectedContainerColor = tokens.accent.primary,
        periodSelectorUnselectedContainerColor = tokens.surface.primary,
        periodSelectorSelectedContentColor = tokens.text.primary,
        periodSelectorUnselectedContentColor = tokens.text.primary,
        timeSelectorSelectedContainerColor = tokens.accent.primary,
        timeSelectorUnselectedContainerColor = tokens.surface.secondary,
        timeSelectorSelectedContentColor = tokens.text.primary,
        timeSelectorUnselectedContentColor = tokens.text.primary,
    )
}
