/*
 * Renders the date picker inside a bottom sheet. A `when` over the sheet type picks one of four
 * picker composables by date unit (day, month, quarter, year) and by selection shape (single,
 * range, multiple), with extra date-and-time variants for days. Each branch seeds a remembered
 * Compose state from the values carried on the type, passes that state down as the picker's
 * selection, and writes every picker callback back into it, so the picker always shows what this
 * state holds. Reset replaces the state with an empty selection of the same shape. Confirm passes
 * the original type and the current state to the sheet's onSelectionConfirmed, and the time
 * variants keep a second state for the time and send both.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.components.DayDatePicker
import com.pelvonex.designsystem.profit2.components.MonthDatePicker
import com.pelvonex.designsystem.profit2.components.QuarterDatePicker
import com.pelvonex.designsystem.profit2.components.YearDatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Content of the date picker bottom sheet; shows the picker that matches the sheet type
 * and keeps the current selection in remembered state. The pickers get [title] as the back text,
 * [positiveLabel] as the confirm text, [startLabel] as the reset text, [endLabel] as the time
 * text and [startTimeLabel] and [endTimeLabel] as the texts of a time range.
 */
internal class BottomSheetViewContent(
    private val type: DatePickerBottomSheetType,
    private val title: String,
    private val sheet: DatePickerBottomSheet,
    private val positiveLabel: String,
    private val startLabel: String,
    private val endLabel: String,
    private val startTimeLabel: String,
    private val endTimeLabel: String,
    private val modifier: Modifier,
) {
    /**
     * Must be called from a composable context. Each branch is a separate call site in the
     * composition, so switching to a different subclass of the type starts with fresh state.
     * Recomposing with another instance of the same subclass keeps the earlier selection, because
     * none of the remember calls is keyed on type.
     */
    @Composable
    fun Content() {
        // Day and DayTime types use DayDatePicker, which also takes the time labels. Month,
        // Quarter and Year pickers take only the back, confirm and reset texts, so the time
        // labels have no effect for those types.
        when (type) {
            is DatePickerBottomSheetType.Day.Multiple -> {
                // The explicit Selection<DateUnit.Day> type argument lets the state later hold any
                // selection subtype the picker reports; inferred from the initializer it would be
                // fixed to Multiple and the onSelected assignment would not compile. Null entries
                // in type.dates are dropped, so [d1, null, d2] starts as Multiple of [d1, d2], and
                // an all-null list starts empty.
                val state = remember { mutableStateOf<DatePicker.Selection<DateUnit.Day>>(DatePicker.Selection.Multiple(type.dates.filterNotNull().toImmutableList())) }

                // The picker gets its selection from this state and reports changes through
                // onSelected, which replaces the whole value and triggers recomposition. Confirm
                // reads state.value at click time, so it sends the latest choice rather than the
                // initial one; reset swaps in an empty persistent list without confirming.
                DayDatePicker(
                    selection = state.value,
                    onSelected = { state.value = it },
                    backText = title,
                    onConfirmClick = { sheet.onSelectionConfirmed(type, state.value) },
                    confirmText = positiveLabel,
                    onResetClick = { state.value = DatePicker.Selection.Multiple(persistentListOf()) },
                    resetText = startLabel,
                    timeText = endLabel,
                    startTimeText = startTimeLabel,
                    endTimeText = endTimeLabel,
                    modifier = modifier
                )
            }

            is DatePickerBottomSheetType.Day.Range -> {
                // Range(null, null) in the reset below shows that both bounds may be null; here
                // they are taken from the type without any ordering check.
                val state = remember { mutableStateOf<DatePicker.Selection<DateUnit.Day>>(DatePicker.Selection.Range(type.start, type.end)) }

                // Reset sets both bounds to null in one assignment, so confirming right after a
                // reset sends Range(null, null) to the sheet.
                DayDatePicker(
                    selection = state.value,
                    onSelected = { state.value = it },
                    backText = title,
                    onConfirmClick = { sheet.onSelectionConfirmed(type, state.value) },
                    confirmText = positiveLabel,
                    onResetClick = { state.value = DatePicker.Selection.Range(null, null) },
                    resetText = startLabel,
                    timeText = endLabel,
                    startTimeText = startTimeLabel,
                    endTimeText = endTimeLabel,
                    modifier = modifier
                )
            }

            is DatePickerBottomSheetType.Day.Single -> {
                // Starts from type.date; a null date gives the same state that reset writes.
                val state = remember { mutableStateOf<DatePicker.Selection<DateUnit.Day>>(DatePicker.Selection.Single(type.date)) }

                // Wired like the other day branches; only the empty value on reset differs, here
                // Single(null).
                DayDatePicker(
                    selection = state.value,
                    onSelected = { state.value = it },
                    backText = title,
                    onConfirmClick = { sheet.onSelectionConfirmed(type, state.value) },
                    confirmText = positiveLabel,
                    onResetClick = { state.value = DatePicker.Selection.Single(null) },
                    resetText = startLabel,
                    timeText = endLabel,
                    startTimeText = startTimeLabel,
                    endTimeText = endTimeLabel,
                    modifier = modifier
                )
            }

            is DatePickerBottomSheetType.DayTime.Single -> {
                val state = remember { mutableStateOf<DatePicker.Selection<DateUnit.Day>>(DatePicker.Selection.Single(type.date)) }
                // The time lives in its own state, apart from the date, so picking a time leaves
                // the date selection untouched and vice versa; both are read together only when
                // confirm is clicked.
                val time = remember { mutableStateOf<DatePicker.SelectionTime>(DatePicker.SelectionTime.Single(type.time)) }

                // Unlike the plain day branches, this call also passes time and onTimeSelected,
                // and confirm uses the onSelectionConfirmed overload that takes a time. In one
                // click, reset clears the date and rebuilds the time with SelectionTime.Single's
                // default arguments.
                DayDatePicker(
                    selection = state.value,
                    onSelected = { state.value = it },
                    backText = title,
                    onConfirmClick = { sheet.onSelectionConfirmed(type, state.value, time.value) },
                    confirmText = positiveLabel,
                    onResetClick = {
                        state.value = DatePicker.Selection.Single(null)
                        time.value = DatePicker.SelectionTime.Single()
                    },
                    resetText = startLabel,
                    timeText = endLabel,
                    startTimeText = startTimeLabel,
                    endTimeText = endTimeLabel,
                    modifier = modifier,
                    time = time.value,
                    onTimeSelected = { time.value = it }
                )
            }

            is DatePickerBottomSheetType.DayTime.Range -> {
                // The date range bounds seed the date state exactly as in the plain Day.Range
                // branch.
                val state = remember { mutableStateOf<DatePicker.Selection<DateUnit.Day>>(DatePicker.Selection.Range(type.start, type.end)) }
                // startTime and endTime from the type seed a time range held independently of the
                // date range; changing either state does not affect the other.
                val time = remember { mutableStateOf<DatePicker.SelectionTime>(DatePicker.SelectionTime.Range(type.startTime, type.endTime)) }

                // Reset empties both states in the same handler: the date bounds go to null and
                // the time goes to SelectionTime.Range with default arguments. Confirm sends the
                // type, the date range and the time range together.
                DayDatePicker(
                    selection = state.value,
                    onSelected = { state.value = it },
                    backText = title,
                    onConfirmClick = { sheet.onSelectionConfirmed(type, state.value, time.value) },
                    confirmText = positiveLabel,
                    onResetClick = {
                        state.value = DatePicker.Selection.Range(null, null)
                        time.value = DatePicker.SelectionTime.Range()
                    },
                    resetText = startLabel,
                    timeText = endLabel,
                    startTimeText = startTimeLabel,
                    endTimeText = endTimeLabel,
                    modifier = modifier,
                    time = time.value,
                    onTimeSelected = { time.value = it }
                )
            }

            is DatePickerBottomSheetType.Month.Multiple -> {
                // Uses the same null filtering as the day list: only non-null months enter the
                // initial selection. It is typed as Selection<DateUnit.Month> so that selections
                // of any shape reported by the picker can be stored.
                val state = remember { mutableStateOf<DatePicker.Selection<DateUnit.Month>>(DatePicker.Selection.Multiple(type.dates.filterNotNull().toImmutableList())) }

                // Month, quarter and year pickers take no time arguments, so confirm uses the
                // two-argument onSelectionConfirmed and reset affects only the date selection.
                MonthDatePicker(
                    selection = state.value,
                    onSelected = { state.value = it },
                    backText = title,
                    onConfirmClick = { sheet.onSelectionConfirmed(type, state.value) },
                    confirmText = positiveLabel,
                    onResetClick = { state.value = DatePicker.Selection.Multiple(persistentListOf()) },
                    resetText = startLabel,
                    modifier = modifier
                )
            }

            is DatePickerBottomSheetType.Month.Range -> {
                val state = remember { mutableStateOf<DatePicker.Selection<DateUnit.Month>>(DatePicker.Selection.Range(type.start, type.end)) }

                // Reset clears both month bounds together; the picker then receives Range(null,
                // null) on the next recomposition.
                MonthDatePicker(
                    selection = state.value,
                    onSelected = { state.value = it },
                    backText = title,
                    onConfirmClick = { sheet.onSelectionConfirmed(type, state.value) },
                    confirmText = positiveLabel,
                    onResetClick = { state.value = DatePicker.Selection.Range(null, null) },
                    resetText = startLabel,
                    modifier = modifier
                )
            }

            is DatePickerBottomSheetType.Month.Single -> {
                val state = remember { mutableStateOf<DatePicker.Selection<DateUnit.Month>>(DatePicker.Selection.Single(type.date)) }

                // Confirming without any pick sends Single(type.date) unchanged, including a null
                // date.
                MonthDatePicker(
                    selection = state.value,
                    onSelected = { state.value = it },
                    backText = title,
                    onConfirmClick = { sheet.onSelectionConfirmed(type, state.value) },
                    confirmText = positiveLabel,
                    onResetClick = { state.value = DatePicker.Selection.Single(null) },
                    resetText = startLabel,
                    modifier = modifier
                )
            }

            is DatePickerBottomSheetType.Quarter.Multiple -> {
                // The quarter list follows the month pattern, skipping nulls: [q1, null] starts as
                // Multiple of [q1].
                val state = remember { mutableStateOf<DatePicker.Selection<DateUnit.Quarter>>(DatePicker.Selection.Multiple(type.dates.filterNotNull().toImmutableList())) }

                // Reset writes an empty persistent list rather than null, so after a reset this
                // state always holds a Multiple.
                QuarterDatePicker(
                    selection = state.value,
                    onSelected = { state.value = it },
                    backText = title,
                    onConfirmClick = { sheet.onSelectionConfirmed(type, state.value) },
                    confirmText = positiveLabel,
                    onResetClick = { state.value = DatePicker.Selection.Multiple(persistentListOf()) },
                    resetText = startLabel,
                    modifier = modifier
                )
            }

            is DatePickerBottomSheetType.Quarter.Range -> {
                // The bounds are passed through unchanged; this code does not check whether start
                // precedes end.
                val state = remember { mutableStateOf<DatePicker.Selection<DateUnit.Quarter>>(DatePicker.Selection.Range(type.start, type.end)) }

                QuarterDatePicker(
                    selection = state.value,
                    onSelected = { state.value = it },
                    backText = title,
                    onConfirmClick = { sheet.onSelectionConfirmed(type, state.value) },
                    confirmText = positiveLabel,
                    onResetClick = { state.value = DatePicker.Selection.Range(null, null) },
                    resetText = startLabel,
                    modifier = modifier
                )
            }

            is DatePickerBottomSheetType.Quarter.Single -> {
                val state = remember { mutableStateOf<DatePicker.Selection<DateUnit.Quarter>>(DatePicker.Selection.Single(type.date)) }

                // Same single-selection wiring as month and day, with quarters as the unit.
                QuarterDatePicker(
                    selection = state.value,
                    onSelected = { state.value = it },
                    backText = title,
                    onConfirmClick = { sheet.onSelectionConfirmed(type, state.value) },
                    confirmText = positiveLabel,
                    onResetClick = { state.value = DatePicker.Selection.Single(null) },
                    resetText = startLabel,
                    modifier = modifier
                )
            }

            is DatePickerBottomSheetType.Year.Multiple -> {
                // Uses the same filtering; an empty or all-null type.dates gives the same state as
                // a reset.
                val state = remember { mutableStateOf<DatePicker.Selection<DateUnit.Year>>(DatePicker.Selection.Multiple(type.dates.filterNotNull().toImmutableList())) }

                YearDatePicker(
                    selection = state.value,
                    onSelected = { state.value = it },
                    backText = title,
                    onConfirmClick = { sheet.onSelectionConfirmed(type, state.value) },
                    confirmText = positiveLabel,
                    onResetClick = { state.value = DatePicker.Selection.Multiple(persistentListOf()) },
                    resetText = startLabel,
                    modifier = modifier
                )
            }

            is DatePickerBottomSheetType.Year.Range -> {
                val state = remember { mutableStateOf<DatePicker.Selection<DateUnit.Year>>(DatePicker.Selection.Range(type.start, type.end)) }

                // The type passed on confirm is the instance this class was built with, not one
                // rebuilt from the current selection.
                YearDatePicker(
                    selection = state.value,
                    onSelected = { state.value = it },
                    backText = title,
                    onConfirmClick = { sheet.onSelectionConfirmed(type, state.value) },
                    confirmText = positiveLabel,
                    onResetClick = { state.value = DatePicker.Selection.Range(null, null) },
                    resetText = startLabel,
                    modifier = modifier
                )
            }

            is DatePickerBottomSheetType.Year.Single -> {
                // Each branch keeps its own remembered state; no selection is shared between
                // branches.
                val state = remember { mutableStateOf<DatePicker.Selection<DateUnit.Year>>(DatePicker.Selection.Single(type.date)) }

                // Like the other year, quarter and month branches, this one passes none of the
                // time labels.
                YearDatePicker(
                    selection = state.value,
                    onSelected = { state.value = it },
                    backText = title,
                    onConfirmClick = { sheet.onSelectionConfirmed(type, state.value) },
                    confirmText = positiveLabel,
                    onResetClick = { state.value = DatePicker.Selection.Single(null) },
                    resetText = startLabel,
                    modifier = modifier
                )
            }
        }
    }
}
