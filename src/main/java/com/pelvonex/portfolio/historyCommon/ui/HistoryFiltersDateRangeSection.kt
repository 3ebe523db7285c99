/*
 * Renders the date-range part of a history filter screen: a header, a wrapping row of preset
 * chips, a pair of start and end fields, and a modal range picker. Preset chips pass their option
 * straight to onDateChanged. The custom chip and both fields first call onDateInputClicked and
 * then open the dialog through a local flag. The dialog, its headline and its confirm button all
 * read one DateRangePickerState held by the section. Confirming turns the picked millis into a
 * Custom option, and the shown selection always comes from the dateFilter passed back in.
 */
package com.pelvonex.portfolio.historyCommon.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.DateRangePickerDefaults
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.Chip
import com.pelvonex.designsystem.profit.componentsnew.DateInput
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.historyCommon.domain.model.DateFilter
import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption
import com.pelvonex.utils.formatIsoDate
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.getDatePickerColors
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf
import java.util.Date
import java.util.Locale

/**
 * Date range section for history filters.
 * Contains date filter chips and manual date input.
 *
 * @param onDateInputClicked Callback when user clicks on manual date input field or the custom chip
 * @param onDateChanged Callback when user selects a date range option
 * @param dateFilter Current date filter
 * @param modifier Modifier for the section
 */
@Composable
fun HistoryFiltersDateRangeSection(
    onDateInputClicked: () -> Unit,
    onDateChanged: (dateRangeOption: DateRangeOption) -> Unit,
    dateFilter: DateFilter?,
    modifier: Modifier = Modifier,
) {
    // Dialog visibility is kept here rather than by the caller, who only learns of an opening
    // through onDateInputClicked; dismiss, cancel and confirm each set it back to false.
    var isDatePickerOpen by remember { mutableStateOf(false) }
    // Created outside the dialog so the picked range survives closing and reopening it while the
    // section stays composed; it is not seeded from dateFilter, so it starts empty and afterwards
    // holds the user's last pick.
    val state = rememberDateRangePickerState(
        selectableDates = PastOrPresentSelectableDates
    )
    
    // The dialog below sits outside this Column, so only the header, chips and fields take its
    // padding and spacing.
    Column(
        modifier =
        modifier
            .fillMaxWidth()
            .padding(top = AppTheme.dimens.spacingL)
            .padding(horizontal = AppTheme.dimens.spacingL),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingM),
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeaderNewWithoutSubtitle(
            text = TextData.Simple(lokaliseString(R.string.date_range_header)),
            modifier = Modifier.testTag("DateRangeLabel"),
        )
        
        // A null dateFilter gives a null option, so none of the chips is drawn as selected.
        val dateRangeOption = dateFilter?.dateRangeOption
        // The custom chip opens the dialog instead of reporting an option; Custom becomes selected
        // only once a confirmed range comes back in dateFilter.
        DateFiltersChips(
            dateRangeOption = dateRangeOption,
            onCustomClick = {
                onDateInputClicked()
                isDatePickerOpen = true
            },
            onDateChanged = onDateChanged,
        )
        
        val dateRange = dateFilter?.dateRange
        // Each end is formatted on its own, so a range with only one bound set still fills that
        // field and leaves the other empty.
        val startDateFormatted = dateRange?.from?.formatIsoDate
        val endDateFormatted = dateRange?.to?.formatIsoDate
        
        // Missing dates are passed as empty strings, and both fields open the same range dialog
        // rather than separate start and end pickers.
        DateInput(
            firstValues = persistentListOf(startDateFormatted ?: ""),
            firstOnClick = {
                onDateInputClicked()
                isDatePickerOpen = true
            },
            secondValues = persistentListOf(endDateFormatted ?: ""),
            secondOnClick = {
                onDateInputClicked()
                isDatePickerOpen = true
            },
            size = DateInput.Size.M,
            type = DateInput.Type.HORIZONTAL,
            modifier = Modifier.padding(top = AppTheme.dimens.spacingM),
            placeholder = lokaliseString(R.string.date_range_start_date),
            placeholder2 = lokaliseString(R.string.date_range_end_date),
        )
    }
        
    // The dialog is only in composition while the flag is true, but the picker state above
    // outlives it.
    if (isDatePickerOpen) {
        DatePickerDialog(
            onDismissRequest = { isDatePickerOpen = false },
            confirmButton = {
                ConfirmButton(
                    state = state,
                    onClick = {
                        state.selectedStartDateMillis?.let { startMillis ->
                            val startDate = Date(startMillis)
                            // With only a start picked the range collapses to one day, e.g. start
                            // 1000 ms and no end gives DateRange(Date(1000), Date(1000)).
                            val endDate =
                                state.selectedEndDateMillis?.let { Date(it) } ?: Date(startMillis)
                            // Only the option is reported; the fields show the new dates once the
                            // caller passes an updated dateFilter back.
                            onDateChanged(DateRangeOption.Custom(DateRange(startDate, endDate)))
                        }
                        isDatePickerOpen = false
                    },
                )
            },
            dismissButton = {
                ButtonNew(
                    text = lokaliseString(R.string.date_picker_cancel),
                    style = ButtonNew.Style.GHOST,
                    size = ButtonNew.Size.M,
                    onClick = { isDatePickerOpen = false },
                )
            },
            colors =
            DatePickerDefaults.colors(
                containerColor = AppTheme.tokensNew.surface.primary,
            ),
        ) {
            // weight(1f) is applied in the dialog's content scope, and the mode toggle is hidden
            // so the user cannot switch away from the state's display mode.
            DateRangePicker(
                state = state,
                modifier = Modifier.weight(1f),
                title = {
                    DateRangePickerDefaults.DateRangePickerTitle(
                        displayMode = state.displayMode,
                        modifier =
                        Modifier
                            .weight(1f)
                            .padding(horizontal = AppTheme.dimens.spacingL)
                            .padding(top = AppTheme.dimens.spacingL),
                    )
                },
                headline = { DatePickerHeadline(state = state) },
                showModeToggle = false,
                colors = getDatePickerColors(),
            )
        }
    }
}

