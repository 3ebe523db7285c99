/*
 * Groups one weak danger surface's colours for the enabled, hover, pressed and disabled states.
 */
package com.pelvonex.designsystem.profit2.foundation

import androidx.compose.ui.graphics.Color

public class SurfaceActiveDangerWeak(
    public val enabled: Color,
    private val hover: Color,
    public val pressed: Color,
    public val disabled: Color,
) {
}
