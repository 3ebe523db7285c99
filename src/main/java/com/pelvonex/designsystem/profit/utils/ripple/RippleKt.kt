/*
 * Gives content a ripple theme. With a color, it uses that color and the fixed DefaultAlpha
 * values. With a null color, it keeps the surrounding theme's color and alpha.
 */
@file:Suppress("DEPRECATION_ERROR") // rememberRipple/RippleTheme: deprecated at error level since material-ripple 1.7, which the Compose components in the build need at run time

package com.pelvonex.designsystem.profit.utils.ripple

import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

@Composable
fun RippleWrapper(
    color: Color?,
    content: @Composable () -> Unit,
) {
    // These values are read from the outer theme before the new theme is provided, so the override
    // falls back to them and not to itself.
    val defaultColor = LocalRippleTheme.current.defaultColor()
    val defaultAlpha = LocalRippleTheme.current.rippleAlpha()
    val ignoreBlockTheme = object : RippleTheme {
        @Composable
        override fun defaultColor() = color ?: defaultColor

        @Composable
        override fun rippleAlpha(): RippleAlpha = (DefaultAlpha.takeIf { color != null } ?: defaultAlpha)
    }

    CompositionLocalProvider(
        LocalRippleTheme provides ignoreBlockTheme,
        content = content
    )
}

/**
 * Only used when a color is passed; otherwise the outer theme's alpha stays in effect.
 */
private val DefaultAlpha =
    RippleAlpha(
        pressedAlpha = 0.2f,
        focusedAlpha = 0.3f,
        draggedAlpha = 0.2f,
        hoveredAlpha = 0.3f
    )
