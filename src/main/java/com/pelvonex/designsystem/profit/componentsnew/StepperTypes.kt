package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.input.DecimalConfig
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

/**
 * Types of the Stepper composable: its size, state, the optional leading labels, the stepping
 * rules and the typed input.
 */
interface Stepper {
    enum class Size { M, L, XL }

    enum class State { ENABLED, DISABLED, ERROR, READ_ONLY }

    /**
     * Labels drawn before the minus icon. The switch variant also draws the value change icon
     * between its labels.
     */
    sealed class Leading {
        data class Label(val text: String) : Leading()
        data class TwoLabels(val first: String, val second: String) : Leading()
        data class TwoLabelsSwitch(val first: String, val second: String) : Leading()
    }

    /**
     * One step for a tap, and a stream of steps while an icon is held. A null value is the start
     * of an empty stepper.
     */
    @Immutable
    interface IValueInterpolator {
        fun increase(initialValue: BigDecimal?): BigDecimal
        fun decrease(initialValue: BigDecimal?): BigDecimal
        fun pressIncrease(initialValue: BigDecimal?): Flow<BigDecimal>
        fun pressDecrease(initialValue: BigDecimal?): Flow<BigDecimal>
    }

    /**
     * Typed input of the stepper: the accepted format and the callbacks for typed values, focus
     * changes and the keyboard action.
     */
    @Immutable
    data class UserInput(
        val config: DecimalConfig,
        val onValueChanged: ((BigDecimal?) -> Unit)? = null,
        val onFocusChanged: ((BigDecimal?, Boolean) -> Unit)? = null,
        val onDone: ((BigDecimal?) -> Unit)? = null,
    )
}

/**
 * The two icons of the stepper.
 */
internal interface StepperIcon {
    enum class Type { MINUS, PLUS }
}
