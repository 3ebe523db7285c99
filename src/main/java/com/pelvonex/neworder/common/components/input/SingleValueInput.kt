/*
 * Wraps the design-system stepper as a medium labelled numeric field. It folds the enabled,
 * read-only and error inputs into one stepper state and shows any error message as helper text.
 * Typed values, all four plus/minus clicks and focus changes are passed on to the caller's
 * callbacks.
 */
package com.pelvonex.neworder.common.components.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.BigDecimalWrapper
import com.pelvonex.designsystem.profit.componentsnew.HelperText
import com.pelvonex.designsystem.profit.componentsnew.Stepper
import com.pelvonex.designsystem.profit.componentsnew.StepperInternal
import kotlinx.collections.immutable.persistentListOf
import com.pelvonex.designsystem.profit.input.DecimalConfig
import com.pelvonex.designsystem.profit.input.DecimalFormatter
import com.pelvonex.designsystem.profit.utils.text.TextData
import java.math.BigDecimal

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
    // A null errorText clears the helper text. Typed values that come back null are dropped, while
    // every plus/minus click passes its value straight to onValueChanged.
    StepperInternal(
        value = BigDecimalWrapper(decimal),
        size = Stepper.Size.M,
        leading = Stepper.Leading.Label(label),
        state = when {
            !isEnabled -> Stepper.State.DISABLED
            isReadOnly -> Stepper.State.READ_ONLY
            errorText == null -> Stepper.State.ENABLED
            else -> Stepper.State.ERROR
        },
        helperText = errorText?.let { persistentListOf(HelperText.Data(TextData.Simple(it), null, null)) } ?: persistentListOf(),
        transformValueText = interpolator,
        decimalFormatter = formatter,
        userInput = Stepper.UserInput(
            config = DecimalConfig(15, defaultDigits),
            onValueChanged = { it?.let(onValueChanged) },
            onFocusChanged = { _, isFocused -> onFocusChange.invoke(isFocused) },
        ),
        onMinusClick = { onValueChanged(it) },
        onPlusClick = { onValueChanged(it) },
        onMinusLongClick = { onValueChanged(it) },
        onPlusLongClick = { onValueChanged(it) },
        modifier = modifier,
    )
}
