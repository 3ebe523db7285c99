package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.conditionalNotNull
import java.math.BigDecimal

/**
 * Minus or plus icon of the stepper. A tap reports one step of [transformValueText] through
 * [onClick]; while the icon is held, every value of the interpolator's press stream goes to
 * [onLongClick], and the release reports the value reached once more.
 */
@Composable
internal fun StepperIcon(
    value: BigDecimalWrapper,
    size: Stepper.Size,
    type: StepperIcon.Type,
    onClick: (BigDecimal) -> Unit,
    onLongClick: (BigDecimal) -> Unit,
    paramContentDescription: ((BigDecimal) -> String)?,
    enable: Boolean,
    transformValueText: Stepper.IValueInterpolator,
    modifier: Modifier,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed = remember { mutableStateOf(false) }
    val valueState = rememberUpdatedState(value.value)
    val currentOnLongClick = rememberUpdatedState(onLongClick)

    if (pressed.value) {
        // The stream starts from the value at the moment of the long press and stops when the
        // pointer is released.
        LaunchedEffect(type, transformValueText) {
            val steps = when (type) {
                StepperIcon.Type.MINUS -> transformValueText.pressDecrease(valueState.value)
                StepperIcon.Type.PLUS -> transformValueText.pressIncrease(valueState.value)
            }
            steps.collect { currentOnLongClick.value(it) }
        }
    }

    ButtonIconNew(
        icon = type.ProfitIcon(),
        style = ButtonIconNew.Style.GHOST_NEUTRAL,
        size = size.getButtonIconSize(),
        onClick = null,
        state = if (enable) ButtonIconNew.State.ENABLED else ButtonIconNew.State.DISABLED,
        interactionSource = interactionSource,
        modifier = modifier
            .conditionalNotNull(paramContentDescription) { describe ->
                Modifier.semantics { contentDescription = describe(value.value ?: BigDecimal.ZERO) }
            }
            .conditional(enable) {
                Modifier.pointerInput(type, transformValueText) {
                    stepperIconPressInput(
                        pressed = pressed,
                        interactionSource = interactionSource,
                        valueState = valueState,
                        onClick = { released -> released?.let(currentOnLongClick.value) },
                        type = type,
                        interpolator = transformValueText,
                        onValueChanged = { stepped -> stepped?.let(onClick) },
                    )
                }
            },
    )
}
