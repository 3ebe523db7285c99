/*
 * Sealed choice of button elevation, either a fixed Dp value or none (Zero).
 */
package com.pelvonex.designsystem.profit.components.button

import androidx.compose.ui.unit.Dp

@Deprecated("")
sealed class ButtonElevationMode {
    data class Constant(val elevation: Dp) : ButtonElevationMode()

    data object Zero : ButtonElevationMode()
}
