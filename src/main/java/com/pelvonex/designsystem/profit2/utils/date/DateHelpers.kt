package com.pelvonex.designsystem.profit2.utils.date

import com.pelvonex.designsystem.profit2.components.DatePicker
import java.time.LocalDate
import java.time.Year
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** Clamps a year value into [selectableFrom, selectableTo]. */
internal fun Year.clampYear(
    selectableFrom: DateUnit?,
    selectableTo: DateUnit?,
): Year {
    if (isYearInRange(selectableFrom, selectableTo)) return this
    val from = selectableFrom?.toLocalDate()?.year ?: Int.MIN_VALUE
    val to = selectableTo?.toLocalDate()?.year ?: Int.MAX_VALUE
    // The fallbacks are never used here. An out-of-range year is either below a non-null from or
    // above a non-null to.
    return if (value < from) Year.of(from) else Year.of(to)
}

/** Returns the range [Cell.State] of this date relative to [rangeStart] and [rangeEnd]. */
internal fun LocalDate.getRangeState(
    rangeStart: DateUnit?,
    rangeEnd: DateUnit?,
): Cell.State {
    val start = rangeStart?.toLocalDate()
    val end = rangeEnd?.toLocalDate()
    // Matching is by exact equality, so only the first day of the previous unit matches. For a
    // Quarter, start is the first day of that quarter.
    val startMinusOne =
        when (rangeStart) {
            is DateUnit.Year -> start?.minusYears(1)
            is DateUnit.Month -> start?.minusMonths(1)
            is DateUnit.Quarter -> start?.minusMonths(3)
            is DateUnit.Day -> start?.minusDays(1)
            else -> null
        }
    // The step for the end is chosen by the type of rangeStart.
    val endPlusOne =
        when (rangeStart) {
            is DateUnit.Year -> end?.plusYears(1)
            is DateUnit.Month -> end?.plusMonths(1)
            is DateUnit.Quarter -> end?.plusMonths(3)
            is DateUnit.Day -> end?.plusDays(1)
            else -> null
        }

    return when {
        // Dates outside [rangeStart, rangeEnd] get range states, and dates inside get NONE. For
        // example, with a Day start on the 10th, the 9th is RANGE_LAST and the 8th is
        // RANGE_CENTER. This check must come before the this < start check.
        start != null && startMinusOne == this -> Cell.State.RANGE_LAST
        // If rangeStart is null, endPlusOne is also null. Dates after end then only ever get
        // RANGE_CENTER.
        end != null && endPlusOne == this -> Cell.State.RANGE_FIRST
        start != null && this < start -> Cell.State.RANGE_CENTER
        end != null && this > end -> Cell.State.RANGE_CENTER
        else -> Cell.State.NONE
    }
}

internal fun LocalDate.getSelectionState(
    selection: DatePicker.Selection<*>,
): Cell.State =
    when (selection) {
        is DatePicker.Selection.Single<*> -> {
            if (selection.date?.toLocalDate() == this) Cell.State.SINGLE
            else Cell.State.NONE
        }

        is DatePicker.Selection.Range<*> -> {
            val start = selection.start?.toLocalDate()
            val end = selection.end?.toLocalDate()

            when {
                // A range whose start and end are the same day is shown as a single cell.
                this == start && this == end -> Cell.State.SINGLE
                this == start -> Cell.State.RANGE_FIRST
                this == end -> Cell.State.RANGE_LAST
                // Both ends are required, so while only a start is chosen, every other day stays
                // NONE.
                start != null && end != null && this in start..end -> Cell.State.RANGE_CENTER
                else -> Cell.State.NONE
            }
        }

        is DatePicker.Selection.Multiple<*> -> {
            if (selection.dates.any { it.toLocalDate() == this }) Cell.State.SINGLE
            else Cell.State.NONE
        }
    }

/** Returns the first selected date in a [LocalDate] format (or now if there is no selection). */
internal fun firstSelectedDate(selection: DatePicker.Selection<*>): LocalDate {
    // For Multiple this is the first date in list order, not the earliest date.
    val firstDate =
        when (selection) {
            is DatePicker.Selection.Single<*> -> selection.date
            is DatePicker.Selection.Range<*> -> selection.start
            is DatePicker.Selection.Multiple<*> -> selection.dates.firstOrNull()
        }

    return firstDate?.toLocalDate() ?: LocalDate.now()
}

