/*
 * Builds the Components colour set from the current Android theme and exposes it through a
 * composition local. createAppComponents takes the context from LocalContext and resolves each
 * field from one theme attribute through resolveColor, which wraps the resolved value in a Compose
 * Color. getAppComponents is the public way to run it. A provider, such as the
 * Components.provide() call in ThemedContent, must install a value before AppTheme.components is
 * read, because the local's default throws.
 */
package com.pelvonex.designsystem.profit

import android.content.Context
import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.pelvonex.designsystem.profit.extensions.resolveThemeAttribute

/**
 * A static composition local does not track individual readers: providing a different value
 * recomposes the whole subtree below the provider. This suits values such as a theme, which rarely
 * change.
 */
val LocalAppComponents: ProvidableCompositionLocal<Components> = staticCompositionLocalOf {
    // This factory runs only when no provider is present, so a missing ThemedContent shows up as
    // an immediate error rather than as wrong colours.
    throw IllegalStateException("Components not initialised")
}

/**
 * Returns a newly built Components on each call. Nothing is remembered here, so every call during
 * a recomposition resolves all the attributes again.
 */
@Composable
fun getAppComponents(): Components {
    return createAppComponents()
}

@Composable
private fun createAppComponents(): Components {
    // The theme carried by this context decides the colours, so a context with a different theme
    // gives different colours for the same attributes.
    val context = LocalContext.current
    // Each named argument links one colour role to one theme attribute, so the order of the
    // arguments does not matter. The links are written by hand: a role pointed at the wrong
    // attribute still compiles and only shows on screen. For example, magicNumberTextColor takes
    // whatever value the active theme holds for R.attr.P0, converted by resolveColor. Every role
    // is resolved on its own, so adding a field to Components needs one more line here. The
    // compiler rejects a missing argument unless that field has a default.
    return Components(
        magicNumberCheckboxBorderColor = resolveColor(R.attr.M0, context),
        magicNumberCircleProgressColorEnd = resolveColor(R.attr.O0, context),
        magicNumberCircleProgressColorStart = resolveColor(R.attr.N0, context),
        magicNumberTextColor = resolveColor(R.attr.P0, context),
        magicNumberTooltipArrow = resolveColor(R.attr.T0, context),
        magicNumberTooltipBackground = resolveColor(R.attr.R0, context),
        magicNumberTooltipTitle = resolveColor(R.attr.U0, context),
        magicNumberTooltipMessage = resolveColor(R.attr.S0, context),
        magicNumberTooltipShadowColor = resolveColor(R.attr.Q0, context),
        scoreWeightSelectedTextColor = resolveColor(R.attr.A0, context),
        scoreWeightUnselectedTextColor = resolveColor(R.attr.B0, context),
        scoreWeightBorderColor = resolveColor(R.attr.z0, context),
        recommendationPriceAvatarInitialsTextColor = resolveColor(R.attr.V0, context),
        recommendationPriceAvatarBorderColor = resolveColor(R.attr.X0, context),
        recommendationPriceAvatarBackgroundColor = resolveColor(R.attr.W0, context),
        recommendationPriceTextColor = resolveColor(R.attr.Y0, context),
        priceAlertsEditAlertImageBackgroundColor = resolveColor(R.attr.v0, context),
        priceAlertsPriceLabelBackgroundColor = resolveColor(R.attr.x0, context),
        priceAlertsPriceLabelTextColor = resolveColor(R.attr.u0, context),
        priceAlertsPriceLabelShadowColor = resolveColor(R.attr.y0, context),
        priceAlertsEditAlertImageBackgroundColorBlurred = resolveColor(R.attr.w0, context),
        marketTileIsinTextColor = resolveColor(R.attr.G0, context),
        marketTileTitleIconTextColor = resolveColor(R.attr.H0, context),
        marketTileTitleIconIconColor = resolveColor(R.attr.E0, context),
        marketTileTitleIconBackground = resolveColor(R.attr.F0, context),
        marketTileSynopsisSymbolTextColor = resolveColor(R.attr.I0, context),
        marketTileSynopsisTitleTextColor = resolveColor(R.attr.J0, context),
        marketTileSynopsisInstrumentTypeIcon = resolveColor(R.attr.C0, context),
        marketTileSynopsisBackground = resolveColor(R.attr.D0, context),
        marketTileHomeTagTextColor = resolveColor(R.attr.K0, context),
        marketTileHomeTagBorderColor = resolveColor(R.attr.L0, context),
        homeScoreWeightSelectedBackgroundColor = resolveColor(R.attr.B1, context),
        homeScoreWeightSelectedTextColor = resolveColor(R.attr.D1, context),
        homeScoreWeightSelectedBorderColor = resolveColor(R.attr.C1, context),
        homeScoreWeightUnselectedBorderColor = resolveColor(R.attr.E1, context),
        homeScoreWeightUnselectedBackgroundColor = resolveColor(R.attr.F1, context),
        homeScoreWeightUnselectedTextColor = resolveColor(R.attr.G1, context),
        homeGetFullAnalysisAlphaBackground = resolveColor(R.attr.k, context),
        homeGetFullAnalysisAlphaTextColor = resolveColor(R.attr.l, context),
        homeGetFullAnalysisBackground = resolveColor(R.attr.m, context),
        homeGetFullAnalysisTextColor = resolveColor(R.attr.n, context),
        homeGreetingsClockColor = resolveColor(R.attr.e, context),
        homeGreetingsNotificationIconColor = resolveColor(R.attr.f, context),
        homeGreetingsUserNameColor = resolveColor(R.attr.i, context),
        homeGreetingsGoodTimeToTradeColor = resolveColor(R.attr.j, context),
        homeGreetingsUserInitialsColor = resolveColor(R.attr.h, context),
        homeGreetingsAvatar = resolveColor(R.attr.g, context),
        homeAutoTradingBackground = resolveColor(R.attr.c, context),
        homeAutoTradingTextColor = resolveColor(R.attr.d, context),
        homeGoalsGoalIconColor = resolveColor(R.attr.q, context),
        homeGoalsGoalIconWarningColor = resolveColor(R.attr.r, context),
        homeGoalsAchievedButtonTextColor = resolveColor(R.attr.u, context),
        homeGoalsGoalTextColor = resolveColor(R.attr.v, context),
        homeGoalsAchievedButtonBackground = resolveColor(R.attr.t, context),
        homeGoalsInactiveButtonBackground = resolveColor(R.attr.s, context),
        homePortfolioHorizontalGradientEndColor = resolveColor(R.attr.o, context),
        homePortfolioHorizontalGradientStartColor = resolveColor(R.attr.p, context),
        homePortfolioVerticalGradientStartColor = resolveColor(R.attr.S3, context),
        homePortfolioVerticalGradientEndColor = resolveColor(R.attr.T3, context),
        homePortfolioInitialsTextColor = resolveColor(R.attr.R3, context),
        homePortfolioInitialsBorderColor = resolveColor(R.attr.Q3, context),
        textColorAccented = resolveColor(R.attr.l7, context),
        textColorDanger = resolveColor(R.attr.j7, context),
        textColorDefault = resolveColor(R.attr.i7, context),
        textColorInverse = resolveColor(R.attr.k7, context),
        textColorMuted = resolveColor(R.attr.h7, context),
        textColorSubtle = resolveColor(R.attr.g7, context),
        separatorActive = resolveColor(R.attr.j1, context),
        separatorDefault = resolveColor(R.attr.k1, context),
        separatorMuted = resolveColor(R.attr.u1, context),
        separatorOnInverse = resolveColor(R.attr.v1, context),
        separatorStrong = resolveColor(R.attr.l1, context),
        separatorSubtle = resolveColor(R.attr.m1, context),
        textProminent = resolveColor(R.attr.y1, context),
        textShadow = resolveColor(R.attr.z1, context),
        textSoft = resolveColor(R.attr.w1, context),
        textSubtle = resolveColor(R.attr.x1, context),
        borderActiveStrongEnabled = resolveColor(R.attr.n1, context),
        borderActiveStrongDisabled = resolveColor(R.attr.o1, context),
        borderActiveStrongHover = resolveColor(R.attr.h1, context),
        borderActiveStrongPressed = resolveColor(R.attr.A1, context),
        borderActiveSubtleEnabled = resolveColor(R.attr.i1, context),
        borderActiveSubtleDisabled = resolveColor(R.attr.p1, context),
        borderActiveSubtleHover = resolveColor(R.attr.q1, context),
        borderActiveSubtlePressed = resolveColor(R.attr.t1, context),
        borderNeutralStrongEnabled = resolveColor(R.attr.r1, context),
        borderNeutralStrongDisabled = resolveColor(R.attr.s1, context),
        borderNeutralStrongHover = resolveColor(R.attr.I4, context),
        borderNeutralStrongPressed = resolveColor(R.attr.J4, context),
        borderNeutralSubtleEnabled = resolveColor(R.attr.H4, context),
        borderNeutralSubtleDisabled = resolveColor(R.attr.G3, context),
        borderNeutralSubtleHover = resolveColor(R.attr.E4, context),
        borderNeutralSubtlePressed = resolveColor(R.attr.G4, context),
        backgroundSubtleDisabled = resolveColor(R.attr.F4, context),
        backgroundSubtleEnabled = resolveColor(R.attr.F3, context),
        backgroundSubtleInverse = resolveColor(R.attr.d7, context),
        backgroundSubtleOnInverse = resolveColor(R.attr.e7, context),
        backgroundSubtleOnStrong = resolveColor(R.attr.f7, context),
        textStrong = resolveColor(R.attr.m7, context),
        backgroundStrongEnabled = resolveColor(R.attr.D7, context),
        backgroundStrongHover = resolveColor(R.attr.F7, context),
        backgroundStrongPressed = resolveColor(R.attr.E7, context),
        itemAppearanceItemMuted = resolveColor(R.attr.M3, context),
        itemAppearanceTextActive = resolveColor(R.attr.N3, context),
        itemAppearanceProfitMuted = resolveColor(R.attr.K3, context),
        itemAppearanceProfitLight = resolveColor(R.attr.L3, context),
        itemAppearanceHedgeMuted = resolveColor(R.attr.I3, context),
        itemAppearanceHedgeLight = resolveColor(R.attr.J3, context),
        itemAppearanceTextMuted = resolveColor(R.attr.H3, context)
    )
}

/**
 * Needs only a Context, not a composition. The resolved value is read as packed ARGB with alpha in
 * the top byte, so 0xFF000000 becomes opaque black and 0x80FF0000 becomes half-transparent red.
 * The attribute must therefore resolve to a colour value; any other kind of value would be misread
 * as a colour.
 */
private fun resolveColor(@AttrRes attribute: Int, context: Context): Color {
    return Color(context.resolveThemeAttribute(attribute))
}
