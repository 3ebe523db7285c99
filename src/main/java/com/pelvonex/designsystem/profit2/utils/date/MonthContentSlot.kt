/*
 * Draws one month page of the calendar and turns a tapped date into a new selection of the same
 * kind, which is handed to onSelectionChange. Single selections replace or clear the day, Multiple
 * selections toggle the day in a list, and Range selections are rebuilt by toRangePair. The page
 * index shifts baseMonth through addMonths, and startDay and endDay are passed to month as its
 * limits.
 */
package com.pelvonex.designsystem.profit2.utils.date

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit2.components.DatePicker
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.collections.immutable.toImmutableList

class MonthContentSlot(
  private val selection: DatePicker.Selection<DateUnit.Day>,
  private val onSelectionChange: (DatePicker.Selection<DateUnit.Day>) -> Unit,
  private val startDay: DateUnit.Day,
  private val endDay: DateUnit.Day,
  private val baseMonth: YearMonth,
) {
  @Composable
  fun MonthContent(pageIndex: Int) {
    val visibleMonth = addMonths(pageIndex, baseMonth)!!

    month(
      month = visibleMonth,
      date = selection,
      onDateTap = { tappedDate: LocalDate ->
        val newSelection: DatePicker.Selection<DateUnit.Day> = when (selection) {
          is DatePicker.Selection.Single<*> -> {
            // Tapping the already selected day clears the selection
            val currentDate = selection.date?.toLocalDate()
            val newDate = tappedDate.nullIfSame(currentDate)
            DatePicker.Selection.Single(newDate?.let {
              DateUnit.Day(it.dayOfMonth, it.monthValue, it.year)
            })
          }

          is DatePicker.Selection.Multiple<*> -> {
            // Membership uses DateUnit.Day equality, so the tapped date is rebuilt from its day,
            // month and year.
            val isSelected = selection.dates.contains(
              DateUnit.Day(
                tappedDate.dayOfMonth,
                tappedDate.monthValue,
                tappedDate.year
              )
            )
            // Both branches work on a mutable copy, so the current selection list is left
            // unchanged. A day that is already selected is removed; otherwise it is appended at
            // the end.
            val newDates = if (isSelected) {
              selection.dates.toMutableList().apply {
                remove(
                  DateUnit.Day(
                    tappedDate.dayOfMonth,
                    tappedDate.monthValue,
                    tappedDate.year
                  )
                )
              }
            } else {
              selection.dates.toMutableList().apply {
                add(DateUnit.Day(tappedDate.dayOfMonth, tappedDate.monthValue, tappedDate.year))
              }
            }.toImmutableList()
            DatePicker.Selection.Multiple(newDates)
          }

          is DatePicker.Selection.Range<*> -> {
            val start = selection.start?.toLocalDate()
            val end = selection.end?.toLocalDate()
            // toRangePair decides the new ends. A null end stays null after the conversion back to
            // DateUnit.Day.
            val (newStart, newEnd) = toRangePair(tappedDate, start, end)
            DatePicker.Selection.Range(
              newStart?.let { DateUnit.Day(it.dayOfMonth, it.monthValue, it.year) },
              newEnd?.let { DateUnit.Day(it.dayOfMonth, it.monthValue, it.year) }
            )
          }

          else -> throw IllegalStateException("Unsupported selection type: $selection")
        }
        onSelectionChange(newSelection)
      },
      startDateUnit = startDay,
      endDateUnit = endDay,
      modifier = Modifier.fillMaxWidth(),
    )
  }
}
