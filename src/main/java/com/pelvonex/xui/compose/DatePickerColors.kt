/*
 * Maps each Material3 date picker colour slot to a token from AppTheme.tokensNew, including the
 * colours of the text field used for typed date entry.
 */
package com.pelvonex.xui.compose

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.AppTheme

/**
 * Must run inside composition because it reads AppTheme. The colours are not remembered, so they
 * are rebuilt on every call.
 */
@Composable
fun getDatePickerColors(): DatePickerColors {
    val tokens = AppTheme.tokensNew
    // Selected days and selected years share the accent container with inverse text. Today's date
    // uses the brand token for both its text and its border.
    return DatePickerDefaults.colors(
        containerColor = tokens.surface.primary,
        headlineContentColor = tokens.text.primary,
        titleContentColor = tokens.text.strong,
        navigationContentColor = tokens.icon.info,
        yearContentColor = tokens.text.primary,
        subheadContentColor = tokens.text.primary,
        currentYearContentColor = tokens.text.primary,
        selectedYearContentColor = tokens.text.inverse,
        selectedYearContainerColor = tokens.accent.primary,
        weekdayContentColor = tokens.text.secondary,
        dayContentColor = tokens.text.primary,
        disabledDayContentColor = tokens.text.disabled,
        selectedDayContentColor = tokens.text.inverse,
        selectedDayContainerColor = tokens.accent.primary,
        todayContentColor = tokens.text.brand,
        todayDateBorderColor = tokens.text.brand,
        dayInSelectionRangeContainerColor = tokens.text.brand,
        dividerColor = tokens.border.secondary,
        dateTextFieldColors = TextFieldDefaults.colors(
            focusedContainerColor = tokens.surface.primary,
            unfocusedContainerColor = tokens.surface.primary,
            focusedIndicatorColor = tokens.border.focused,
            unfocusedIndicatorColor = tokens.border.enabled,
            focusedLabelColor = tokens.text.primary,
            unfocusedLabelColor = tokens.text.secondary,
            focusedSupportingTextColor = tokens.text.primary,
            unfocusedSupportingTextColor = tokens.text.secondary
        )
    )
}
