/*
 * Holds four state colors built in-module; hover and pressed are private, so callers read only
 * enabled and disabled.
 */
package com.pelvonex.designsystem.profit2.foundation

import androidx.compose.ui.graphics.Color

class SurfaceActiveBold internal constructor(
    val enabled: Color,
    private val hover: Color,
    private val pressed: Color,
    val disabled: Color,
)
