package com.pelvonex.designsystem.profit

import androidx.compose.ui.graphics.Color

/**
 * Holds two colors, overlay and timer, with no behavior.
 */
class Miscellaneous(val overlay: Color, val timer: Color) {
}
