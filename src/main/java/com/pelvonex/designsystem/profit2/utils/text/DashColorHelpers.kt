/*
 * Resolves normal, disabled and pressed colors for tag decorations from a single text color, by
 * matching it against the enabled shade of each onSurface token and taking that token's own three
 * shades.
 */
package com.pelvonex.designsystem.profit2.utils.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.pelvonex.designsystem.profit2.foundation.Theme

/**
 * Maps a text color token to its per-state palette. Any other color reuses that one color for every
 * state.
 */
@Composable
internal fun getDashColors(color: Color): TagDefaultColors {
    // Tokens are read once so every branch compares against the same theme.
    val tokens = Theme.tokens

    // Matching uses Color equality and the first equal branch wins; e.g. onSurfaceWeak.enabled
    // yields weak's enabled, disabled and pressed shades, while onSurfaceWeak.disabled or any
    // custom color matches nothing and gets itself for all three states.
    return when (color) {
        tokens.onSurfaceStrong.enabled -> tokens.onSurfaceStrong.run { TagDefaultColors(normal = enabled, disabled = disabled, pressed = pressed) }
        tokens.onSurfaceMedium.enabled -> tokens.onSurfaceMedium.run { TagDefaultColors(normal = enabled, disabled = disabled, pressed = pressed) }
        tokens.onSurfaceWeak.enabled -> tokens.onSurfaceWeak.run { TagDefaultColors(normal = enabled, disabled = disabled, pressed = pressed) }
        tokens.onSurfacePrimary.enabled -> tokens.onSurfacePrimary.run { TagDefaultColors(normal = enabled, disabled = disabled, pressed = pressed) }
        tokens.onSurfaceInfo.enabled -> tokens.onSurfaceInfo.run { TagDefaultColors(normal = enabled, disabled = disabled, pressed = pressed) }
        tokens.onSurfaceWarning.enabled -> tokens.onSurfaceWarning.run { TagDefaultColors(normal = enabled, disabled = disabled, pressed = pressed) }
        tokens.onSurfaceSuccess.enabled -> tokens.onSurfaceSuccess.run { TagDefaultColors(normal = enabled, disabled = disabled, pressed = pressed) }
        tokens.onSurfaceDanger.enabled -> tokens.onSurfaceDanger.run { TagDefaultColors(normal = enabled, disabled = disabled, pressed = pressed) }
        tokens.onSurfaceInverted.enabled -> tokens.onSurfaceInverted.run { TagDefaultColors(normal = enabled, disabled = disabled, pressed = pressed) }
        else -> TagDefaultColors(normal = color, disabled = color, pressed = color)
    }
}
