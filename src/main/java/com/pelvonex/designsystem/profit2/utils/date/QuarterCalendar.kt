/*
 * Renders a quarter picker: a pager shows one year per page as a row of four quarter cells, and
 * tapping the page title swaps it, through a crossfade, for a year slider whose confirmed year
 * moves the pager there. A click on a quarter cell becomes a new Selection of the same kind as the
 * incoming one and is handed to onSelected; no selection is held here. The current page, the
 * slider's starting index and the expanded flag are local state shared by the pager and the
 * slider. minQuarter and maxQuarter decide which years and cells are enabled in both views.
 */
package com.pelvonex.designsystem.profit2.utils.date

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.components.DatePicker.Selection
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import java.time.Month
import java.time.Year
import java.time.format.DateTimeFormatter

/**
 * Pattern QQQ prints the short quarter-of-year text of a date, so any day from April to June
 * formats as Q2.
 */
private val quarterFormatter = DateTimeFormatter.ofPattern("QQQ")

@Composable
internal fun QuarterCalendar(
    selection: Selection<DateUnit.Quarter>,
    onSelected: (Selection<DateUnit.Quarter>) -> Unit,
    confirmText: String,
    onConfirmClick: () -> Unit,
    resetText: String,
    onResetClick: () -> Unit,
    minQuarter: DateUnit.Quarter?,
    maxQuarter: DateUnit.Quarter?,
    backText: String,
    modifier: Modifier
) {
    // Remembered without keys, so the list is built once; every page and slider index below is a
    // position in this list.
    val range = remember { yearsAroundNow() }
    val yearCount = range.size
    // For every year, its four quarters as first-day..last-day periods
    val quarters = remember {
        buildList(yearCount) {
            range.forEach { year ->
                add(
                    List(4) { index ->
                        val endMonth = (index + 1) * 3
                        // For index 1, endMonth is 6, so the period runs from April 1 to June 30;
                        // atEndOfMonth gives the right last day for 30- and 31-day months.
                        val startDate = year.atMonth(Month.of(endMonth - 2)).atDay(1)
                        val endDate = year.atMonth(Month.of(endMonth)).atEndOfMonth()
                        Period(startDate, endDate)
                    }
                )
            }
        }
    }
    var currentPage by remember {
        // Opens on the page of the year of the first selected date, found by its position in
        // range.
        mutableIntStateOf(range.indexOf(Year.of(firstSelectedDate(selection).year)))
    }
    // The pager's title lambda updates this, so the slider opens on the year whose title was built
    // last.
    var sliderIndex by remember { mutableIntStateOf(currentPage) }
    var isExpanded by remember { mutableStateOf(false) }

    Crossfade(
        modifier = modifier.animateContentSize(),
        targetState = isExpanded,
        label = "contentCrossfade"
    ) { isDisplayed ->
        if (isDisplayed) {
            // This is the year last written by the pager's title lambda, that is, the page shown
            // when the title was tapped.
            val currentYear = range[sliderIndex]
            YearSlider(
                years = range,
                currentYear = currentYear,
                confirmText = confirmText,
                onClick = { year ->
                    currentPage = range.indexOf(year)
                    isExpanded = false
                },
                backText = backText,
                onBackClick = {
                    isExpanded = false
                },
                minQuarter = minQuarter,
                maxQuarter = maxQuarter
            )
        } else {
            // Positional arguments: start page, page count, an enabled check per year, a map from
            // a year index to the index of that year clamped into the bounds, the title, the title
            // click, the page content, then the confirm and reset texts and callbacks.
            Pager(
                currentPage,
                yearCount,
                { index ->
                    range[index].isYearInRange(minQuarter, maxQuarter)
                },
                { index ->
                    range.indexOf(range[index].clampYear(minQuarter, maxQuarter))
                },
                { index ->
                    sliderIndex = index
                    // Writing sliderIndex is a side effect of building the title, keeping the
                    // slider in step with the visible page.
                    range[index].toString()
                },
                {
                    isExpanded = true
                },
                { pageIndex ->
                    val weeks = quarters[pageIndex]
                    QuarterPage(
                        weeks = weeks,
                        selection = selection,
                        onSelected = { quarter ->
                            onSelected(
                                when (selection) {

                                    is Selection.Single<*> -> {
                                        // nullIfSame gets the clicked quarter's first day and the
                                        // currently selected day. A null result gives a Single
                                        // with no quarter. Otherwise the day maps back to its
                                        // quarter: October 1 gives (10 - 1) / 3 + 1 = 4.
                                        Selection.Single(
                                            quarter.start.nullIfSame(
                                                selection.date?.toLocalDate()
                                            )?.let { DateUnit.Quarter((it.monthValue - 1) / 3 + 1, it.year) }
                                        )
                                    }

                                    is Selection.Range<*> -> {
                                        // The range is worked out on first days of quarters by
                                        // toRangePair, and each non-null end is turned back into a
                                        // quarter.
                                        val (startDate, endDate) = toRangePair(
                                            quarter.start,
                                            selection.start?.toLocalDate(),
                                            selection.end?.toLocalDate(),
                                        )
                                        Selection.Range(
                                            startDate?.let { DateUnit.Quarter((it.monthValue - 1) / 3 + 1, it.year) },
                                            endDate?.let { DateUnit.Quarter((it.monthValue - 1) / 3 + 1, it.year) }
                                        )
                                    }

                                    is Selection.Multiple<*> -> {
                                        // The quarter number comes from the period's first month:
                                        // July gives (7 - 1) / 3 + 1 = 3.
                                        val clickedQuarter = DateUnit.Quarter(
                                            (quarter.start.monthValue - 1) / 3 + 1,
                                            quarter.start.year
                                        )

                                        // Toggles the quarter: if it is already selected it is
                                        // removed, otherwise it is added. Multiple selection
                                        // stores quarters, not days.
                                        val dates = selection.dates.toMutableList().run {
                                            if (contains(clickedQuarter))
                                                remove(clickedQuarter)
                                            else add(clickedQuarter)
                                            toImmutableList()
                                        }

                                        Selection.Multiple(dates)
                                    }

                                    else -> error("Unsupported selection type: $selection")
                                }
                            )
                        },
                        minQuarter = minQuarter,
                        maxQuarter = maxQuarter
                    )
                },
                confirmText,
                onConfirmClick,
                resetText,
                onResetClick,
                Modifier.fillMaxWidth(),
                null
            )
        }
    }
}

