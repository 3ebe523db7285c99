/*
 * Immutable groups of resolved Compose colours, one per part of the SDK's screens; OrcaTheme fills
 * them from the flavor, and composables read them through OrcaTheme.colors.
 */
package com.welrora.orca.internal

import androidx.compose.ui.graphics.Color

/** Colours of one kind of button. */
data class ButtonStyleColors(val content: Color, val background: Color, val border: Color)

/**
 * scanner is filled from the flavor's scanner button colours, not from its buttons group; icon and
 * progress are single colours.
 */
data class ButtonColors2(
    val primary: ButtonStyleColors,
    val secondary: ButtonStyleColors,
    val link: ButtonStyleColors,
    val scanner: ButtonStyleColors,
    val disabled: ButtonStyleColors,
    val icon: Color,
    val progress: Color,
)

/**
 * surface is taken from the palette's darkSoft colour rather than from the flavor's screen
 * colours.
 */
data class ScreenColors(
    val background: Color,
    val surface: Color,
    val title: Color,
    val text: Color,
    val secondaryText: Color,
    val divider: Color,
)

/** Colours of cards and info boxes. */
data class OrcaBoxColors(
    val background: Color,
    val border: Color,
    val divider: Color,
    val title: Color,
    val content: Color,
    val text: Color,
    val icon: Color,
)

data class InputFieldColors(
    val text: Color,
    val placeholder: Color,
    val label: Color,
    val hint: Color,
    val border: Color,
    val focusedBorder: Color,
    val error: Color,
    val background: Color,
    val disabledText: Color,
    val disabledBackground: Color,
    val disabledBorder: Color,
)

data class PopupColors(val background: Color, val title: Color, val body: Color)

data class ScannerColors(val background: Color, val overlay: Color, val text: Color)

/**
 * background and text are the scanner's colours and icon is the palette primary, so the NFC screen
 * follows the camera scanner's look.
 */
data class NfcScannerColors(val background: Color, val text: Color, val icon: Color)

/** Colours of the illustrations. */
data class GraphicColors(
    val primary: Color,
    val neutral: Color,
    val success: Color,
    val warning: Color,
    val caution: Color,
    val danger: Color,
)

data class AnimationColors(val primary: Color, val secondary: Color, val tertiary: Color)
