/*
 * Handles one press on a stepper icon by emitting a Press interaction, waiting for the gesture to
 * end, and then emitting Release or Cancel on the same source. The focused flag is shared state,
 * and the pending value is reported only while that flag is true.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

import java.math.BigDecimal
import java.util.concurrent.CancellationException

// Emits the press interactions and reports the current value once the press ends.
// A cancelled press is reported as Cancel and not rethrown.
private suspend fun PressGestureScope.stepperIconPress(
  source: MutableInteractionSource,
  onValueChange: ((BigDecimal?) -> Unit)?,
  focused: MutableState<Boolean>,
  value: State<BigDecimalWrapper>,
  offset: Offset
) {
  // This runs on every exit path, including other exceptions, which are rethrown after it, and
  // clearing focused makes it fire at most once per press.
  val notifyValue = {
    if (focused.value) {
      onValueChange?.invoke(value.value.value)
      focused.value = false
    }
  }

  val press = PressInteraction.Press(offset)
  source.emit(press)
  val result = try {
    tryAwaitRelease()
  } catch (e: CancellationException) {
    notifyValue()
    source.emit(PressInteraction.Cancel(press))
    return
  } catch (t: Throwable) {
    notifyValue()
    throw t
  }
  notifyValue()
  // tryAwaitRelease returns false when the gesture ended without a release, so that case also gets
  // Cancel.
  if (result) {
    source.emit(PressInteraction.Release(press))
  } else {
    source.emit(PressInteraction.Cancel(press))
    return
  }
}
