package com.pelvonex.fourthline.ui.common

import com.welrora.orca.core.flavor.OrcaColors

/**
 * One theme's colours for the identity SDK's screens, which FourthlineTheme spreads over the SDK's
 * palette and colour groups.
 */
interface XtbOrcaColors {
    val primary: OrcaColors.OrcaColor
    val accent: OrcaColors.OrcaColor
    val dark: OrcaColors.OrcaColor
    val darkLight: OrcaColors.OrcaColor
    val darkLighter: OrcaColors.OrcaColor
    val darkSoft: OrcaColors.OrcaColor
    val light: OrcaColors.OrcaColor
    val transparent: OrcaColors.OrcaColor
    val primaryButtonTextColor: OrcaColors.OrcaColor
    val inputFieldDisabledBackgroundColor: OrcaColors.OrcaColor
    val inputFieldDisabledBorderColor: OrcaColors.OrcaColor
    val hintTextColor: OrcaColors.OrcaColor
    val hintBackgroundColor: OrcaColors.OrcaColor
}
