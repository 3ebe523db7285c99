/*
 * Pairs two colors, built only within this module; only strong is readable from outside.
 */
package com.pelvonex.designsystem.profit2.foundation

import androidx.compose.ui.graphics.Color

class Background internal constructor(
    val strong: Color,
    private val weak: Color,
)
