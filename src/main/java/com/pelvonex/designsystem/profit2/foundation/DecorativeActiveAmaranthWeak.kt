/*
 * Holds one colour per interaction state for the amaranth decorative token, built by Tokens.
 */
package com.pelvonex.designsystem.profit2.foundation

import androidx.compose.ui.graphics.Color

class DecorativeActiveAmaranthWeak internal constructor(
    val enabled: Color,
    private val hover: Color,
    val pressed: Color,
    val disabled: Color,
)
