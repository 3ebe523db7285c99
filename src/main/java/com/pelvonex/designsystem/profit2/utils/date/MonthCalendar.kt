/*
 * Renders a month picker that pages through years of twelve month cells and swaps to a year slider
 * when the page header is tapped. MonthCalendar builds the month periods for every year once and
 * keeps three pieces of remembered state: the year the pager opens on, the year the slider opens
 * on, and which of the two views is shown. A click on a month cell is turned into a new Selection
 * of the same kind and passed to onSelected. The selection is never stored here, so the caller has
 * to pass the new value back in for the cells to change. minMonth and maxMonth decide which years
 * and month cells are enabled.
 */
package com.pelvonex.designsystem.profit2.utils.date

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit2.components.DatePicker.Selection
import com.pelvonex.designsystem.profit2.foundation.Theme

import java.time.Month
import java.time.Year
import java.time.format.TextStyle
import java.util.Locale

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun MonthCalendar(
    selection: Selection<DateUnit.Month>,
    onSelected: (Selection<DateUnit.Month>) -> Unit,
    confirmText: String,
    onConfirmClick: () -> Unit,
    resetText: String,
    onResetClick: () -> Unit,
    minMonth: DateUnit.Month?,
    maxMonth: DateUnit.Month?,
    backText: String,
    modifier: Modifier
) {
    // Remembered without keys, so the list of years is built once for this composable's lifetime.
    val years = remember { yearsAroundNow() }
    val pageCount = years.size

    // Each year becomes twelve Periods running from day 1 to the month's last day; for February
    // 2024 that is 2024-02-01 to 2024-02-29. The list is indexed by the same position as years, so
    // a pager page index selects that year's months.
    val monthPeriods = remember {
        years.map { y ->
            Month.entries.map { m ->
                val ld = y.atMonth(m).atDay(1)
                val endDay = y.atMonth(m).atEndOfMonth()
                Period(ld, endDay)
            }
        }
    }

    // The year of the first selected date must be one of the years from yearsAroundNow(); otherwise
    // indexOf gives -1 and indexing years with it throws.
    var yearIndex by remember {
        mutableIntStateOf(years.indexOf(Year.of(firstSelectedDate(selection).year)))
    }

    // The slider opens on this index rather than yearIndex, because headerText overwrites it with
    // whatever page the pager is showing.
    var sliderIndex by remember {
        mutableIntStateOf(yearIndex)
    }

    // The pager is shown first; only the header click sets this to true, and confirming or going
    // back in the slider sets it to false again.
    var isYearSliderVisible by remember {
        mutableStateOf(false)
    }

    // animateContentSize smooths the height change between the pager and the taller or shorter
    // slider while the crossfade runs.
    Crossfade(
        targetState = isYearSliderVisible,
        modifier = modifier.animateContentSize(),
        label = "contentCrossfade"
    ) { isSliderVisible ->
        if (isSliderVisible) {YearSlider(
            years = years,
            year = years[sliderIndex],
            confirmText = confirmText,
            onYearSelected = { year ->
                yearIndex = years.indexOf(year)
                isYearSliderVisible = false
            },
            backText = backText,
            onBackClick = { isYearSliderVisible = false },
            minMonth = minMonth,
            maxMonth = maxMonth
        )
        } else {
            // The pager receives yearIndex as its initial page, so a year confirmed in the slider
            // becomes the starting page when the crossfade brings the pager back.
            Pager(
                initialPage = yearIndex,
                pageCount = pageCount,
                isPageValid = { page ->
                    years[page].isYearInRange(minMonth, maxMonth)
                },
                firstValidPage = { pageValue ->
                    years.indexOf(years[pageValue].clampYear(minMonth, maxMonth))
                },
                headerText = { page ->
                    sliderIndex = page
                    years[page].toString()
                },
                onHeaderTextClicked = {
                    isYearSliderVisible = true
                },
                pageContent = { pageIdx ->
                    MonthPage(
                        months = monthPeriods[pageIdx],
                        selection = selection,
                        minMonth = minMonth,
                        maxMonth = maxMonth,
                        onMonthClick = { period ->
                            onSelected(
                                when (selection) {
                                    is Selection.Single<*> -> {
                                        // A month cell stands for its first day, so Single and
                                        // Range selections are built from day 1 of the clicked month.
                                        val newDate = period.start.nullIfSame(selection.date?.toLocalDate())
                                        // When nullIfSame yields null, the resulting Single
                                        // selection has no date.
                                        Selection.Single(
                                            date = newDate?.let { DateUnit.Month(month = it.monthValue, year = it.year) }
                                        )
                                    }
                                    is Selection.Range<*> -> {
                                        // toRangePair decides how the clicked day 1 combines with
                                        // the pending start and end. Both results are converted
                                        // back to year and month, so the day is dropped again.
                                        val (newStart, newEnd) = toRangePair(
                                            pendingStart = selection.start?.toLocalDate(),
                                            pendingEnd = selection.end?.toLocalDate(),
                                            currentlySelectedDate = period.start
                                        )

                                        Selection.Range(
                                            start = newStart?.let { DateUnit.Month(month = it.monthValue, year = it.year) },
                                            end = newEnd?.let { DateUnit.Month(month = it.monthValue, year = it.year) }
                                        )
                                    }

                                    is Selection.Multiple<*> -> {
                                        // Multiple selections toggle the clicked month. With dates
                                        // [March 2024], clicking March 2024 gives an empty list
                                        // and clicking April 2024 gives [March 2024, April 2024].
                                        // Membership relies on DateUnit.Month equality.
                                        val clickedMonth = DateUnit.Month(
                                            month = period.start.monthValue,
                                            year = period.start.year
                                        )
                                        Selection.Multiple(
                                            dates = (if (selection.dates.contains(clickedMonth)) {
                                                selection.dates.minus(clickedMonth)
                                            } else {
                                                selection.dates.plus(clickedMonth)
                                            }).toImmutableList()
                                        )
                                    }

                                    else -> error("Unsupported selection type: $selection")
                                }
                            )
                        }
                    )
                },
                confirmText = confirmText,
                onConfirmClick = onConfirmClick,
                resetText = resetText,
                onResetClick = onResetClick,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Lays out one year's month periods as a grid of clickable cells, each showing the month's full
 * standalone name.
 */
@Composable
private fun MonthPage(
    months: List<Period>,
    selection: Selection<*>,
    onMonthClick: (Period) -> Unit,
    minMonth: DateUnit.Month?,
    maxMonth: DateUnit.Month?
) {
    // The cell click lambdas below are remembered once. Reading the handler through this state
    // makes them call the newest onMonthClick even after a recomposition passes a new one.
    val currentOnMonthClick by rememberUpdatedState(onMonthClick)

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Splitting into chunks of three gives four rows for the twelve months a page receives.
        val mr = months.chunked(3)
        mr.forEach { months ->
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The selection state and the min/max disabled state of a cell are both worked out
                // from the first day of its month.
                months.forEach { month ->
                    Cell(
                        text = month.start.month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault()),
                        // Created once per cell; the latest click handler is read through the updated state
                        onClick = remember { { currentOnMonthClick(month) } },
                        selectionState = month.start.getSelectionState(selection),
                        disabledState = month.start.getRangeState(minMonth, maxMonth),
                        modifier = cellModifier()
                    )
                }
            }
        }
    }
}

/**
 * Shows the years in a snapping slider whose enabled items follow the same min/max rules as the
 * pager pages. Confirming a position reports that Year through onYearSelected.
 */
@Composable
private fun YearSlider(
    years: ImmutableList<Year>,
    year: Year,
    confirmText: String,
    onYearSelected: (Year) -> Unit,
    backText: String,
    onBackClick: () -> Unit,
    minMonth: DateUnit.Month?,
    maxMonth: DateUnit.Month?
) {
    // Remembered without keys, so initialIndex comes from the year passed on first composition.
    // snapDistance uses integer division: 30 years give 5, and fewer than 6 years give 0.
    val slider = remember {
        SliderState(
            initialIndex = years.indexOf(year),
            itemsCount = years.size,
            itemText = { pos -> years[pos].toString() },
            snapDistance = years.size / 6
        )
    }

    // When a disabled position is reached, findEnabledIndexes moves it to the index of the year
    // that clampYear returns for it.
    Slider(
        state = slider,
        isItemEnabled = { pos ->
            years[pos].isYearInRange(minMonth, maxMonth)
        },
        findEnabledIndexes = { index ->
            val year = years[index].clampYear(minMonth, maxMonth)
            years.indexOf(year)
        },
        confirmText = confirmText,
        onConfirm = { index -> onYearSelected(years[index]) },
        backText = backText,
        onBack = onBackClick,
        modifier = Modifier.fillMaxWidth()
    )
}
