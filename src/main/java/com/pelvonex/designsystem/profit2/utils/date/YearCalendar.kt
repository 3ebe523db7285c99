/*
 * Lets the user pick years from pages of twelve, built once from yearsAroundNow, shown in a Pager
 * with one DecadePage grid per page. Tapping the page header crossfades to a DecadeSlider for
 * jumping between groups, and confirming there crossfades back. Three remembered states link the
 * views: selectedDecadeIndex is the pager's starting page, pageIndex is the page last shown, and
 * isPickerOpen picks the view. A tapped year becomes a new Selection of the same kind and goes to
 * onSelected; the grid only shows the selection it is given, so the caller must pass the result
 * back.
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

import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.components.DatePicker.Selection
import com.pelvonex.designsystem.profit2.foundation.Theme

import java.time.Month
import java.time.Year

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The selection is not stored here, so taps change nothing on screen until the caller recomposes
 * with the value sent to onSelected.
 */
@Composable
fun YearCalendar(
    selection: Selection<DateUnit.Year>,
    onSelected: (Selection<DateUnit.Year>) -> Unit,
    confirmText: String,
    onConfirmClick: () -> Unit,
    resetText: String,
    onResetClick: () -> Unit,
    minYear: DateUnit.Year?,
    maxYear: DateUnit.Year?,
    backText: String,
    modifier: Modifier,
) {
    // Each year becomes a Period from January 1 to December 31, and these are split into groups of
    // twelve, so 30 years would give groups of 12, 12 and 6. The remember has no keys, so the
    // groups are built once per composition.
    val decades = remember {
        yearsAroundNow()
            .asSequence()
            .map { Period(it.atDay(1), it.atMonth(Month.DECEMBER).atEndOfMonth()) }
            .chunked(size = 12)
            .map(List<Period>::buildDecade)
            .toList()
            .toImmutableList()
    }

    // Starts on the group whose year range holds the year of the first selected date.
    val selectedDecadeIndex = remember {
        mutableIntStateOf(decades.findDecadeIndex(Year.of(firstSelectedDate(selection).year)))
    }

    // Follows the page the pager shows, written from headerText below, so the slider opens on the
    // page being viewed rather than on the one last confirmed.
    val pageIndex = remember { mutableIntStateOf(selectedDecadeIndex.intValue) }

    var isPickerOpen by remember { mutableStateOf(false) }

    // animateContentSize smooths the height change between the pager and the slider while they
    // crossfade.
    Crossfade(
        targetState = isPickerOpen,
        modifier = modifier.animateContentSize(),
        label = "contentCrossfade",
    ) { sliderOpen ->

        if (sliderOpen) {
            // Confirming stores the chosen group's index, which the Pager reads as initialPage
            // when it is shown again.
            DecadeSlider(
                decades = decades,
                selectedDecade = decades[pageIndex.intValue],
                confirmText = confirmText,
                backText = backText,
                minYear = minYear,
                maxYear = maxYear,
                onDecadeSelected = {
                    selectedDecadeIndex.intValue = decades.indexOf(it)
                    isPickerOpen = false
                },
                onBackClick = { isPickerOpen = false },
            )
        } else {
            // Pages outside minYear..maxYear are reported as invalid, and firstValidPage maps a
            // page to the index of the group holding the year pickDecadeYear chooses for it.
            Pager(
                initialPage = selectedDecadeIndex.intValue,
                pageCount = decades.size,
                isPageValid = { decades[it].isDecadeInRange(minYear, maxYear) },
                firstValidPage = {
                    decades.findDecadeIndex(decades[it].pickDecadeYear(minYear, maxYear))
                },
                headerText = { index ->
                    // Remembers the page shown so the slider opens on it
                    pageIndex.intValue = index
                    "${decades[index].start} - ${decades[index].end}"
                },
                onHeaderTextClicked = { isPickerOpen = true },
                pageContent = { page ->
                    DecadePage(
                        decade = decades[page],
                        selection = selection,
                        onSelected = { year ->
                            onSelected(
                                when (selection) {
                                    is Selection.Single<*> -> Selection.Single(
                                        date = year.start.nullIfSame(selection.date?.toLocalDate())
                                            ?.let { DateUnit.Year(it.year) },
                                    )

                                    is Selection.Range<*> -> {
                                        // The tapped year's January 1 and the current bounds go to
                                        // toRangePair, and each resulting date is cut down to its
                                        // year.
                                        toRangePair(
                                            year.start,
                                            selection.start?.toLocalDate(),
                                            selection.end?.toLocalDate(),
                                        ).let { (start, end) ->
                                            Selection.Range(
                                                start?.let { DateUnit.Year(it.year) },
                                                end?.let { DateUnit.Year(it.year) },
                                            )
                                        }
                                    }

                                    is Selection.Multiple<*> -> {
                                        // A tapped year is stored as a year unit. For example,
                                        // tapping 2021 gives Year(2021).
                                        val tappedYear = DateUnit.Year(year.start.year)

                                        // Toggles membership: with dates [2020], tapping 2021
                                        // gives [2020, 2021], and tapping 2020 again then gives
                                        // [2021].
                                        val dates = if (selection.dates.contains(tappedYear)) {
                                            selection.dates.toMutableList().apply { remove(tappedYear) }
                                        } else {
                                            selection.dates.toMutableList().apply { add(tappedYear) }
                                        }
                                        Selection.Multiple(dates.toImmutableList())
                                    }

                                    else -> {
                                        // Any other Selection kind throws IllegalStateException
                                        // when a year is tapped.
                                        error("Unsupported selection type: $selection")
                                    }
                                },
                            )
                        },
                        minYear = minYear,
                        maxYear = maxYear,
                    )
                },
                confirmText = confirmText,
                onConfirmClick = onConfirmClick,
                resetText = resetText,
                onResetClick = onResetClick,
                modifier = Modifier.fillMaxWidth(),
                content = null,
            )
        }
    }
}

