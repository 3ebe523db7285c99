/*
 * Declares the selection models shared by the calendar pickers and exposes one picker per date
 * unit: day, month, quarter and year. Each picker forwards its arguments unchanged to the matching
 * calendar composable, passing start and end as that calendar's lower and upper bound. The day
 * picker also passes time labels and an optional time selection. Selections are immutable values:
 * a picker reports a new Selection through onSelected, and the caller stores it and hands it back.
 * The preview builds a fresh, empty selection whenever the period or selection kind changes, and
 * it parses editable bound texts into date units.
 */
package com.pelvonex.designsystem.profit2.components

import com.pelvonex.designsystem.profit2.utils.date.DateUnit
import com.pelvonex.designsystem.profit2.utils.date.TimeUnit
import kotlinx.collections.immutable.ImmutableCollection
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit2.utils.date.DayCalendar
import com.pelvonex.designsystem.profit2.utils.date.MonthCalendar
import com.pelvonex.designsystem.profit2.utils.date.QuarterCalendar
import com.pelvonex.designsystem.profit2.utils.date.YearCalendar
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import java.time.LocalDate

/**
 * Groups the selection types; the pickers themselves are top-level functions.
 */
sealed interface DatePicker {
    /**
     * T only tags which unit a selection belongs to. The stored values are typed DateUnit, so
     * nothing here checks that a Single of Day really holds a Day.
     */
    sealed interface Selection<T : DateUnit> {
        /**
         * A null date means nothing is selected yet.
         */
        data class Single<T : DateUnit>(val date: DateUnit? = null) : Selection<T>
        /**
         * Defaults to an empty persistent list, meaning no dates are picked.
         */
        data class Multiple<T : DateUnit>(val dates: ImmutableCollection<DateUnit> = persistentListOf()) :
            Selection<T>

        /**
         * Either end may be null, so a range can be empty, have only a start, or be complete. No
         * ordering between start and end is enforced here.
         */
        data class Range<T : DateUnit>(val start: DateUnit? = null, val end: DateUnit? = null) :
            Selection<T>
    }

    /**
     * Time part used only by the day picker; unlike Selection, it carries no unit parameter.
     */
    sealed interface SelectionTime {
        /**
         * Both time variants default to TimeUnit.ZERO rather than null, so a time value is always
         * present once a SelectionTime exists.
         */
        data class Single(val time: TimeUnit = TimeUnit.ZERO) : SelectionTime
        data class Range(val start: TimeUnit = TimeUnit.ZERO, val end: TimeUnit = TimeUnit.ZERO) :
            SelectionTime
    }
}

/**
 * Pass-through to MonthCalendar: start and end are sent as minMonth and maxMonth, and null bounds
 * are forwarded as null.
 */
@Composable
fun MonthDatePicker(
    selection: DatePicker.Selection<DateUnit.Month>,
    onSelected: (DatePicker.Selection<DateUnit.Month>) -> Unit,
    confirmText: String,
    onConfirmClick: () -> Unit,
    resetText: String,
    onResetClick: () -> Unit,
    backText: String,
    modifier: Modifier = Modifier,
    start: DateUnit.Month? = null,
    end: DateUnit.Month? = null,
) = MonthCalendar(
    selection = selection,
    onSelected = onSelected,
    confirmText = confirmText,
    onConfirmClick = onConfirmClick,
    resetText = resetText,
    onResetClick = onResetClick,
    minMonth = start,
    maxMonth = end,
    backText = backText,
    modifier = modifier,
)

/**
 * Same pass-through as MonthDatePicker, with the bounds sent as minQuarter and maxQuarter.
 */
@Composable
fun QuarterDatePicker(
    selection: DatePicker.Selection<DateUnit.Quarter>,
    onSelected: (DatePicker.Selection<DateUnit.Quarter>) -> Unit,
    confirmText: String,
    onConfirmClick: () -> Unit,
    resetText: String,
    onResetClick: () -> Unit,
    backText: String,
    modifier: Modifier = Modifier,
    start: DateUnit.Quarter? = null,
    end: DateUnit.Quarter? = null,
) = QuarterCalendar(
    selection = selection,
    onSelected = onSelected,
    confirmText = confirmText,
    onConfirmClick = onConfirmClick,
    resetText = resetText,
    onResetClick = onResetClick,
    minQuarter = start,
    maxQuarter = end,
    backText = backText,
    modifier = modifier,
)

