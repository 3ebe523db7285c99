/*
 * Builds the default colour scheme of the SDK's screens from a small base palette. OrcaPalette
 * holds seven base colours and a light/dark flag, with one ready-made set for each theme.
 * OrcaColors creates one group object per kind of element, and each group copies its starting
 * colours from the palette when it is constructed. Most group fields are vars, so single colours
 * can be changed afterwards without touching the palette or any other OrcaColors.
 */
package com.welrora.orca.core.flavor

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

/**
 * The base colours every colour group takes its defaults from.
 */
class OrcaPalette(
    val isLight: Boolean,
    val primary: OrcaColors.OrcaColor,
    val accent: OrcaColors.OrcaColor,
    val dark: OrcaColors.OrcaColor,
    val darkLight: OrcaColors.OrcaColor,
    val darkLighter: OrcaColors.OrcaColor,
    val darkSoft: OrcaColors.OrcaColor,
    val light: OrcaColors.OrcaColor,
) {
    companion object {
        /**
         * The hex literals are Long in Kotlin because they exceed Int.MAX_VALUE, so toInt() keeps
         * their low 32 bits as the packed ARGB Int that FromInt takes. Primary and accent get the
         * same value here and in dark(), so accent uses such as input errors and scanner warnings
         * match primary unless a custom palette is passed.
         */
        fun light() = OrcaPalette(
            true,
            OrcaColors.OrcaColor.FromInt(0xFF1F5BFF.toInt()),
            OrcaColors.OrcaColor.FromInt(0xFF1F5BFF.toInt()),
            OrcaColors.OrcaColor.FromInt(0xFF11142B.toInt()),
            OrcaColors.OrcaColor.FromInt(0xFF5A5D72.toInt()),
            OrcaColors.OrcaColor.FromInt(0xFFB8BAC6.toInt()),
            OrcaColors.OrcaColor.FromInt(0xFFECEDF2.toInt()),
            OrcaColors.OrcaColor.FromInt(0xFFFFFFFF.toInt()),
        )

        /**
         * dark() swaps the dark and light entries of light(): light gets the value light() uses
         * for dark, and the reverse. The names therefore mean roles, such as text against
         * background, and every group's text-on-background pairing flips with the theme.
         */
        fun dark() = OrcaPalette(
            false,
            OrcaColors.OrcaColor.FromInt(0xFF5C8AFF.toInt()),
            OrcaColors.OrcaColor.FromInt(0xFF5C8AFF.toInt()),
            OrcaColors.OrcaColor.FromInt(0xFFFFFFFF.toInt()),
            OrcaColors.OrcaColor.FromInt(0xFFC9CBD6.toInt()),
            OrcaColors.OrcaColor.FromInt(0xFF5A5D72.toInt()),
            OrcaColors.OrcaColor.FromInt(0xFF2A2D40.toInt()),
            OrcaColors.OrcaColor.FromInt(0xFF11142B.toInt()),
        )
    }
}

/**
 * The colours of the SDK's screens, grouped by element; every colour starts from the palette and
 * can be set one by one.
 */
class OrcaColors(val palette: OrcaPalette) {

    /**
     * A colour is either a resource id, which needs a Context to become a value, or a packed ARGB
     * Int; as data classes, two colours with the same id or value compare equal.
     */
    sealed class OrcaColor {
        data class FromRes(@ColorRes val id: Int) : OrcaColor()
        data class FromInt(@ColorInt val argb: Int) : OrcaColor()
    }

    /** Colours of one kind of button. */
    class ButtonColors(var content: OrcaColor, var background: OrcaColor, var border: OrcaColor)

    /**
     * The five button kinds are vals holding ButtonColors whose three colours are vars, so a kind
     * can't be replaced but each of its colours can; primary and secondary swap content and
     * background.
     */
    class Buttons(palette: OrcaPalette) {
        val primary = ButtonColors(palette.light, palette.primary, palette.primary)
        val secondary = ButtonColors(palette.primary, palette.light, palette.primary)
        val link = ButtonColors(palette.primary, palette.light, palette.light)
        val scanner = ButtonColors(palette.light, palette.primary, palette.light)
        val disabled = ButtonColors(palette.darkLight, palette.darkSoft, palette.darkSoft)
        var icon: OrcaColor = palette.primary
        var progress: OrcaColor = palette.primary
    }

    class Screen(palette: OrcaPalette) {
        var background: OrcaColor = palette.light
        var title: OrcaColor = palette.dark
        var text: OrcaColor = palette.dark
        var secondaryText: OrcaColor = palette.darkLight
        var divider: OrcaColor = palette.darkLighter
        val box = Box(palette)
    }

    /** Colours of the framed boxes on a screen. */
    class Box(palette: OrcaPalette) {
        var background: OrcaColor = palette.darkSoft
        var border: OrcaColor = palette.darkLighter
        var divider: OrcaColor = palette.darkLighter
        var title: OrcaColor = palette.dark
        var icon: OrcaColor = palette.primary
    }

    class Hint(palette: OrcaPalette) {
        var text: OrcaColor = palette.dark
        var background: OrcaColor = palette.darkSoft
        var border: OrcaColor = palette.darkSoft
    }

    class InputField(palette: OrcaPalette) {
        var text: OrcaColor = palette.dark
        var placeholder: OrcaColor = palette.darkLighter
        var hint: OrcaColor = palette.darkLighter
        var label: OrcaColor = palette.darkLight
        var border: OrcaColor = palette.darkLighter
        var focusedBorder: OrcaColor = palette.primary
        var error: OrcaColor = palette.accent
        var background: OrcaColor = palette.light
        var disabledText: OrcaColor = palette.darkLighter
        var disabledBackground: OrcaColor = palette.darkSoft
        var disabledBorder: OrcaColor = palette.darkSoft
    }

    class Popup(palette: OrcaPalette) {
        var background: OrcaColor = palette.light
        var title: OrcaColor = palette.dark
        var body: OrcaColor = palette.darkLight
    }

    class Scanner(palette: OrcaPalette) {
        var background: OrcaColor = palette.dark
        var overlay: OrcaColor = palette.dark
        var text: OrcaColor = palette.light
        var maskSuccess: OrcaColor = palette.primary
        var maskWarning: OrcaColor = palette.accent
        /**
         * A separate ButtonColors from buttons.scanner, though built from the same three palette
         * entries: changing one leaves the other as it was.
         */
        val button = ButtonColors(palette.light, palette.primary, palette.light)
    }

    class Graphic(palette: OrcaPalette) {
        var primary: OrcaColor = palette.primary
        var secondary: OrcaColor = palette.darkSoft
    }

    class Animation(palette: OrcaPalette) {
        var primary: OrcaColor = palette.primary
        var secondary: OrcaColor = palette.darkLighter
        var tertiary: OrcaColor = palette.darkSoft
    }

    /**
     * Each group is built fresh per OrcaColors, so two OrcaColors made from the same palette share
     * no mutable group objects.
     */
    val buttons = Buttons(palette)
    val screen = Screen(palette)
    val hint = Hint(palette)
    val inputField = InputField(palette)
    val popup = Popup(palette)
    val scanner = Scanner(palette)
    val graphic = Graphic(palette)
    val animation = Animation(palette)
}
