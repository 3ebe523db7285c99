/*
 * Holds a fixed composable lambda that draws PinCode in the ERROR state, with a three-digit value
 * and helper text.
 */
package com.pelvonex.withdrawals.ui.verificationCode

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.utils.text.simple

internal val pinInputErrorLambda: @Composable () -> Unit = {
    PinCode(
        value = "213",
        onValueChanged = {},
        state = PinCode.State.ERROR,
        helperText = "coś jest źle".simple(),
    )
}
