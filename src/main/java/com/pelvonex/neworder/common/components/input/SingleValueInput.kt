package com.pelvonex.neworder.common.components.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.Stepper
import com.pelvonex.designsystem.profit.input.DecimalConfig
import com.pelvonex.designsystem.profit.input.DecimalFormatter
import com.pelvonex.designsystem.profit.utils.text.TextData
import java.math.BigDecimal

/**
 * Wraps Stepper so typed input, taps, double taps, long-press holds and releases all report the
 * new value through the one onValueChanged callback.
 */
@Composable
fun SingleValueInput(
    decimal: BigDecimal?,
    interpolator: Stepper.IValueInterpolator,
    formatter: DecimalFormatter,
    isEnabled: Boolean,
    isReadOnly: Boolean,
    label: String,
    defaultDigits: Int,
    errorText: String?,
    onValueChanged: (BigDecimal) -> Unit,
    onFocusChange: (isFocus: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A non-null errorText both switches the stepper to ERROR state and becomes its label; null
    // shows neither.
    Stepper(
        decimal = decimal,
        size = Stepper.Size.M,
        leading = Stepper.Leading.Label(label),
        state = if (errorText == null) Stepper.State.ENABLED else Stepper.State.ERROR,
        label = errorText?.let { TextData.Simple(it) },
        interpolator = interpolator,
        formatter = formatter,
        userInputOption = Stepper.UserInput(
            decimalConfig = DecimalConfig(15, defaultDigits),
            onDecimalInput = { onValueChanged(it) },
            onFocusChanged = { _, isFocused -> onFocusChange.invoke(isFocused) },
            overwriteFocused = true,
        ),
        decreasingConfig = { onValueChanged(it) },
        increasingConfig = { onValueChanged(it) },
        decreasingConfigDoubleTap = { onValueChanged(it) },
        increasingConfigDoubleTap = { onValueChanged(it) },
        onLongPressHeld = { onValueChanged(it) },
        onLongPressRelease = { onValueChanged(it) },
        isEnabled = isEnabled,
        isReadOnly = isReadOnly,
        modifier = modifier,
    )
}