/** Returns a list of years from 100 years before now to 100 years after now. */
internal fun yearsAroundNow(): ImmutableList<Year> {
    val current = Year.now().value
    val start = current - 100
    val end = current + 100
    // Both ends are inclusive, giving 201 years.
    return (start..end).map { Year.of(it) }.toImmutableList()
}

/**
 * Picks the decade's start year if the decade is in range, otherwise clamps to the allowed range.
 */
internal fun Decade.pickDecadeYear(
    selectableFrom: DateUnit.Year?,
    selectableTo: DateUnit.Year?,
): Year {
    val initialStart = start
    val initialEnd = end

    val isStartInRange = initialStart.isYearInRange(selectableFrom, selectableTo)
    val isEndInRange = initialEnd.isYearInRange(selectableFrom, selectableTo)

    // A decade that only partly overlaps the range still yields its start year, which may lie
    // outside the range.
    val pickedYear =
        if (isStartInRange || isEndInRange) {
            initialStart.value
        } else {
            val from = selectableFrom?.year ?: Int.MIN_VALUE
            val to = selectableTo?.year ?: Int.MAX_VALUE
            if (initialStart.value < from) from else to
        }

    return Year.of(pickedYear)
}

/** Checks whether the start or the end of the decade is within the allowed range. */
internal fun Decade.isDecadeInRange(
    selectableFrom: DateUnit.Year?,
    selectableTo: DateUnit.Year?,
): Boolean {
    val isStartInRange = start.isYearInRange(selectableFrom, selectableTo)
    val isEndInRange = end.isYearInRange(selectableFrom, selectableTo)
    return isStartInRange || isEndInRange
}

/** Checks if the current year fits within the allowed range. */
internal fun Year.isYearInRange(
    selectableFrom: DateUnit?,
    selectableTo: DateUnit?,
): Boolean {
    // Bounds are inclusive and only the year is compared, so Day or Month bounds act as whole
    // years.
    if (selectableFrom == null && selectableTo == null) return true
    val from = selectableFrom?.toLocalDate()?.year ?: Int.MIN_VALUE
    val to = selectableTo?.toLocalDate()?.year ?: Int.MAX_VALUE
    return value in from..to
}

/** Checks if there are any valid days to show in this month (ignoring selection). */
internal fun YearMonth.isMonthInRange(
    selectableFrom: DateUnit.Day?,
    selectableTo: DateUnit.Day?,
): Boolean {
    if (selectableFrom == null && selectableTo == null) return true
    val firstDay = atDay(1)
    val lastDay = atEndOfMonth()

    // NONE means inside the window. The month counts if its first or last day is selectable, or if
    // the window starts inside the month.
    val firstDayNone = firstDay.getRangeState(selectableFrom, selectableTo) == Cell.State.NONE
    val lastDayNone = lastDay.getRangeState(selectableFrom, selectableTo) == Cell.State.NONE

    val fromInMonth = selectableFrom?.toLocalDate()?.let { it in firstDay..lastDay } == true

    return firstDayNone || lastDayNone || fromInMonth
}

/** Returns null if this date is the same as [second]. */
internal fun LocalDate.nullIfSame(second: LocalDate?): LocalDate? = if (this == second) null else this

/** Returns a pair of start and end dates ensuring start is before end. */
internal fun toRangePair(
    currentlySelectedDate: LocalDate,
    pendingStart: LocalDate?,
    pendingEnd: LocalDate?,
): Pair<LocalDate?, LocalDate?> =
    if (pendingStart == null) {
        // With no pending start, the tapped date begins a new range.
        currentlySelectedDate to null
    } else if (pendingEnd == null) {
        // The second tap orders the two ends. Tapping the start again gives the same date for both
        // ends.
        if (currentlySelectedDate < pendingStart) currentlySelectedDate to pendingStart
        else pendingStart to currentlySelectedDate
    } else {
        // In case pendingStart and pendingEnd are already set.
        // We clear it back to nulls and start building a new range.
        currentlySelectedDate to null
    }

/** The month [months] after [base]; a negative count goes back. */
internal fun addMonths(months: Int, base: YearMonth): YearMonth = base.plusMonths(months.toLong())

/** Whole months from [other] to this month: 2024-03.monthsBetween(2024-01) is 2. */
internal fun YearMonth.monthsBetween(other: YearMonth): Int = ChronoUnit.MONTHS.between(other, this).toInt()
