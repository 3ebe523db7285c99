package com.pelvonex.instrumentinfo.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.pelvonex.designsystem.profit.Dimens
import com.pelvonex.designsystem.profit.Tokens

/*
 * Sizes and colours of the instrument info screens that the design system does not name, each
 * taken from a step of its scale.
 */

/** Market hours: the bar, its pointer and the session badges. */
val Dimens.barHeight: Dp get() = spacingL
val Dimens.barHeightPhone: Dp get() = spacingS
val Dimens.barHeightTablet: Dp get() = spacingL
val Dimens.barBottomPadding: Dp get() = spacingS
val Dimens.pointerTextOffset: Dp get() = spacingL
val Dimens.badgeCornerRadius: Dp get() = cornerRadius
val Dimens.hoursSpacing: Dp get() = spacingXxs
val Dimens.marketHoursTopPadding: Dp get() = spacingS
val Dimens.marketHoursBottomPadding: Dp get() = spacingS
val Dimens.marketHoursHeight: Dp get() = spacingL
val Dimens.badgesTopPadding: Dp get() = spacingXs

/** Risk bar: label, track and segment captions. */
val Dimens.riskBarHeight: Dp get() = spacingS
val Dimens.riskBarCornerRadius: Dp get() = spacingXs
val Dimens.riskBarLabelBottomPadding: Dp get() = spacingXs
val Dimens.riskBarLabelSpacerHeight: Dp get() = spacingL
val Dimens.riskBarSegmentsTopPadding: Dp get() = spacingXs

/** Sections of the content pages. */
val Dimens.sectionPadding: Dp get() = spacingL
val Dimens.titleBottomPadding: Dp get() = spacingS
val Dimens.subtitleBottomPadding: Dp get() = spacingXs
val Dimens.disclaimerTopPadding: Dp get() = spacingL

/** Colours of the risk bar's gradient, from low risk to high. */
class RiskGradient(val startColor: Color, val middleColor: Color, val endColor: Color)

val Tokens.riskGradient: RiskGradient
    get() = RiskGradient(startColor = successColor, middleColor = warningTextColor, endColor = errorColor)
