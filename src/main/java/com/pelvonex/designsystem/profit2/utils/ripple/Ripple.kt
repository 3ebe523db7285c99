@file:Suppress("DEPRECATION_ERROR") // rememberRipple/RippleTheme: deprecated at error level since material-ripple 1.7, which the Compose components in the build need at run time

package com.pelvonex.designsystem.profit2.utils.ripple

import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

@Composable
internal fun RippleWrapper(
    color: Color?,
    content: @Composable () -> Unit,
) {
    // Both fallbacks are read here, outside the provider. Read inside the object,
    // LocalRippleTheme.current would return the object itself, and defaultColor() would call
    // itself forever.
    val fallbackColor = LocalRippleTheme.current.defaultColor()
    val fallbackAlpha = LocalRippleTheme.current.rippleAlpha()

    CompositionLocalProvider(
        LocalRippleTheme provides object : RippleTheme {
            @Composable
            override fun defaultColor(): Color = color ?: fallbackColor

            // Custom alpha only applies when a custom color is given
            @Composable
            override fun rippleAlpha(): RippleAlpha = (if (color != null) defaultAlpha else null) ?: fallbackAlpha
        },
        content = content,
    )
}

/**
 * These alphas are used only when RippleWrapper gets a non-null color. Otherwise the enclosing
 * theme's alpha is kept.
 */
private val defaultAlpha = RippleAlpha(
    pressedAlpha = .3f,
    focusedAlpha = .3f,
    draggedAlpha = .2f,
    hoveredAlpha = .2f,
)
