/*
 * A tap callback that takes one step from the current wrapped value through the interpolator,
 * inverse for MINUS and forward for PLUS, and passes the result to onValueChange, ignoring the
 * offset.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

import java.math.BigDecimal

private class StepperIconStep(
  @JvmField val type: StepperIcon.Type,
  @JvmField val interpolator: Stepper.IValueInterpolator,
  @JvmField val onValueChange: (BigDecimal?) -> Unit,
  @JvmField val value: State<BigDecimalWrapper>
) : (Offset) -> Unit {
  override fun invoke(offset: Offset) {
    val curValue = value.value.value
    // This when has no else branch, so adding a Type case fails compilation until it is handled
    // here.
    val newValue = when (type) {
      StepperIcon.Type.MINUS -> interpolator.interpolateInverse(curValue)
      StepperIcon.Type.PLUS -> interpolator.interpolate(curValue)
    }
    onValueChange(newValue)
  }
}
