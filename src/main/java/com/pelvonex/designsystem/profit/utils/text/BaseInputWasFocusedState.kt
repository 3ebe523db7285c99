/*
 * A factory object that returns a new MutableState<Boolean> holding false on each invocation.
 */
package com.pelvonex.designsystem.profit.utils.text

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object BaseInputWasFocusedState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
