/*
 * Holds four colors named first to fourth, with no behavior.
 */
package com.pelvonex.designsystem.profit

import androidx.compose.ui.graphics.Color

class Elevated(
    val fourth: Color,
    val third: Color,
    val second: Color,
    val first: Color
) {
}
