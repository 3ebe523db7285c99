package com.pelvonex.designsystem.profit2.foundation

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Colours that screens name by their role (text, surface, status ...), read through Theme.colors.
 * Each is one of the palette's colours that Tokens is built from, so they follow the light or dark
 * set that ThemeWrapper provides.
 */
@Immutable
class Colors internal constructor(
    val background: Background,
    val backgrounds: Backgrounds,
    val surface: Surface,
    val text: Text,
    val textSecondary: Color,
    val content: Content,
    val status: Status,
) {
    /** The screen's background, as Tokens.background.strong. */
    class Background internal constructor(val color: Color)

    class Backgrounds internal constructor(val primary: Color)

    class Surface internal constructor(
        val primary: Color,
        val secondary: Color,
        val success: Color,
    )

    class Text internal constructor(
        val primary: Color,
        val secondary: Color,
    )

    class Content internal constructor(val secondary: Color)

    /** Colours of a check's result: failed, or not decided yet. */
    class Status internal constructor(
        val error: Color,
        val pending: Color,
    )

    companion object {
        fun provider(darkTheme: Boolean): ProvidedValue<Colors> =
            LocalColors provides if (darkTheme) DarkColors else LightColors
    }
}

/** The light set stands as default, like LocalTokens. */
val LocalColors = staticCompositionLocalOf { LightColors }

private fun Palette.colors() = Colors(
    background = Colors.Background(color = surfaceWeak),
    backgrounds = Colors.Backgrounds(primary = surfaceWeak),
    surface = Colors.Surface(primary = surface, secondary = surfaceMedium, success = success),
    text = Colors.Text(primary = contentStrong, secondary = contentMedium),
    textSecondary = contentMedium,
    content = Colors.Content(secondary = contentMedium),
    status = Colors.Status(error = sell, pending = contentWeak),
)

private val LightColors = LightPalette.colors()

private val DarkColors = DarkPalette.colors()
