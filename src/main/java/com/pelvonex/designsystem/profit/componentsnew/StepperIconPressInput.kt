/*
 * Turns pointer gestures on a stepper icon into value changes: a tap moves the value one step
 * through the interpolator and reports it via onValueChanged, while a long press sets the shared
 * pressed flag. Every press emits a Press interaction, then Release or Cancel when it ends, so the
 * interaction source can show feedback. When a press ends with the flag set, the flag is cleared
 * and onClick receives the current value.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import java.math.BigDecimal

// region Helpers
/** Tap, press and long-press handling of a stepper icon. */
internal suspend fun PointerInputScope.stepperIconPressInput(
    pressed: MutableState<Boolean>,
    interactionSource: MutableInteractionSource,
    valueState: State<BigDecimal?>,
    onClick: (BigDecimal?) -> Unit,
    type: StepperIcon.Type,
    interpolator: Stepper.IValueInterpolator,
    onValueChanged: (BigDecimal?) -> Unit,
) {
    detectTapGestures(
        // A long press keeps the icon pressed until the pointer is released
        onLongPress = { pressed.value = true },
        onPress = { offset ->
            val press = PressInteraction.Press(offset)
            interactionSource.emit(press)
            val released = tryAwaitRelease()
            interactionSource.emit(
                if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press),
            )
            if (pressed.value) {
                // Within this function only onLongPress sets the flag, so a plain tap never
                // reaches here.
                pressed.value = false
                onClick(valueState.value)
            }
        },
        onTap = { onValueChanged(interpolator.interpolate(type, valueState.value)) },
    )
}

/** One step in the direction of the icon. */
private fun Stepper.IValueInterpolator.interpolate(type: StepperIcon.Type, value: BigDecimal?): BigDecimal =
    when (type) {
        StepperIcon.Type.MINUS -> decrease(value)
        StepperIcon.Type.PLUS -> increase(value)
    }
// endregion
