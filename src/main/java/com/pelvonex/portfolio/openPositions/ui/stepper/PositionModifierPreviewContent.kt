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

    // Both steps are zero and the press flows never emit, so this preview stepper cannot change
    // its value.
    val interpolator = object : Stepper.IValueInterpolator {
        override fun getIncrementStep(initialValue: BigDecimal?): BigDecimal {
            return BigDecimal.ZERO
        }

        override fun getDecrementStep(initialValue: BigDecimal?): BigDecimal {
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
    val userInput = Stepper.UserInput(
        DecimalConfig(10, 2),
        onHasInputChange = {})
    // A null value formats to an empty string, and text that is not a number parses to null
    // instead of throwing.
    val valueConverter = object : DecimalFormatter {
        override val decimalSeparator: Char = '.'
        override val groupingSeparator: Char = ' '

        override fun formatWithPrecision(value: BigDecimal?, maxPrecision: Int): String {
            return value?.formatWithPrecision(maxPrecision) ?: ""
        }

        override fun format(value: BigDecimal?): String {
            return value?.toPlainString() ?: ""
        }

        override fun parse(value: String): BigDecimal? {
            return value.toBigDecimalOrNull()
        }
    }
    // Every callback does nothing, so the displayed value stays 8.12 whatever the user presses or
    // types.
    val state = PositionModifierViewState(
        primaryButtonText = "Close all",
        onPrimaryButtonClick = {},
        value = 8.12.toBigDecimal(),
        onValueChange = {},
        onIncreaseValueWithStep = {},
        onDecreaseValueWithStep = {},
        onValueChangeFinish = {},
        interpolator = interpolator,
        config = userInput,
        formatter = valueConverter,
        showMinus = true,
        showPlus = false,
        secondaryButtonState = Stepper.State.ENABLED,
        showSecondaryButton = true
    )
    // Each copy keeps every field of state except those overridden, so the three rows differ only
    // in the secondary button and the error text.
    val viewStateEnabled = state.copy(
        secondaryButtonState = Stepper.State.DISABLED,
        showSecondaryButton = false
    )
    val viewStateDisabled = state.copy(
        secondaryButtonState = Stepper.State.DISABLED,
        errorText = "Error text. Give a number between 0.1 and 5.2 that is multiple of 0.1"
    )

    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.contentSpacing),
        modifier = Modifier.padding(AppTheme.dimens.contentSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PositionModifier(
            viewState = state
        )
        PositionModifier(
            viewState = viewStateEnabled
        )
        PositionModifier(
            viewState = viewStateDisabled
        )
    }
}
