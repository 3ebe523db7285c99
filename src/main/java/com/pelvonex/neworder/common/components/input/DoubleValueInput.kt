/*
 * Renders a medium-size decimal stepper with two leading labels, a description line and an
 * optional error helper text, handing all drawing and input handling to StepperInternal. Every
 * change path ends in the single onValueChanged callback: minus, plus, their long presses, value
 * click and typed input. The caller owns the value and must pass the new decimal back in.
 */
package com.pelvonex.neworder.common.components.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.BigDecimalWrapper
import com.pelvonex.designsystem.profit.componentsnew.HelperText
import com.pelvonex.designsystem.profit.componentsnew.Stepper
import com.pelvonex.designsystem.profit.componentsnew.StepperInternal
import kotlinx.collections.immutable.persistentListOf
import com.pelvonex.designsystem.profit.componentsnew.Stepper.IValueInterpolator
import com.pelvonex.designsystem.profit.componentsnew.Stepper.Leading.TwoLabels
import com.pelvonex.designsystem.profit.componentsnew.Stepper.Leading.TwoLabelsSwitch
import com.pelvonex.designsystem.profit.componentsnew.Stepper.Size
import com.pelvonex.designsystem.profit.componentsnew.Stepper.State
import com.pelvonex.designsystem.profit.componentsnew.Stepper.UserInput
import com.pelvonex.designsystem.profit.input.DecimalConfig
import com.pelvonex.designsystem.profit.input.DecimalFormatter
import com.pelvonex.designsystem.profit.utils.text.TextData
import java.math.BigDecimal

/**
 * Typed input is limited to 15 integral digits and `digits` fractional digits, and a null typed
 * value is dropped rather than reported.
 */
@Composable
fun DoubleValueInput(
    decimal: BigDecimal?,
    secondaryValue: String,
    hasSwitch: Boolean,
    interpolator: IValueInterpolator,
    formatter: DecimalFormatter,
    isEnabled: Boolean,
    isReadOnly: Boolean,
    primaryLabel: String,
    secondaryLabel: String,
    digits: Int,
    errorMessage: String?,
    onValueChanged: (BigDecimal) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    suffix: String? = null,
    onSwitchClick: (() -> Unit)? = null,
) {
    // Focus changes report only the focus flag; the value passed along with them is discarded.
    StepperInternal(
        value = BigDecimalWrapper(decimal),
        size = Size.M,
        leading = if (hasSwitch) {
            // onSwitchClick is wired as the leading click only in this switch variant; otherwise
            // it is ignored even when supplied.
            TwoLabelsSwitch(primaryLabel, secondaryLabel)
        } else {
            TwoLabels(primaryLabel, secondaryLabel)
        },
        description = secondaryValue,
        onLeadingClicked = if (hasSwitch) onSwitchClick else null,
        onMinusClick = onValueChanged,
        onPlusClick = onValueChanged,
        onValueClick = onValueChanged,
        transformValueText = interpolator,
        userInput = UserInput(
            config = DecimalConfig(maxIntegralDigits = 15, maxFractionalDigits = digits),
            onValueChanged = { it?.let(onValueChanged) },
            onFocusChanged = { value, isInFocus -> onFocusChange(isInFocus) },
        ),
        helperText = errorMessage?.let { persistentListOf(HelperText.Data(TextData.Simple(it), null, null)) } ?: persistentListOf(),
        decimalFormatter = formatter,
        suffix = suffix,
        modifier = modifier,
        state = when {
            // Disabled wins over read-only, which wins over error. With isEnabled false and
            // errorMessage "Too low", the state is DISABLED while the helper text still shows "Too
            // low".
            !isEnabled -> State.DISABLED
            isReadOnly -> State.READ_ONLY
            // A non-null errorMessage becomes exactly one helper text entry, with no helper text
            // when it is null.
            errorMessage == null -> State.ENABLED
            else -> State.ERROR
        },
        onMinusLongClick = onValueChanged,
        onPlusLongClick = onValueChanged,
    )
}
