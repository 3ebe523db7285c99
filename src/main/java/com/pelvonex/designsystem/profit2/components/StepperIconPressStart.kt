/*
 * A press-start callback that sets focused to true, the flag stepperIconPress checks, and ignores
 * the offset.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

private class StepperIconPressStart(@JvmField val focused: MutableState<Boolean>) : (Offset) -> Unit {
  override fun invoke(offset: Offset) {
    focused.value = true
  }
}
