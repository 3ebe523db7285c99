/*
 * Declares the settings a stepper takes: a size, a leading variant, a state, a two-way value
 * mapping and the typed-input callbacks, with no behavior of its own.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit2.utils.input.InputFilterDecimal
import com.pelvonex.designsystem.profit2.utils.input.OnFocusLostAction
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

interface Stepper {
    enum class Size {
        MEDIUM_500,
        MEDIUM_700,
        LARGE_800,
    }

    /**
     * Closed set of four variants, so an exhaustive `when` over Leading must handle each one.
     */
    sealed class Leading {
        data class Label(val label: String) : Leading()
        data class TwoLabels(val primaryLabel: String, val secondaryLabel: String) : Leading()
        data class LabelSwitch(val label: String) : Leading()
        data class TwoLabelsSwitch(val primaryLabel: String, val secondaryLabel: String) : Leading()
    }

    @Immutable
    interface IValueInterpolator {
        /**
         * Every method takes and returns a nullable value; each mapping has an inverse, and both
         * have a Flow form.
         */
        fun interpolate(initialValue: BigDecimal?): BigDecimal?
        fun interpolateInverse(initialValue: BigDecimal?): BigDecimal?
        fun interpolateAsFlow(initialValue: BigDecimal?): Flow<BigDecimal?>
        fun interpolateInverseAsFlow(initialValue: BigDecimal?): Flow<BigDecimal?>
    }

    enum class State {
        ENABLED,
        DISABLED,
        ERROR,
        READ_ONLY,
    }

    /**
     * Only config and onValueTyped are required; the focus, focus-lost and keyboard-done handlers
     * default to null.
     */
    @Immutable
    data class UserInput(
        val config: InputFilterDecimal.Config,
        val onValueTyped: (value: BigDecimal?) -> Unit,
        val onFocusChange: ((currentValue: BigDecimal?, focused: Boolean) -> Unit)? = null,
        val onFocusLostAction: OnFocusLostAction? = null,
        val onKeyboardDone: ((BigDecimal?) -> Unit)? = null,
    )
}
