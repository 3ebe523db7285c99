/*
 * Tests InputFilterDecimal and the helper-text state function. filterValue takes the typed text
 * and a position, and returns either Valid, with the cleaned text and the adjusted position, or
 * Invalid. The position moves with any characters the filter adds or drops.
 */
package com.pelvonex.designsystem.profit2

import com.pelvonex.designsystem.profit2.components.HelperText
import com.pelvonex.designsystem.profit2.components.stateFor
import com.pelvonex.designsystem.profit2.utils.input.DecimalVisualFormatterMock
import com.pelvonex.designsystem.profit2.utils.input.InputFilter
import com.pelvonex.designsystem.profit2.utils.input.InputFilterDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** Typed amounts and the helper-text state that inputs show. */
class InputRulesTest {
    /**
     * Default limits, with the mock formatter from the input utilities.
     */
    private val filter = InputFilterDecimal(InputFilterDecimal.defaultConfig, DecimalVisualFormatterMock)

    @Test
    fun `amounts keep to the digit limits and lose leading zeroes`() {
        // Two fractional digits pass under the default config.
        assertEquals(InputFilter.Result.Valid("12.34", 5), filter.filterValue("12.34", 5))
        // A third fractional digit is refused, although the total digit count is the same as
        // "12.34".
        assertEquals(InputFilter.Result.Invalid, filter.filterValue("1.234", 5))
        // Sixteen integer digits exceed the default limit.
        assertEquals(InputFilter.Result.Invalid, filter.filterValue("1234567890123456", 16))
        assertEquals(InputFilter.Result.Invalid, filter.filterValue("1a", 2))
        // A leading separator gets a zero added in front, so the position moves from 2 to 3.
        assertEquals(InputFilter.Result.Valid("0.5", 3), filter.filterValue(".5", 2))
        // The two dropped zeros move the position back from 3 to 1.
        assertEquals(InputFilter.Result.Valid("7", 1), filter.filterValue("007", 3))
        // Leading zeros shrink to the single zero before the separator: "00.1" at 2 becomes "0.1"
        // at 1.
        assertEquals(InputFilter.Result.Valid("0.1", 1), filter.filterValue("00.1", 2))
    }

    @Test
    fun `whole-number inputs refuse a decimal separator`() {
        // With zero fractional digits allowed, even a trailing separator with no digits after it
        // is refused.
        val whole = InputFilterDecimal(InputFilterDecimal.Config(maxFractionalDigits = 0), DecimalVisualFormatterMock)

        assertEquals(InputFilter.Result.Invalid, whole.filterValue("1.", 2))
        assertEquals(InputFilter.Result.Valid("10", 2), whole.filterValue("10", 2))
    }

    @Test
    fun `error wins over disabled for the helper text state`() {
        // An error outranks a disabled field; disabled is checked only when there is no error.
        assertEquals(HelperText.State.ERROR, stateFor(error = true, enabled = false))
        assertEquals(HelperText.State.DISABLED, stateFor(error = false, enabled = false))
        assertEquals(HelperText.State.ENABLED, stateFor(error = false, enabled = true))
    }
}
