/*
 * Builds the Orca workflow styling from two XTB colour sets, one light and one dark, plus one font
 * table and a layout resource. createWorkflowConfig passes each colour set through toOrcaColors,
 * which creates an OrcaColors object and then writes a colour into each component group. The font
 * table is built once in init and shared by both colour sets. No order of calls is needed beyond
 * construction, because the fonts exist before any public method can run.
 */
package com.pelvonex.fourthline.ui.common

import javax.inject.Inject
import com.welrora.orca.core.flavor.OrcaColors
import com.welrora.orca.core.flavor.OrcaFlavor
import com.welrora.orca.core.flavor.OrcaFonts
import com.welrora.orca.core.flavor.OrcaLayouts
import com.welrora.orca.core.flavor.OrcaLocalization
import com.welrora.orca.core.flavor.OrcaPalette
import com.welrora.orca.workflow.WorkflowCustomizationConfig
import com.pelvonex.designsystem.profit.R

/**
 * Has no constructor arguments, so injection only needs the class itself; all inputs come from
 * resources and the two XTB colour classes.
 */
class FourthlineTheme @Inject constructor() {

    /**
     * Assigned exactly once in init; a val without an initializer compiles only because init sets
     * it on every construction.
     */
    private val fonts: OrcaFonts


    // Applies the XTB palette to the Orca palette and to each component colour group
    private fun toOrcaColors(colorsFlavor: XtbOrcaColors) : OrcaColors {
        // Each call makes a new OrcaColors and fills it in below. The theme keeps no reference to
        // it, so the light and dark results are separate objects.
        val orcaColors =  OrcaColors (
            OrcaPalette(
                true,
                colorsFlavor.primary,
                colorsFlavor.accent,
                colorsFlavor.dark,
                colorsFlavor.darkLight,
                colorsFlavor.darkLighter,
                colorsFlavor.darkSoft,
                colorsFlavor.light,
            )
        )
        orcaColors.screen.apply {
            background = colorsFlavor.light
            title = colorsFlavor.dark
            text = colorsFlavor.dark
            secondaryText = colorsFlavor.darkLight
            divider = colorsFlavor.darkLight
        }

        orcaColors.screen.box.apply {
            background = colorsFlavor.light
            title = colorsFlavor.dark
            icon = colorsFlavor.primary
            // The border and divider take the flavor's transparent colour, and both XTB sets map
            // that to android.R.color.transparent, so these lines are not visible in either theme.
            border = colorsFlavor.transparent
            divider = colorsFlavor.transparent
        }

        orcaColors.buttons.disabled.apply {
            background = colorsFlavor.primary
            content = colorsFlavor.light
        }

        orcaColors.buttons.primary.apply {
            content = colorsFlavor.primaryButtonTextColor
            background = colorsFlavor.primary
            border = colorsFlavor.transparent
        }

        orcaColors.buttons.secondary.apply {
            content = colorsFlavor.primary
            background = colorsFlavor.light
            border = colorsFlavor.primary
        }

        orcaColors.buttons.icon = colorsFlavor.primary
        // The link and scanner-button entries use fixed resources, not the flavor, so both themes
        // get the same values. For example, the link background is dark_theme_primary in the dark
        // result, where it equals primary, and also in the light result, where primary is
        // light_theme_primary.
        orcaColors.buttons.link.content = OrcaColors.OrcaColor.FromRes(R.color.light_theme_dark)

        orcaColors.buttons.link.background = OrcaColors.OrcaColor.FromRes(R.color.dark_theme_primary)
        orcaColors.buttons.link.border = OrcaColors.OrcaColor.FromRes(R.color.dark_theme_primary)

        orcaColors.buttons.scanner.content = OrcaColors.OrcaColor.FromRes(R.color.dark_theme_primary)
        orcaColors.buttons.scanner.background = OrcaColors.OrcaColor.FromRes(R.color.dark_theme_light)
        orcaColors.buttons.scanner.border = OrcaColors.OrcaColor.FromRes(R.color.dark_theme_primary)
        orcaColors.buttons.progress = colorsFlavor.primary

        orcaColors.inputField.apply {
            label = colorsFlavor.dark
            disabledText = colorsFlavor.darkSoft
            focusedBorder = colorsFlavor.darkLighter
            placeholder = colorsFlavor.darkLighter
            hint = colorsFlavor.darkLighter
        }
        // Both apply blocks write to the same inputField group and set different properties, so
        // their order does not change the result.
        orcaColors.inputField.apply {
            error = OrcaColors.OrcaColor.FromRes(R.color.input_field_color)
            background = colorsFlavor.light
            disabledBackground = colorsFlavor.inputFieldDisabledBackgroundColor
            border = colorsFlavor.darkLighter
            disabledBorder = colorsFlavor.inputFieldDisabledBorderColor
        }

        orcaColors.animation.apply {
            primary = colorsFlavor.light
            secondary = colorsFlavor.transparent
            tertiary = colorsFlavor.darkLight
        }

        orcaColors.popup.apply {
            background = colorsFlavor.light
            title = colorsFlavor.dark
            body = colorsFlavor.darkLight
        }

        orcaColors.graphic.apply {
            primary = colorsFlavor.primary
            secondary = colorsFlavor.transparent
        }

        orcaColors.scanner.apply {
            // The button entries are fixed resources and match in both themes. The mask colours
            // follow the flavor's primary colour.
            button.content = OrcaColors.OrcaColor.FromRes(R.color.light_theme_light)
            button.background = OrcaColors.OrcaColor.FromRes(R.color.dark_theme_light)
            button.border = OrcaColors.OrcaColor.FromRes(R.color.light_theme_light)
            maskWarning = colorsFlavor.primary
            maskSuccess = colorsFlavor.primary
        }

        orcaColors.hint.apply {
            text = colorsFlavor.hintTextColor
            background = colorsFlavor.hintBackgroundColor
            border = colorsFlavor.transparent
        }

        return orcaColors
    }

