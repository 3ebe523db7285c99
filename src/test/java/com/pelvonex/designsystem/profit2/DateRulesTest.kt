/*
 * Tests the pure date helpers behind the date picker. toRangePair turns a tap and the current
 * range ends into new ends. getSelectionState and getRangeState choose a day cell's state from a
 * selected range or from the selectable window, and isMonthInRange decides whether a month can be
 * picked. All days fall in May 2024, and DateUnit.Day takes its values as day, month, year.
 */
package com.pelvonex.designsystem.profit2

import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.Cell
import com.pelvonex.designsystem.profit2.utils.date.DateUnit
import com.pelvonex.designsystem.profit2.utils.date.getRangeState
import com.pelvonex.designsystem.profit2.utils.date.getSelectionState
import com.pelvonex.designsystem.profit2.utils.date.isMonthInRange
import com.pelvonex.designsystem.profit2.utils.date.toRangePair
import java.time.LocalDate
import java.time.YearMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** How taps build a date range and how each day cell is shown. */
class DateRulesTest {
    private fun day(d: Int) = LocalDate.of(2024, 5, d)

    @Test
    fun `taps start a range, order its ends, and restart it once complete`() {
        // Arguments are the tapped day, then the current start and end. With no start, the tap
        // becomes the start and the end stays empty.
        assertEquals(day(10) to null, toRangePair(day(10), null, null))
        // A tap before an open start becomes the new first end, so (3, 10).
        assertEquals(day(3) to day(10), toRangePair(day(3), day(10), null))
        // The ends are ordered by date, not by tap order: tapping 20 after 10 gives (10, 20).
        assertEquals(day(10) to day(20), toRangePair(day(20), day(10), null))
        // Tapping while both ends are set drops the old range and starts a new one at the tap.
        assertEquals(day(15) to null, toRangePair(day(15), day(3), day(10)))
    }

    @Test
    fun `range cells are marked first, centre and last, and a one-day range is single`() {
        val range = DatePicker.Selection.Range<DateUnit.Day>(DateUnit.Day(3, 5, 2024), DateUnit.Day(6, 5, 2024))

        assertEquals(Cell.State.RANGE_FIRST, day(3).getSelectionState(range))
        // Every day strictly between the ends is a centre cell.
        assertEquals(Cell.State.RANGE_CENTER, day(4).getSelectionState(range))
        assertEquals(Cell.State.RANGE_LAST, day(6).getSelectionState(range))
        assertEquals(Cell.State.NONE, day(7).getSelectionState(range))
        val oneDay = DatePicker.Selection.Range<DateUnit.Day>(DateUnit.Day(3, 5, 2024), DateUnit.Day(3, 5, 2024))
        // A range whose start equals its end is drawn as a single cell.
        assertEquals(Cell.State.SINGLE, day(3).getSelectionState(oneDay))
    }

    @Test
    fun `only days inside the selectable window are enabled`() {
        val from = DateUnit.Day(10, 5, 2024)
        val to = DateUnit.Day(20, 5, 2024)

        // Days inside the window, both ends included, get NONE. Days outside it are drawn as two
        // ranges, one ending at day 9 and one starting at day 21.
        assertEquals(Cell.State.NONE, day(10).getRangeState(from, to))
        assertEquals(Cell.State.NONE, day(20).getRangeState(from, to))
        assertEquals(Cell.State.RANGE_LAST, day(9).getRangeState(from, to))
        assertEquals(Cell.State.RANGE_CENTER, day(8).getRangeState(from, to))
        assertEquals(Cell.State.RANGE_FIRST, day(21).getRangeState(from, to))
        assertEquals(Cell.State.RANGE_CENTER, day(22).getRangeState(from, to))
    }

    @Test
    fun `a month holding the whole selectable window can be picked`() {
        // May 2024 holds the whole window from 10 to 20 May, so that month can be picked.
        assertTrue(YearMonth.of(2024, 5).isMonthInRange(DateUnit.Day(10, 5, 2024), DateUnit.Day(20, 5, 2024)))
    }
}
