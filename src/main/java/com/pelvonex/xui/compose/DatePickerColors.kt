package com.pelvonex.xui.compose

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.AppTheme

/**
 * Must run inside composition because it reads AppTheme tokens; the embedded date text field uses
 * the same container colour as the picker.
 */
@Composable
fun getDatePickerColors(): DatePickerColors {
    val tokens = AppTheme.tokensNew
    // Selected year and selected day share the accent background with onSelected text, and today
    // uses the highlight colour for both text and border.
    return DatePickerDefaults.colors(
        containerColor = tokens.surfaceColors.container,
        headlineContentColor = tokens.textColors.primary,
        titleContentColor = tokens.textColors.title,
        navigationContentColor = tokens.iconColors.highlight,
        yearContentColor = tokens.textColors.primary,
        subheadContentColor = tokens.textColors.primary,
        currentYearContentColor = tokens.textColors.primary,
        selectedYearContentColor = tokens.textColors.onSelected,
        selectedYearContainerColor = tokens.accentColors.background,
        weekdayContentColor = tokens.textColors.secondary,
        dayContentColor = tokens.textColors.primary,
        disabledDayContentColor = tokens.textColors.disabled,
        selectedDayContentColor = tokens.textColors.onSelected,
        selectedDayContainerColor = tokens.accentColors.background,
        todayContentColor = tokens.textColors.highlight,
        todayDateBorderColor = tokens.textColors.highlight,
        dayInSelectionRangeContainerColor = tokens.textColors.highlight,
        dividerColor = tokens.lineColors.divider,
        dateTextFieldColors = TextFieldDefaults.colors(
            focusedContainerColor = tokens.surfaceColors.container,
            unfocusedContainerColor = tokens.surfaceColors.container,
            focusedIndicatorColor = tokens.borderColors.focused,
            unfocusedIndicatorColor = tokens.borderColors.idle,
            focusedLabelColor = tokens.textColors.primary,
            unfocusedLabelColor = tokens.textColors.secondary,
            focusedSupportingTextColor = tokens.textColors.primary,
            unfocusedSupportingTextColor = tokens.textColors.secondary
        )
    )
}
