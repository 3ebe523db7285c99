/*
 * Holds one primary surface's colours for the enabled, hover, pressed and disabled states.
 */
package com.pelvonex.designsystem.profit2.foundation

import androidx.compose.ui.graphics.Color

public class SurfaceActivePrimary(
    public val enabled: Color,
    private val hover: Color,
    private val pressed: Color,
    public val disabled: Color,
) {
}
