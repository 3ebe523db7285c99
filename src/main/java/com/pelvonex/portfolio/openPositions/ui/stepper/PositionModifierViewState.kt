/*
 * Holds everything a stepper row with an action button needs to render and report back: display
 * values, formatting and interpolation helpers, and callbacks that receive a BigDecimal. Unless
 * overridden, controls start enabled, with no release handlers and no error.
 */
package com.pelvonex.portfolio.openPositions.ui.stepper

import androidx.compose.runtime.Immutable

import com.pelvonex.designsystem.profit.componentsnew.Stepper
import com.pelvonex.designsystem.profit.input.DecimalFormatter

import java.math.BigDecimal

/**
 * Data-class equality includes the lambda fields, so freshly created callbacks make two states
 * unequal.
 */
@Immutable
data class PositionModifierViewState(
    val buttonText: String,
    val onButtonClick: () -> Unit,
    val stepperValue: BigDecimal?,
    val onMinusClick: (BigDecimal) -> Unit,
    val onMinusPress: (BigDecimal) -> Unit,
    val onPlusClick: (BigDecimal) -> Unit,
    val onPlusPress: (BigDecimal) -> Unit,
    val stepperInterpolator: Stepper.IValueInterpolator,
    val userInput: Stepper.UserInput,
    val decimalFormatter: DecimalFormatter,
    val minusEnabled: Boolean = true,
    val plusEnabled: Boolean = true,
    val stepperState: Stepper.State = Stepper.State.ENABLED,
    val onPlusRelease: ((BigDecimal) -> Unit)? = null,
    val onMinusRelease: ((BigDecimal) -> Unit)? = null,
    val buttonEnabled: Boolean = true,
    val errorText: String? = null
)