/**
 * Same pass-through, with the bounds sent as minYear and maxYear.
 */
@Composable
fun YearDatePicker(
    selection: DatePicker.Selection<DateUnit.Year>,
    onSelected: (DatePicker.Selection<DateUnit.Year>) -> Unit,
    confirmText: String,
    onConfirmClick: () -> Unit,
    resetText: String,
    onResetClick: () -> Unit,
    backText: String,
    modifier: Modifier = Modifier,
    start: DateUnit.Year? = null,
    end: DateUnit.Year? = null,
) = YearCalendar(
    selection = selection,
    onSelected = onSelected,
    confirmText = confirmText,
    onConfirmClick = onConfirmClick,
    resetText = resetText,
    onResetClick = onResetClick,
    minYear = start,
    maxYear = end,
    backText = backText,
    modifier = modifier,
)

/**
 * Keeps the start and end names when forwarding. It also passes the three time labels, which are
 * required even when time is null, plus the optional time selection and its callback.
 */
@Composable
fun DayDatePicker(
    selection: DatePicker.Selection<DateUnit.Day>,
    onSelected: (DatePicker.Selection<DateUnit.Day>) -> Unit,
    confirmText: String,
    onConfirmClick: () -> Unit,
    resetText: String,
    onResetClick: () -> Unit,
    backText: String,
    /**
     * Day and time
     */
    timeText: String,
    /**
     * Day range and time
     */
    startTimeText: String,
    /**
     * Day range and time
     */
    endTimeText: String,
    modifier: Modifier = Modifier,
    start: DateUnit.Day? = null,
    end: DateUnit.Day? = null,
    /**
     * Day and time, day range and time
     */
    time: DatePicker.SelectionTime? = null,
    /**
     * Day and time, day range and time
     */
    onTimeSelected: ((DatePicker.SelectionTime) -> Unit)? = null,
) = DayCalendar(
    selection = selection,
    onSelected = onSelected,
    confirmText = confirmText,
    onConfirmClick = onConfirmClick,
    resetText = resetText,
    onResetClick = onResetClick,
    backText = backText,
    timeText = timeText,
    startTimeText = startTimeText,
    endTimeText = endTimeText,
    start = start,
    end = end,
    time = time,
    onTimeSelected = onTimeSelected,
    modifier = modifier,
)

/**
 * The casts of the remembered selection are unchecked because generic types are erased at runtime.
 * They line up because the selection is rebuilt with the matching unit whenever the period
 * changes.
 */