    init {

        // OrcaFonts takes its fonts by position, so adding, removing or swapping an entry moves
        // every later slot. Each entry pairs one of two font resources with a size from 12 to 24.
        fonts = OrcaFonts(
            OrcaFonts.Font.FromFontRes(R.font.title_font, 24),
            OrcaFonts.Font.FromFontRes(R.font.title_font, 16),
            OrcaFonts.Font.FromFontRes(R.font.body_font, 14),
            OrcaFonts.Font.FromFontRes(R.font.title_font, 20),
            OrcaFonts.Font.FromFontRes(R.font.body_font, 14),
            OrcaFonts.Font.FromFontRes(R.font.body_font, 16),
            OrcaFonts.Font.FromFontRes(R.font.title_font, 14),
            OrcaFonts.Font.FromFontRes(R.font.title_font, 14),
            OrcaFonts.Font.FromFontRes(R.font.title_font, 14),
            OrcaFonts.Font.FromFontRes(R.font.body_font, 14),
            OrcaFonts.Font.FromFontRes(R.font.body_font, 12),
            OrcaFonts.Font.FromFontRes(R.font.body_font, 12),
            OrcaFonts.Font.FromFontRes(R.font.body_font, 20),
            OrcaFonts.Font.FromFontRes(R.font.body_font, 16),
            OrcaFonts.Font.FromFontRes(R.font.body_font, 14),
            OrcaFonts.Font.FromFontRes(R.font.body_font, 14),
            OrcaFonts.Font.FromFontRes(R.font.body_font, 12),
            OrcaFonts.Font.FromFontRes(R.font.title_font, 14),
            OrcaFonts.Font.FromFontRes(R.font.body_font, 14),
        )
    }

    /**
     * Rebuilds both colour sets on every call but reuses the single fonts instance. The light
     * result goes first and the dark result second in the OrcaFlavor arguments.
     */
    fun createWorkflowConfig() : WorkflowCustomizationConfig {

        return WorkflowCustomizationConfig(
            OrcaFlavor(
                toOrcaColors(XtbFourthlineColorsLight()),
                toOrcaColors(XtbFourthlineColorsDark()),
                OrcaLayouts(R.dimen.fourthline_layout),
                fonts,
                OrcaLocalization(),
            ),
        )
    }

    companion object {
        /**
         * A const val needs OrcaFonts.BASE_FONT_SIZE to be a compile-time constant. Its value is
         * copied in at build time, so a library change reaches here only on rebuild.
         */
        const val baseFontSize : Int = OrcaFonts.BASE_FONT_SIZE
    }
}
