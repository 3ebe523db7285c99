/*
 * Groups four colors, one each for enabled, hover, pressed and disabled.
 */
package com.pelvonex.designsystem.profit

import androidx.compose.ui.graphics.Color

class SurfaceActiveBold(
    val enabled: Color,
    val hover: Color,
    val pressed: Color,
    val disabled: Color
) {
}