@Suppress("UNCHECKED_CAST")
@Preview
@Composable
fun DatePickerPreview() {
    // PeriodType chooses which picker is shown; SelectionType chooses Single, Range or Multiple.
    val periodType = rememberVariants(*PeriodType.entries.toTypedArray())
    val selectionType = rememberVariants(*SelectionType.entries.toTypedArray())
    // Default bounds are the 12th of the previous month and the 12th of the next month, written as
    // unpadded year-month-day text that parseDate reads back.
    val today = LocalDate.now()
    val previousMonthStart = today.minusMonths(1).withDayOfMonth(1)
    val nextMonth = today.plusMonths(1)
    val nextMonthEnd = nextMonth.withDayOfMonth(nextMonth.lengthOfMonth())
    val rangeStart = rememberText("${previousMonthStart.year}-${previousMonthStart.monthValue}-12")
    // Only the year and month of nextMonthEnd are used; the day is fixed at 12, like the start.
    val rangeEnd = rememberText("${nextMonthEnd.year}-${nextMonthEnd.monthValue}-12")
    val startTime = rememberText("8:10")
    val endTime = rememberText("19:40")
    // Keyed on both selectors, so switching either one discards the old selection and starts from
    // an empty one of the right kind and unit. Without the keys, a selection of one unit would be
    // handed to a picker of another.
    var selection by remember(selectionType.value, periodType.value) {
        mutableStateOf<DatePicker.Selection<*>>(
            when (selectionType.value) {
                // The three day-based periods share a Day selection; they differ only in the time
                // state kept below.
                SelectionType.SINGLE -> when (periodType.value) {
                    PeriodType.DAY, PeriodType.DAY_TIME, PeriodType.DAY_TIME_RANGE ->
                        DatePicker.Selection.Single<DateUnit.Day>(null)
                    PeriodType.YEAR -> DatePicker.Selection.Single<DateUnit.Year>(null)
                    PeriodType.QUARTER -> DatePicker.Selection.Single<DateUnit.Quarter>(null)
                    PeriodType.MONTH -> DatePicker.Selection.Single<DateUnit.Month>(null)
                }
                SelectionType.RANGE -> when (periodType.value) {
                    PeriodType.DAY, PeriodType.DAY_TIME, PeriodType.DAY_TIME_RANGE ->
                        DatePicker.Selection.Range<DateUnit.Day>(null, null)
                    PeriodType.YEAR -> DatePicker.Selection.Range<DateUnit.Year>(null, null)
                    PeriodType.QUARTER -> DatePicker.Selection.Range<DateUnit.Quarter>(null, null)
                    PeriodType.MONTH -> DatePicker.Selection.Range<DateUnit.Month>(null, null)
                }
                SelectionType.MULTIPLE -> when (periodType.value) {
                    PeriodType.DAY, PeriodType.DAY_TIME, PeriodType.DAY_TIME_RANGE ->
                        DatePicker.Selection.Multiple<DateUnit.Day>(persistentListOf())
                    PeriodType.YEAR -> DatePicker.Selection.Multiple<DateUnit.Year>(persistentListOf())
                    PeriodType.QUARTER -> DatePicker.Selection.Multiple<DateUnit.Quarter>(persistentListOf())
                    PeriodType.MONTH -> DatePicker.Selection.Multiple<DateUnit.Month>(persistentListOf())
                }
            }
        )
    }
    // The bounds are parsed each time the content recomposes, so edits to the range texts apply
    // immediately.
    PreviewBox(
        content = {
            val startDate = rangeStart.parseDate()
            val endDate = rangeEnd.parseDate()
            val start = startDate?.let {
                // The parsed date is converted to the unit of the current period. The picker
                // branch below switches on the same period, so its as? casts match and yield null
                // only when the text did not parse.
                when (periodType.value) {
                    PeriodType.DAY -> DateUnit.Day(it.dayOfMonth, it.monthValue, it.year)
                    PeriodType.DAY_TIME -> DateUnit.Day(it.dayOfMonth, it.monthValue, it.year)
                    PeriodType.DAY_TIME_RANGE -> DateUnit.Day(it.dayOfMonth, it.monthValue, it.year)
                    PeriodType.YEAR -> DateUnit.Year(it.year)
                    // Quarter is derived from the month: months 1-3 give quarter 1, 4-6 give 2, and
                    // so on.
                    PeriodType.QUARTER -> DateUnit.Quarter((it.monthValue - 1) / 3 + 1, it.year)
                    PeriodType.MONTH -> DateUnit.Month(it.monthValue, it.year)
                }
            }
            val end = endDate?.let {
                when (periodType.value) {
                    PeriodType.DAY -> DateUnit.Day(it.dayOfMonth, it.monthValue, it.year)
                    PeriodType.DAY_TIME -> DateUnit.Day(it.dayOfMonth, it.monthValue, it.year)
                    PeriodType.DAY_TIME_RANGE -> DateUnit.Day(it.dayOfMonth, it.monthValue, it.year)
                    PeriodType.YEAR -> DateUnit.Year(it.year)
                    // Example: month 12 gives (12 - 1) / 3 + 1 = 4, and month 4 gives 3 / 3 + 1 =
                    // 2.
                    PeriodType.QUARTER -> DateUnit.Quarter((it.monthValue - 1) / 3 + 1, it.year)
                    PeriodType.MONTH -> DateUnit.Month(it.monthValue, it.year)
                }
            }
            val confirmText = "Confirm"
            val resetText = "Reset"
            fun onSelected(v: DatePicker.Selection<*>) {
                // One function taking Selection<*> serves every picker, because a function that
                // accepts any Selection also fits a callback typed on a single unit.
                selection = v
            }
            when (periodType.value) {
                // Plain day picker: time stays null and no time callback is passed.
                PeriodType.DAY -> DayDatePicker(
                    selection = selection as DatePicker.Selection<DateUnit.Day>,
                    onSelected = ::onSelected,
                    confirmText = confirmText,
                    onConfirmClick = { showToast() },
                    resetText = resetText,
                    onResetClick = { showToast() },
                    backText = "Back",
                    timeText = "Time",
                    startTimeText = "Start time",
                    endTimeText = "End time",
                    modifier = it,
                    start = start as? DateUnit.Day,
                    end = end as? DateUnit.Day,
                )

                PeriodType.DAY_TIME -> {
                    // Remembered inside this branch, so leaving DAY_TIME forgets the time and
                    // returning starts again from TimeUnit.ZERO. The reported time is cast to
                    // Single to fit this state, and that cast throws if a different variant
                    // arrives.
                    var time by remember { mutableStateOf(DatePicker.SelectionTime.Single()) }
                    DayDatePicker(
                        selection = selection as DatePicker.Selection<DateUnit.Day>,
                        onSelected = ::onSelected,
                        confirmText = confirmText,
                        onConfirmClick = { showToast() },
                        resetText = resetText,
                        onResetClick = { showToast() },
                        backText = "Back",
                        timeText = "Time",
                        startTimeText = "Start time",
                        endTimeText = "End time",
                        modifier = it,
                        start = start as? DateUnit.Day,
                        end = end as? DateUnit.Day,
                        time = time,
                        onTimeSelected = { newSelectedTime -> time = newSelectedTime as DatePicker.SelectionTime.Single },
                    )
                }

                PeriodType.DAY_TIME_RANGE -> {
                    // Same as DAY_TIME but holding a Range of times; the callback casts to Range
                    // in the same way.
                    var time by remember { mutableStateOf(DatePicker.SelectionTime.Range()) }
                    DayDatePicker(
                        selection = selection as DatePicker.Selection<DateUnit.Day>,
                        onSelected = ::onSelected,
                        confirmText = confirmText,
                        onConfirmClick = { showToast() },
                        resetText = resetText,
                        onResetClick = { showToast() },
                        backText = "Back",
                        timeText = "Time",
                        startTimeText = "Start time",
                        endTimeText = "End time",
                        modifier = it,
                        start = start as? DateUnit.Day,
                        end = end as? DateUnit.Day,
                        time = time,
                        onTimeSelected = { newSelectedTime -> time = newSelectedTime as DatePicker.SelectionTime.Range },
                    )
                }

                // The coarser-unit pickers take no time parameters, only the selection, texts,
                // callbacks and bounds.
                PeriodType.YEAR -> YearDatePicker(
                    selection = selection as DatePicker.Selection<DateUnit.Year>,
                    onSelected = ::onSelected,
                    confirmText = confirmText,
                    onConfirmClick = { showToast() },
                    resetText = resetText,
                    onResetClick = { showToast() },
                    backText = "Back",
                    modifier = it,
                    start = start as? DateUnit.Year,
                    end = end as? DateUnit.Year,
                )

                PeriodType.QUARTER -> QuarterDatePicker(
                    selection = selection as DatePicker.Selection<DateUnit.Quarter>,
                    onSelected = ::onSelected,
                    confirmText = confirmText,
                    onConfirmClick = { showToast() },
                    resetText = resetText,
                    onResetClick = { showToast() },
                    backText = "Back",
                    modifier = it,
                    start = start as? DateUnit.Quarter,
                    end = end as? DateUnit.Quarter,
                )

                // Month bounds keep only the year and month of the parsed dates; the day of 12 is
                // dropped.
                PeriodType.MONTH -> MonthDatePicker(
                    selection = selection as DatePicker.Selection<DateUnit.Month>,
                    onSelected = ::onSelected,
                    confirmText = confirmText,
                    onConfirmClick = { showToast() },
                    resetText = resetText,
                    onResetClick = { showToast() },
                    backText = "Back",
                    modifier = it,
                    start = start as? DateUnit.Month,
                    end = end as? DateUnit.Month,
                )
            }
        },
        variants = {
            showVariants("Type", periodType)
            showVariants("Selection type", selectionType)
            showTextInput("Range start, format: [YYYY-MM-DD]", rangeStart)
            showTextInput("Range end, format: [YYYY-MM-DD]", rangeEnd)
        },
    )
}

// Parses "YYYY-MM-DD"; returns null unless there are exactly three positive numbers forming a valid date.
private fun PreviewBox.TextInput.parseDate(): LocalDate? {
    // toIntOrNull drops non-numeric pieces and the filter drops zero or negative ones, so a zero
    // month leaves two parts and the result is null.
    val parts = (value ?: "").split("-").mapNotNull { it.toIntOrNull() }.filter { it > 0 }
    return if (parts.size == 3) {
        // LocalDate.of throws for out-of-range fields, such as month 13 or day 30 of month 2. That
        // exception becomes null instead of failing the preview.
        try {
            LocalDate.of(parts[0], parts[1], parts[2])
        } catch (e: Exception) {
            null
        }
    } else {
        null
    }
}
