package com.welrora.orca.core.flavor

/**
 * The look of the SDK's screens: one colour set per system theme, the layout, the fonts and the
 * texts.
 */
class OrcaFlavor(
    val lightColors: OrcaColors = OrcaColors(OrcaPalette.light()),
    val darkColors: OrcaColors = OrcaColors(OrcaPalette.dark()),
    val layouts: OrcaLayouts = OrcaLayouts(),
    val fonts: OrcaFonts = OrcaFonts(),
    val localization: OrcaLocalization = OrcaLocalization(),
) {
    /** Names the flavor in requests that depend on it: its language. */
    val identifier: String get() = localization.languageTag

    fun colors(isDarkTheme: Boolean): OrcaColors = if (isDarkTheme) darkColors else lightColors
}

/**
 * The texts' language; null follows the device.
 */
class OrcaLocalization(val language: String? = null) {
    val languageTag: String get() = language ?: java.util.Locale.getDefault().toLanguageTag()
}

/**
 * Layout sizes of the screens: the screens' background padding as a dimension resource (0: none).
 */
class OrcaLayouts(@androidx.annotation.DimenRes val scopedBackgroundPad: Int = 0)
