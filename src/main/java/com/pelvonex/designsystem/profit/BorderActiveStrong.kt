/*
 * Holds a strong active border's colour for each interaction state.
 */
package com.pelvonex.designsystem.profit

import androidx.compose.ui.graphics.Color

class BorderActiveStrong(
    val enabled: Color,
    val hover: Color,
    val pressed: Color,
    val disabled: Color
)