/**
 * Shows the live selection as "start - end", with placeholder text for each end not yet picked,
 * and recomposes as the shared state changes.
 */
@Composable
private fun DatePickerHeadline(state: DateRangePickerState) {
    // Remembered so the formatter is not rebuilt on every recomposition while dates are being
    // picked.
    val formatter = remember { DatePickerDefaults.dateFormatter() }
    // Read from the JVM default on each composition rather than from the composition's
    // configuration.
    val locale = Locale.getDefault()
    val startDate =
        state.selectedStartDateMillis?.let { formatter.formatDate(it, locale) }
            ?: lokaliseString(R.string.date_picker_start_date_placeholder)
    val endDate =
        state.selectedEndDateMillis?.let { formatter.formatDate(it, locale) }
            ?: lokaliseString(R.string.date_picker_end_date_placeholder)
    Text(
        text = "$startDate - $endDate",
        modifier = Modifier.fillMaxWidth().padding(AppTheme.dimens.spacingL),
    )
}

/**
 * Wraps the dialog's confirm action; its enabled state guarantees the onClick above runs with a
 * non-null start.
 */
@Composable
private fun ConfirmButton(
    state: DateRangePickerState,
    onClick: () -> Unit,
) {
    // Confirming is only possible once a start date has been picked
    val confirmDateRangeEnabled by remember { derivedStateOf { state.selectedStartDateMillis != null } }
    // Styled and sized like the cancel button so the two dialog actions match.
    ButtonNew(
        text = lokaliseString(R.string.date_picker_confirm),
        style = ButtonNew.Style.GHOST,
        size = ButtonNew.Size.M,
        onClick = onClick,
        state = if (confirmDateRangeEnabled) ButtonNew.State.ENABLED else ButtonNew.State.DISABLED,
    )
}

/**
 * Lays out the seven options; each preset chip is selected by a type check against the current
 * option and reports a fixed option object when tapped.
 */
@Composable
private fun DateFiltersChips(
    dateRangeOption: DateRangeOption?,
    onCustomClick: () -> Unit,
    onDateChanged: (DateRangeOption) -> Unit,
) {
    // FlowRow wraps chips onto new lines on narrow widths, spacing rows and chips alike.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingS),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingS),
    ) {
        Chip(
            lokaliseString(R.string.date_filter_today),
            Chip.Content.Text,
            dateRangeOption is DateRangeOption.Today,
            { onDateChanged(DateRangeOption.Today) },
            Modifier.testTag("TodayChip"),
        )
        Chip(
            lokaliseString(R.string.date_filter_this_week),
            Chip.Content.Text,
            dateRangeOption is DateRangeOption.ThisWeek,
            { onDateChanged(DateRangeOption.ThisWeek) },
            Modifier.testTag("ThisWeekChip"),
        )
        Chip(
            lokaliseString(R.string.date_filter_this_month),
            Chip.Content.Text,
            dateRangeOption is DateRangeOption.ThisMonth,
            { onDateChanged(DateRangeOption.ThisMonth) },
            Modifier.testTag("ThisMonthChip"),
        )
        Chip(
            lokaliseString(R.string.date_filter_last_30_days),
            Chip.Content.Text,
            dateRangeOption is DateRangeOption.LastThirtyDays,
            { onDateChanged(DateRangeOption.LastThirtyDays) },
            Modifier.testTag("Last30DaysChip"),
        )
        Chip(
            lokaliseString(R.string.date_filter_last_3_months),
            Chip.Content.Text,
            dateRangeOption is DateRangeOption.LastThreeMonths,
            { onDateChanged(DateRangeOption.LastThreeMonths) },
            Modifier.testTag("Last3MonthsChip"),
        )
        Chip(
            lokaliseString(R.string.date_filter_this_year),
            Chip.Content.Text,
            dateRangeOption is DateRangeOption.ThisYear,
            { onDateChanged(DateRangeOption.ThisYear) },
            Modifier.testTag("ThisYearChip"),
        )
        // Unlike the presets, this chip's click goes to onCustomClick, and it matches any Custom
        // option whatever range it carries.
        Chip(
            lokaliseString(R.string.date_filter_custom),
            Chip.Content.Text,
            dateRangeOption is DateRangeOption.Custom,
            { onCustomClick() },
            Modifier.testTag("CustomDateChip"),
        )
    }
}

/**
 * Renders the section with no filter, so no chip is selected and both date fields are empty.
 */
@Composable
private fun HistoryFiltersDateRangeSectionPreview() {
    AppThemePreview {
        HistoryFiltersDateRangeSection(
            onDateInputClicked = {},
            onDateChanged = {},
            dateFilter = null,
        )
    }
}
