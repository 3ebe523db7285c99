/*
 * Design preview that renders the PositionModifier composable in three states stacked in a column.
 * A base view state is built from no-op callbacks, a stub interpolator and a local decimal
 * formatter. Two variants are derived from it with copy, so they differ only in the fields each
 * copy names.
 */
package com.pelvonex.portfolio.openPositions.ui.stepper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.Stepper
import com.pelvonex.designsystem.profit.input.DecimalConfig
import com.pelvonex.designsystem.profit.input.DecimalFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.math.BigDecimal

@Composable
private fun PositionModifierPreviewContent() {

    // Stub interpolator: increase and decrease return zero whatever the initial value.
    val interpolator = object : Stepper.IValueInterpolator {
        override fun increase(initialValue: BigDecimal?): BigDecimal {
            return BigDecimal.ZERO
        }

        override fun decrease(initialValue: BigDecimal?): BigDecimal {
            return BigDecimal.ZERO
        }

        override fun pressIncrease(initialValue: BigDecimal?): Flow<BigDecimal> {
            return flow {
                BigDecimal.ZERO
            }
        }

        override fun pressDecrease(initialValue: BigDecimal?): Flow<BigDecimal> {
            return flow {
                BigDecimal.ZERO
            }
        }

    }
    // onValueChanged does nothing, so typed values never reach the state.
    val userInput = Stepper.UserInput(
        DecimalConfig(10, 2),
        onValueChanged = {})
    // Text that is not a number parses to zero instead of throwing.
    val valueConverter = object : DecimalFormatter {
        // Decimals use a dot, and digit groups are separated by a space.
        override val decimalSeparator: Char = '.'
        override val groupingSeparator: Char = ' '

        override fun formatWithPrecision(value: BigDecimal, precision: Int): String {
            return value.formatWithPrecision(precision)
        }

        // toPlainString never uses exponent notation, so 1E+3 formats as 1000.
        override fun format(value: BigDecimal): String {
            return value.toPlainString()
        }

        override fun parse(value: String): BigDecimal {
            return value.toBigDecimalOrNull() ?: BigDecimal.ZERO
        }
    }
    // Kotlin's Double.toBigDecimal goes through the double's string form, so the stepper shows
    // exactly 8.12; minus is enabled and plus is disabled.
    val state = PositionModifierViewState(
        buttonText = "Close all",
        onButtonClick = {},
        stepperValue = 8.12.toBigDecimal(),
        onMinusClick = {},
        onMinusPress = {},
        onPlusClick = {},
        onPlusPress = {},
        stepperInterpolator = interpolator,
        userInput = userInput,
        decimalFormatter = valueConverter,
        minusEnabled = true,
        plusEnabled = false,
        stepperState = Stepper.State.ENABLED,
        buttonEnabled = true
    )
    // Disables both the stepper and the button; the value and all other fields come from state.
    val viewStateEnabled = state.copy(
        stepperState = Stepper.State.DISABLED,
        buttonEnabled = false
    )
    // The stepper is disabled and shows an error message, while the button keeps the enabled flag
    // of the base state.
    val viewStateDisabled = state.copy(
        stepperState = Stepper.State.DISABLED,
        errorText = "Error text. Give a number between 0.1 and 5.2 that is multiple of 0.1"
    )

    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.contentSpacing),
        modifier = Modifier.padding(AppTheme.dimens.contentSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drawn top to bottom: the base state, the variant with the disabled button, then the
        // error variant.
        PositionModifier(
            state = state
        )
        PositionModifier(
            state = viewStateEnabled
        )
        PositionModifier(
            state = viewStateDisabled
        )
    }
}
