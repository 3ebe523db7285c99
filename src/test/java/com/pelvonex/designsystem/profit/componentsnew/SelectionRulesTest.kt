/*
 * Plain JVM tests of small helpers behind list rows, helper texts, steppers and decimal inputs.
 * Each test calls one helper directly and checks its output, with no UI running.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.ui.text.AnnotatedString
import com.pelvonex.designsystem.profit.input.DecimalVisualTransformation
import com.pelvonex.xui.compose.XtbDecimalFormatter
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Rules that list rows, inputs and steppers rest on: how a row click maps to its selection
 * control, which state a helper text takes, and how repeated clicks are debounced.
 */
class SelectionRulesTest {

    @Test
    fun rowClickReportsTheOppositeOfEachSelectionControl() {
        val reported = mutableListOf<Boolean>()

        // Each control reports the opposite of its current state: checked true gives false,
        // selected false gives true.
        ActionListItem.SelectionItem.Checkbox(checked = true) { reported += it }.selectionItemAction()
        ActionListItem.SelectionItem.Radio(selected = false) { reported += it }.selectionItemAction()
        ActionListItem.SelectionItem.Toggle(selected = true) { reported += it }.selectionItemAction()
        ActionListItem.SelectionItem.None(selected = false) { reported += it }.selectionItemAction()
        (null as ActionListItem.SelectionItem?).selectionItemAction()

        // Four values for five calls, which confirms the null call reported nothing.
        assertEquals(listOf(false, true, false, true), reported)
    }

    @Test
    fun checkedFlagMapsToCheckboxSelection() {
        assertEquals(CheckboxNew.Selection.CHECKED, ActionListItem.SelectionItem.Checkbox(checked = true) {}.selection)
        assertEquals(CheckboxNew.Selection.UNCHECKED, ActionListItem.SelectionItem.Checkbox(checked = false) {}.selection)
    }

    @Test
    fun helperTextStateFollowsErrorFirstThenEnabled() {
        // An error wins even when the field is disabled; disabled is only checked when there is no
        // error.
        assertEquals(HelperText.State.ERROR, stateOf(error = true, enabled = false))
        assertEquals(HelperText.State.DISABLED, stateOf(error = false, enabled = false))
        assertEquals(HelperText.State.ENABLED, stateOf(error = false, enabled = true))
    }

    @Test
    fun clicksWithin400MsAreDropped() {
        var selections = 0
        // The LongRef is the state kept between calls. A new one lets the first click through, and
        // an immediate second click is dropped.
        val rowClick = DebounceClickAction(Ref.LongRef(), ActionListItem.SelectionItem.Radio(false) { selections++ })
        rowClick()
        rowClick()
        assertEquals(1, selections)

        var valueClicks = 0
        // The stepper click follows the same rule, with no user input and a focus requester
        // wrapper.
        val valueClick = stepperInputDebouncedClick(
            onClick = { valueClicks++ },
            userInput = null,
            focusRequester = FocusRequesterWrapper(androidx.compose.ui.focus.FocusRequester()),
        )
        valueClick()
        valueClick()
        assertEquals(1, valueClicks)
    }

    @Test
    fun caretAfterTypedDigitsStaysAtTheEndBehindALabelPrefix() {
        // The formatter groups "1234" as "1 234", and the label is placed in front of it: 6 + 5 =
        // 11 characters.
        val shown = DecimalVisualTransformation("Price ", null, XtbDecimalFormatter())
            .filter(AnnotatedString("1234"))

        assertEquals("Price 1 234", shown.text.text)
        // Offset 4, the end of the typed digits, maps to 11: six prefix characters, four digits
        // and one grouping space, which is the end of the shown text.
        assertEquals(11, shown.offsetMapping.originalToTransformed(4))
    }
}