@Composable
private fun DecadePage(
    decade: Decade,
    selection: Selection<*>,
    onSelected: (Period) -> Unit,
    minYear: DateUnit.Year?,
    maxYear: DateUnit.Year?,
) {
    // The click lambdas below are remembered once per cell, so they read onSelected through this
    // state to always call the newest callback.
    val currentOnSelected by rememberUpdatedState(onSelected)

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Lays years out three per row, so a full group of twelve fills four rows and a group of 6
        // fills two.
        decade.years
            .chunked(size = 3)
            .forEach { row ->
                Row(
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Selection and disabled states are both judged from the year's January 1.
                    row.forEach { period ->
                        Cell(
                            text = period.start.year.toString(),
                            onClick = remember { { currentOnSelected(period) } },
                            selectionState = period.start.getSelectionState(selection),
                            disabledState = period.start.getRangeState(minYear, maxYear),
                            modifier = cellModifier(),
                        )
                    }
                }
            }
    }
}

@Composable
private fun DecadeSlider(
    decades: ImmutableList<Decade>,
    selectedDecade: Decade,
    confirmText: String,
    onDecadeSelected: (Decade) -> Unit,
    backText: String,
    onBackClick: () -> Unit,
    minYear: DateUnit.Year?,
    maxYear: DateUnit.Year?,
) {
    // Remembered without keys, so the initial index and item count come from the first composition
    // only; snapDistance uses integer division, so 30 groups give 5.
    val sliderState = remember {
        SliderState(
            initialIndex = decades.indexOf(selectedDecade),
            itemsCount = decades.size,
            itemText = { "${decades[it].start} - ${decades[it].end}" },
            snapDistance = decades.size / 6,
        )
    }

    // Groups outside minYear..maxYear are disabled, and findEnabledIndexes maps an index to the
    // group holding the year pickDecadeYear chooses.
    Slider(
        state = sliderState,
        isItemEnabled = { decades[it].isDecadeInRange(minYear, maxYear) },
        findEnabledIndexes = {
            decades.findDecadeIndex(decades[it].pickDecadeYear(minYear, maxYear))
        },
        confirmText = confirmText,
        onConfirm = { onDecadeSelected(decades[it]) },
        backText = backText,
        onBack = onBackClick,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Returns the first group whose start..end range holds the year, or -1 when none does. With groups
 * 2000-2011 and 2012-2023, 2015 gives 1.
 */
private fun List<Decade>.findDecadeIndex(year: Year) = indexOfFirst {
    year in it.start..it.end
}

/**
 * The group spans from the year of its first period's start to the year of its last period's end.
 * first() throws on an empty list, but chunked never produces one.
 */
private fun List<Period>.buildDecade() = Decade(
    start = Year.of(first().start.year),
    end = Year.of(last().end.year),
    years = this,
)
