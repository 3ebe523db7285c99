/*
 * Factory returning a new was-focused flag, initially false, on every call.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val StepperInternalWasFocusedState: () -> MutableState<Boolean> = { mutableStateOf(false) }
