package com.pelvonex.fourthline.ui.common

import com.welrora.orca.core.flavor.OrcaColors
import com.welrora.orca.core.flavor.OrcaFlavor
import com.welrora.orca.core.flavor.OrcaFonts
import com.welrora.orca.core.flavor.OrcaLayouts
import com.welrora.orca.core.flavor.OrcaLocalization
import com.welrora.orca.core.flavor.OrcaPalette
import com.welrora.orca.workflow.WorkflowCustomizationConfig
import com.pelvonex.designsystem.profit.R

/**
 * Builds the Orca workflow styling from one font set, shared by both themes, and one colour set
 * per theme, each taken from an XtbOrcaColors flavor.
 */
class FourthlineTheme {

    private val fonts: OrcaFonts


    // Applies the XTB palette to the Orca palette and to each component colour group
    private fun toOrcaColors(colorsFlavor: XtbOrcaColors) : OrcaColors {
        // OrcaPalette takes its colours by position. Every argument has the same OrcaColor type,
        // so swapping two flavor fields still compiles but swaps the colours on screen.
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
        orcaColors.i().apply {
            g(colorsFlavor.light)
            i(colorsFlavor.dark)
            k(colorsFlavor.dark)
            j(colorsFlavor.darkLight)
            h(colorsFlavor.darkLight)
        }

        orcaColors.i().e().a().apply {
            f(colorsFlavor.light)
            j(colorsFlavor.dark)
            i(colorsFlavor.primary)
            g(colorsFlavor.transparent)
            h(colorsFlavor.transparent)
        }

        orcaColors.b().b().apply {
            d(colorsFlavor.primary)
            c(colorsFlavor.light)
        }

        orcaColors.b().d().apply {
            f(colorsFlavor.primaryButtonTextColor)
            d(colorsFlavor.primary)
            e(colorsFlavor.transparent)
        }

        orcaColors.b().g().apply {
            f(colorsFlavor.primary)
            d(colorsFlavor.light)
            e(colorsFlavor.primary)
        }

        orcaColors.b().h(colorsFlavor.primary)
        // These settings use fixed resources instead of the flavor, so the light and dark themes
        // get identical colours here. Editing them changes both themes.
        orcaColors.b().e().f(OrcaColors.OrcaColor.FromRes(R.color.light_theme_dark))

        orcaColors.b().e().d(OrcaColors.OrcaColor.FromRes(R.color.dark_theme_primary))
        orcaColors.b().e().e(OrcaColors.OrcaColor.FromRes(R.color.dark_theme_primary))

        orcaColors.b().f().f(OrcaColors.OrcaColor.FromRes(R.color.dark_theme_primary))
        orcaColors.b().f().d(OrcaColors.OrcaColor.FromRes(R.color.dark_theme_light))
        orcaColors.b().f().e(OrcaColors.OrcaColor.FromRes(R.color.dark_theme_primary))
        orcaColors.b().i(colorsFlavor.primary)

        orcaColors.e().apply {
            s(colorsFlavor.dark)
            o(colorsFlavor.darkSoft)
            q(colorsFlavor.darkLighter)
            t(colorsFlavor.darkLighter)
            r(colorsFlavor.darkLighter)
        }
        orcaColors.e().apply {
            p(OrcaColors.OrcaColor.FromRes(R.color.input_field_color))
            k(colorsFlavor.light)
            m(colorsFlavor.inputFieldDisabledBackgroundColor)
            l(colorsFlavor.darkLighter)
            n(colorsFlavor.inputFieldDisabledBorderColor)
        }

        orcaColors.a().apply {
            d(colorsFlavor.light)
            e(colorsFlavor.transparent)
            f(colorsFlavor.darkLight)
        }

        orcaColors.g().apply {
            d(colorsFlavor.light)
            f(colorsFlavor.dark)
            e(colorsFlavor.darkLight)
        }

        orcaColors.c().apply {
            d(colorsFlavor.primary)
            c(colorsFlavor.transparent)
        }

        orcaColors.h().apply {
            // The a() entries are fixed resources and match in both themes. The e and d entries
            // follow the flavor's primary colour.
            a().f(OrcaColors.OrcaColor.FromRes(R.color.light_theme_light))
            a().d(OrcaColors.OrcaColor.FromRes(R.color.dark_theme_light))
            a().e(OrcaColors.OrcaColor.FromRes(R.color.light_theme_light))
            e(colorsFlavor.primary)
            d(colorsFlavor.primary)
        }

        orcaColors.d().apply {
            f(colorsFlavor.hintTextColor)
            d(colorsFlavor.hintBackgroundColor)
            e(colorsFlavor.transparent)
        }

        return orcaColors
    }

    init {

        // OrcaFonts takes its fonts by position, so each entry's place decides which text style it
        // sets. Insert, remove or reorder entries only to match that constructor. The second
        // argument is the size, for example 24 for the first title font.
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

    fun createWorkflowConfig() : WorkflowCustomizationConfig {

        // OrcaFlavor takes the light colours first and the dark colours second, by position.
        // toOrcaColors runs on every call, so each config gets newly built OrcaColors objects.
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
         * A const val needs OrcaFonts.t to be a compile-time constant. Its value is copied in at
         * build time, so a library change reaches here only on rebuild.
         */
        const val baseFontSize : Int = OrcaFonts.t
    }
}
