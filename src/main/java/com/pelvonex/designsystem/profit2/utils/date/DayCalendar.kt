/*
 * Builds DatePicker's day picker: a month pager, a month and year slider and an hour and minute
 * slider, switched by one SliderType state. It also lays out the month grid and time row shown on
 * the pager's pages. DayCalendar works out the page range from start and end and remembers the
 * page being viewed. The slider branches report back through helper callbacks built from that page
 * index, the time and the slider state. month lays out one Monday-first grid per page; DateTime
 * and TimeButton draw the time row.
 */
package com.pelvonex.designsystem.profit2.utils.date

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit2.components.Button
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.foundation.Theme
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

/**
 * Day picker: one pager page per month between start and end (a hundred years around now when a
 * bound is missing). The month title opens a month and year slider; with a time, a row under the
 * pager shows it and opens an hour and minute slider.
 */
@Composable
internal fun DayCalendar(
    selection: DatePicker.Selection<DateUnit.Day>,
    onSelected: (DatePicker.Selection<DateUnit.Day>) -> Unit,
    confirmText: String,
    onConfirmClick: () -> Unit,
    resetText: String,
    onResetClick: () -> Unit,
    backText: String,
    timeText: String,
    startTimeText: String,
    endTimeText: String,
    start: DateUnit.Day?,
    end: DateUnit.Day?,
    time: DatePicker.SelectionTime?,
    onTimeSelected: ((DatePicker.SelectionTime) -> Unit)?,
    modifier: Modifier,
) {
    val years = remember { yearsAroundNow() }
    // A missing start falls back to 1 January of the first year in years, and a missing end to 31
    // December of the last, so the pager always has both bounds.
    val startDay = start ?: DateUnit.Day(1, 1, years.first().value)
    val endDay = end ?: DateUnit.Day(31, 12, years.last().value)
    val baseMonth = YearMonth.from(startDay.toLocalDate())
    val endMonth = YearMonth.from(endDay.toLocalDate())
    // The +1 makes both the start month and the end month a page. end must not fall in a month
    // before start: pageCount would then be zero or less, and the coerceIn below throws on an
    // empty range.
    val pageCount = endMonth.monthsBetween(baseMonth) + 1
    // Remembered without keys, so it is set only from the selection at first composition. A first
    // selected date before start or after end is clamped to the first or last page.
    val pageIndex = remember {
        mutableIntStateOf(
            YearMonth.from(firstSelectedDate(selection)).monthsBetween(baseMonth).coerceIn(0, pageCount - 1),
        )
    }
    // None shows the pager, Date shows the month and year slider, and Time shows the hour and
    // minute slider.
    val sliderState = remember { mutableStateOf<SliderType>(SliderType.None) }

    // animateContentSize smooths the height change when the faded views differ in size.
    Crossfade(
        targetState = sliderState.value,
        modifier = modifier.animateContentSize(),
        label = "dayCalendarCrossfade",
    ) { sliderType ->
        when (sliderType) {
            SliderType.None -> Pager(
                initialPage = pageIndex.intValue,
                pageCount = pageCount,
                isPageValid = DayInRangeCheck(startDay, endDay, baseMonth),
                firstValidPage = MonthsBetweenCount(start, baseMonth, end, endMonth),
                headerText = MonthTitleFormatter(pageIndex, baseMonth),
                onHeaderTextClicked = OpenDateSlider(sliderState),
                pageContent = { page -> MonthContentSlot(selection, onSelected, startDay, endDay, baseMonth).MonthContent(page) },
                confirmText = confirmText,
                onConfirmClick = onConfirmClick,
                resetText = resetText,
                onResetClick = onResetClick,
                modifier = Modifier.fillMaxWidth(),
                content = when (time) {
                    is DatePicker.SelectionTime.Single -> {
                        { DayCalendarSingleTime(time, timeText, startTimeText, endTimeText, sliderState)() }
                    }
                    is DatePicker.SelectionTime.Range -> {
                        { DayCalendarRangeTime(time, timeText, startTimeText, endTimeText, sliderState)() }
                    }
                    null -> null
                },
            )

            SliderType.Date -> {
                // visible is the month of the page being viewed. The month slider starts at its
                // zero-based index (monthValue − 1, so March is 2), and the year slider starts at
                // the year's position in years.
                val visible = addMonths(pageIndex.intValue, baseMonth)
                val monthState = remember { SliderState(visible.monthValue - 1, 12, { monthName(it) }, 2) }
                val yearState = remember { SliderState(years.indexOf(java.time.Year.of(visible.year)), years.size, { years[it].toString() }, years.size / 6) }
                val monthSelected = MonthSelected(baseMonth, pageIndex, sliderState)
                // Both item checks rebuild a YearMonth from the two indexes, adding 1 to the
                // zero-based month, and ask isMonthInRange about the range from startDay to
                // endDay. Confirming hands that YearMonth to MonthSelected, which was built from
                // the page index and slider state.
                Slider(
                    startSate = monthState,
                    endState = yearState,
                    isStartItemEnabled = { month, year -> YearMonth.of(years[year].value, month + 1).isMonthInRange(startDay, endDay) },
                    isEndItemEnabled = { month, year -> YearMonth.of(years[year].value, month + 1).isMonthInRange(startDay, endDay) },
                    findEnabledIndexes = { month, year -> month to year },
                    confirmText = confirmText,
                    onConfirm = { month, year -> monthSelected(YearMonth.of(years[year].value, month + 1)) },
                    backText = backText,
                    onBack = CloseSlider(sliderState),
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            is SliderType.Time -> {
                // Hours run 0 to 23 and minutes 0 to 59, starting from the time carried by
                // SliderType.Time. %02d pads single digits, so 7 shows as 07.
                val hourState = remember { SliderState(sliderType.time.hour, 24, { "%02d".format(it) }, 4) }
                val minuteState = remember { SliderState(sliderType.time.minute, 60, { "%02d".format(it) }, 10) }
                val update = TimeUpdateCallback(time, sliderType, onTimeSelected, sliderState)
                // Every hour and minute is enabled. Confirming passes the chosen pair as a
                // TimeUnit to the callback built from time, the slider type and onTimeSelected.
                Slider(
                    startSate = hourState,
                    endState = minuteState,
                    isStartItemEnabled = { _, _ -> true },
                    isEndItemEnabled = { _, _ -> true },
                    findEnabledIndexes = { hour, minute -> hour to minute },
                    confirmText = confirmText,
                    onConfirm = { hour, minute -> update(TimeUnit(hour, minute)) },
                    backText = backText,
                    onBack = CloseSliderOnDismiss(sliderState),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * index is zero-based, 0 to 11, because Month.of throws outside 1 to 12. The name is the full
 * standalone form in the default locale.
 */
private fun monthName(index: Int): String =
    Month.of(index + 1).getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())

/**
 * One month of day cells in weeks starting on Monday, with the weekday initials on top. Days
 * outside [startDateUnit, endDateUnit] are disabled.
 */
@Composable
internal fun month(
    month: YearMonth,
    date: DatePicker.Selection<*>,
    onDateTap: (LocalDate) -> Unit,
    startDateUnit: DateUnit.Day,
    endDateUnit: DateUnit.Day,
    modifier: Modifier = Modifier,
) {
    // Read on each composition from the system clock and default zone, to mark today's cell; the
    // check compares dates only.
    val today = LocalDate.now()
    // ISO weekday values run from Monday 1 to Sunday 7, so this gives 0 to 6 blanks. A month
    // starting on a Wednesday gets 3 − 1 = 2.
    val leadingBlanks = month.atDay(1).dayOfWeek.value - DayOfWeek.MONDAY.value
    val days: List<LocalDate?> = List(leadingBlanks) { null } + (1..month.lengthOfMonth()).map { month.atDay(it) }
    Column(
        modifier = modifier.testTag("DayCalendarMonth"),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // DayOfWeek.entries runs Monday to Sunday, matching the grid's Monday-first columns.
            DayOfWeek.entries.forEach { day ->
                Text(
                    text = day.getDisplayName(TextStyle.NARROW_STANDALONE, Locale.getDefault()),
                    modifier = cellModifier().testTag("DayCalendarWeekday"),
                    color = Theme.tokens.onSurfaceMedium.enabled,
                    style = Theme.typography.bodySmall,
                    textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                )
            }
        }
        // Rows of seven. For example, a 31-day month starting on a Sunday has 6 blanks plus 31
        // days, 37 cells, so six rows with two cells in the last.
        days.chunked(7).forEach { week ->
            Row(modifier = Modifier.fillMaxWidth()) {
                week.forEach { day ->
                    if (day == null) {
                        // Blank cells take the same cell modifier, so each date stays under its
                        // weekday column.
                        Spacer(cellModifier())
                    } else {
                        // The selection state comes from the date shown, and the disabled state
                        // from the start and end bounds.
                        Cell(
                            text = day.dayOfMonth.toString(),
                            onClick = { onDateTap(day) },
                            selectionState = day.getSelectionState(date),
                            disabledState = day.getRangeState(startDateUnit, endDateUnit),
                            modifier = cellModifier(),
                            today = day == today,
                        )
                    }
                }
                // The last week is padded so its cells keep the width of a full week.
                repeat(7 - week.size) { Spacer(cellModifier()) }
            }
        }
    }
}

/**
 * The time row under the day grid: the title, then the start time and, for a range, the hint and
 * the end time. Each time opens its slider.
 */
@Composable
internal fun DateTime(
    title: String,
    subtitle: String,
    hint: String,
    start: TimeUnit,
    onStartAction: () -> Unit,
    end: TimeUnit? = null,
    onEndAction: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier.fillMaxWidth().testTag("DayCalendarTime"),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
    ) {
        Text(text = title, color = Theme.tokens.onSurfaceStrong.enabled, style = Theme.typography.bodyMediumBold)
        Row(
            horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = subtitle, color = Theme.tokens.onSurfaceMedium.enabled, style = Theme.typography.bodySmall)
            TimeButton(start, onStartAction)
            // The end time and its hint show only when both end and onEndAction are given; if
            // either is missing, only the start time is drawn.
            if (end != null && onEndAction != null) {
                Text(text = hint, color = Theme.tokens.onSurfaceMedium.enabled, style = Theme.typography.bodySmall)
                TimeButton(end, onEndAction)
            }
        }
    }
}

/**
 * Formats the hour and minute with two digits each, so 9 and 5 show as 09:05.
 */
@Composable
private fun TimeButton(time: TimeUnit, onClick: () -> Unit) {
    Button(
        text = "%02d:%02d".format(time.hour, time.minute),
        style = Button.Style.SECONDARY,
        size = Button.Size.SMALL_400,
        onClick = onClick,
    )
}