@Composable
private fun QuarterPage(
    weeks: List<Period>,
    selection: Selection<*>,
    onSelected: (Period) -> Unit,
    minQuarter: DateUnit.Quarter?,
    maxQuarter: DateUnit.Quarter?
) {
    // The click lambdas below are remembered without keys. They read onSelected through this
    // updated state. Calling the parameter directly would keep invoking the lambda from the first
    // composition, which holds that composition's selection.
    val currentOnSelected by rememberUpdatedState(onSelected)
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Each of the year's four periods becomes one cell, from Q1 to Q4 in list order.
        weeks.forEach { week ->
            val onClick = remember {
                {
                    currentOnSelected(week)
                }
            }
            val text = week.start.format(quarterFormatter)

            // The cell's selected look comes from the quarter's first day checked against the
            // selection. Its disabled look comes from that day checked against minQuarter and
            // maxQuarter.
            Cell(
                text = text,
                onClick = onClick,
                selectionState = week.start.getSelectionState(selection),
                disabledState = week.start.getRangeState(minQuarter, maxQuarter),
                modifier = cellModifier()
            )
        }
    }
}

@Composable
private fun YearSlider(
    years: ImmutableList<Year>,
    currentYear: Year,
    confirmText: String,
    onClick: (Year) -> Unit,
    backText: String,
    onBackClick: () -> Unit,
    minQuarter: DateUnit.Quarter?,
    maxQuarter: DateUnit.Quarter?
) {
    // The index is used only when the state is first created, because the SliderState below is
    // remembered without keys.
    val currentItemIndex = years.indexOf(currentYear)
    val sliderState = remember {
        val size = years.size
        // Item labels are built per index from the year list.
        SliderState(currentItemIndex, size, { years[it].toString() }, size / 6)
    }
    // The enabled and clamp lambdas apply the same year rules as the pager, and confirming passes
    // the chosen year back through onClick.
    Slider(
        state = sliderState,
        isItemEnabled = { index ->
            years[index].isYearInRange(minQuarter, maxQuarter)
        },
        findEnabledIndexes = { index ->
            years.indexOf(
                years[index].clampYear(minQuarter,
                    maxQuarter
                )
            )
        },
        onConfirm = { onClick(years[it]) },
        confirmText = confirmText,
        backText = backText,
        onBack = onBackClick,
        modifier = Modifier.fillMaxWidth()
    )
}
