/*
 * Keeps enabled, hover, pressed and disabled colors, built in-module; hover is hidden from
 * callers.
 */
package com.pelvonex.designsystem.profit2.foundation

import androidx.compose.ui.graphics.Color

class OnSurfaceSuccess internal constructor(
    val enabled: Color,
    private val hover: Color,
    val pressed: Color,
    val disabled: Color,
)
