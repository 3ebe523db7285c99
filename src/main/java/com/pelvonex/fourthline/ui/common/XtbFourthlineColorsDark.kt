/*
 * Supplies the dark-theme colour set that FourthlineTheme passes through toOrcaColors. Most
 * entries point at dark_theme resources.
 */
package com.pelvonex.fourthline.ui.common

import com.welrora.orca.core.flavor.OrcaColors
import com.pelvonex.designsystem.profit.R

/**
 * Every property has a default, so the no-argument call in createWorkflowConfig uses only these
 * resources. Passing an argument replaces one entry. accent repeats primary.
 * primaryButtonTextColor and hintTextColor take light_theme resources, so text on primary buttons
 * and on hints differs from the dark base colours.
 */
class XtbFourthlineColorsDark(
    override val primary: OrcaColors.OrcaColor = OrcaColors.OrcaColor.FromRes(R.color.dark_theme_primary),
    override val accent: OrcaColors.OrcaColor = OrcaColors.OrcaColor.FromRes(R.color.dark_theme_primary),
    override val dark: OrcaColors.OrcaColor = OrcaColors.OrcaColor.FromRes(R.color.dark_theme_dark),
    override val darkLight: OrcaColors.OrcaColor = OrcaColors.OrcaColor.FromRes(R.color.dark_theme_dark_light),
    override val darkLighter: OrcaColors.OrcaColor = OrcaColors.OrcaColor.FromRes(R.color.dark_theme_dark_lighter),
    override val darkSoft: OrcaColors.OrcaColor = OrcaColors.OrcaColor.FromRes(R.color.dark_theme_dark_soft),
    override val light: OrcaColors.OrcaColor = OrcaColors.OrcaColor.FromRes(R.color.dark_theme_light),
    override val transparent: OrcaColors.OrcaColor = OrcaColors.OrcaColor.FromRes(android.R.color.transparent),
    override val primaryButtonTextColor: OrcaColors.OrcaColor = OrcaColors.OrcaColor.FromRes(R.color.light_theme_dark),
    override val inputFieldDisabledBackgroundColor: OrcaColors.OrcaColor = OrcaColors.OrcaColor.FromRes(R.color.dark_theme_input_disabled_background),
    override val inputFieldDisabledBorderColor: OrcaColors.OrcaColor = OrcaColors.OrcaColor.FromRes(R.color.dark_theme_input_disabled_border),
    override val hintTextColor: OrcaColors.OrcaColor = OrcaColors.OrcaColor.FromRes(R.color.light_theme_light),
    override val hintBackgroundColor: OrcaColors.OrcaColor = OrcaColors.OrcaColor.FromRes(R.color.dark_theme_hint_background),

) : XtbOrcaColors
