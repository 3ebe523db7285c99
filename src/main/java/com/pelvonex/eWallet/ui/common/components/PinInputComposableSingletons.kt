/*
 * Holds a lambda that draws one PinInputDot with an AnimatedVisibilityScope receiver.
 */
package com.pelvonex.eWallet.ui.common.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal val pinInputLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
  PinInputDot()
}
