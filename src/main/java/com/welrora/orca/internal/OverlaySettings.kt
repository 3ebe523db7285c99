/*
 * Immutable overlay display options. By default only the bottom gradient shows, overlayPercentage
 * is 0.3 and both gradient colors are null.
 */
package com.welrora.orca.internal

import androidx.compose.ui.graphics.Color

data class OverlaySettings(
    val showGradientAtTop: Boolean = false,
    val showGradientAtBottom: Boolean = true,
    val overlayPercentage: Float = 0.3f,
    val paddings: OverlayPaddings = OverlayPaddings(),
    val gradientFillColor: Color? = null,
    val gradientTransparentColor: Color? = null
)
