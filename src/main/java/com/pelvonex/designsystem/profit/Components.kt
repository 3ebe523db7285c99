/*
 * Supplies per-component colours to Compose code through LocalAppComponents: provide() pairs that
 * local with getAppComponents(), and composables below the provider read the instance. The themed
 * colours arrive through the constructor, but the body fields are literals, so every Components
 * instance carries the same body values whatever theme built it. @Immutable promises Compose that
 * no property changes after construction, which the all-val fields keep. Every fixed colour is in
 * Color(0xAARRGGBB) form with alpha 0xFF, fully opaque.
 */
package com.pelvonex.designsystem.profit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Colours of single components, read through AppTheme.components. The first fields come from
 * theme attributes (see createAppComponents); the ones in the body are fixed (kept out of the
 * constructor, whose Color arguments would pass the JVM's 255 argument slots).
 */
@Immutable
class Components(
    val magicNumberCheckboxBorderColor: Color,
    val magicNumberCircleProgressColorEnd: Color,
    val magicNumberCircleProgressColorStart: Color,
    val magicNumberTextColor: Color,
    val magicNumberTooltipArrow: Color,
    val magicNumberTooltipBackground: Color,
    val magicNumberTooltipTitle: Color,
    val magicNumberTooltipMessage: Color,
    val magicNumberTooltipShadowColor: Color,
    val scoreWeightSelectedTextColor: Color,
    val scoreWeightUnselectedTextColor: Color,
    val scoreWeightBorderColor: Color,
    val recommendationPriceAvatarInitialsTextColor: Color,
    val recommendationPriceAvatarBorderColor: Color,
    val recommendationPriceAvatarBackgroundColor: Color,
    val recommendationPriceTextColor: Color,
    val priceAlertsEditAlertImageBackgroundColor: Color,
    val priceAlertsPriceLabelBackgroundColor: Color,
    val priceAlertsPriceLabelTextColor: Color,
    val priceAlertsPriceLabelShadowColor: Color,
    val priceAlertsEditAlertImageBackgroundColorBlurred: Color,
    val marketTileIsinTextColor: Color,
    val marketTileTitleIconTextColor: Color,
    val marketTileTitleIconIconColor: Color,
    val marketTileTitleIconBackground: Color,
    val marketTileSynopsisSymbolTextColor: Color,
    val marketTileSynopsisTitleTextColor: Color,
    val marketTileSynopsisInstrumentTypeIcon: Color,
    val marketTileSynopsisBackground: Color,
    val marketTileHomeTagTextColor: Color,
    val marketTileHomeTagBorderColor: Color,
    val homeScoreWeightSelectedBackgroundColor: Color,
    val homeScoreWeightSelectedTextColor: Color,
    val homeScoreWeightSelectedBorderColor: Color,
    val homeScoreWeightUnselectedBorderColor: Color,
    val homeScoreWeightUnselectedBackgroundColor: Color,
    val homeScoreWeightUnselectedTextColor: Color,
    val homeGetFullAnalysisAlphaBackground: Color,
    val homeGetFullAnalysisAlphaTextColor: Color,
    val homeGetFullAnalysisBackground: Color,
    val homeGetFullAnalysisTextColor: Color,
    val homeGreetingsClockColor: Color,
    val homeGreetingsNotificationIconColor: Color,
    val homeGreetingsUserNameColor: Color,
    val homeGreetingsGoodTimeToTradeColor: Color,
    val homeGreetingsUserInitialsColor: Color,
    val homeGreetingsAvatar: Color,
    val homeAutoTradingBackground: Color,
    val homeAutoTradingTextColor: Color,
    val homeGoalsGoalIconColor: Color,
    val homeGoalsGoalIconWarningColor: Color,
    val homeGoalsAchievedButtonTextColor: Color,
    val homeGoalsGoalTextColor: Color,
    val homeGoalsAchievedButtonBackground: Color,
    val homeGoalsInactiveButtonBackground: Color,
    val homePortfolioHorizontalGradientEndColor: Color,
    val homePortfolioHorizontalGradientStartColor: Color,
    val homePortfolioVerticalGradientStartColor: Color,
    val homePortfolioVerticalGradientEndColor: Color,
    val homePortfolioInitialsTextColor: Color,
    val homePortfolioInitialsBorderColor: Color,
    val textColorAccented: Color,
    val textColorDanger: Color,
    val textColorDefault: Color,
    val textColorInverse: Color,
    val textColorMuted: Color,
    val textColorSubtle: Color,
    val separatorActive: Color,
    val separatorDefault: Color,
    val separatorMuted: Color,
    val separatorOnInverse: Color,
    val separatorStrong: Color,
    val separatorSubtle: Color,
    val textProminent: Color,
    val textShadow: Color,
    val textSoft: Color,
    val textSubtle: Color,
    val borderActiveStrongEnabled: Color,
    val borderActiveStrongDisabled: Color,
    val borderActiveStrongHover: Color,
    val borderActiveStrongPressed: Color,
    val borderActiveSubtleEnabled: Color,
    val borderActiveSubtleDisabled: Color,
    val borderActiveSubtleHover: Color,
    val borderActiveSubtlePressed: Color,
    val borderNeutralStrongEnabled: Color,
    val borderNeutralStrongDisabled: Color,
    val borderNeutralStrongHover: Color,
    val borderNeutralStrongPressed: Color,
    val borderNeutralSubtleEnabled: Color,
    val borderNeutralSubtleDisabled: Color,
    val borderNeutralSubtleHover: Color,
    val borderNeutralSubtlePressed: Color,
    val backgroundSubtleDisabled: Color,
    val backgroundSubtleEnabled: Color,
    val backgroundSubtleInverse: Color,
    val backgroundSubtleOnInverse: Color,
    val backgroundSubtleOnStrong: Color,
    val textStrong: Color,
    val backgroundStrongEnabled: Color,
    val backgroundStrongHover: Color,
    val backgroundStrongPressed: Color,
    val itemAppearanceItemMuted: Color,
    val itemAppearanceTextActive: Color,
    val itemAppearanceProfitMuted: Color,
    val itemAppearanceProfitLight: Color,
    val itemAppearanceHedgeMuted: Color,
    val itemAppearanceHedgeLight: Color,
    val itemAppearanceTextMuted: Color
) {
    // Shares 0xFFF5F5F5 with secondaryBackgroundColor, specialBackgroundColor and
    // Image.background. Each is a separate literal, so editing one leaves the others as they are.
    val ghostBackgroundColor: Color = Color(0xFFF5F5F5)
    // 0xFF1A1A1A here is also primaryTextColor and textColorActive, so active icons and active
    // text match.
    val iconColorActive: Color = Color(0xFF1A1A1A)
    // 0xFFBDBDBD is shared with textColorInactive, secondaryDisabledBorderColor and
    // switchTrackDisabled.
    val iconColorInactive: Color = Color(0xFFBDBDBD)
    // indicatorColor, linkTextColor and primaryBackgroundColor all hold 0xFF1E6FE8, the only fixed
    // colour here that is not a grey or white.
    val indicatorColor: Color = Color(0xFF1E6FE8)
    val linkTextColor: Color = Color(0xFF1E6FE8)
    val primaryBackgroundColor: Color = Color(0xFF1E6FE8)
    // Shares 0xFFEEEEEE with specialDisabledBackgroundColor. This is darker than the enabled
    // 0xFFF5F5F5 backgrounds: each channel is 0xEE (238) against 0xF5 (245).
    val primaryDisabledBackgroundColor: Color = Color(0xFFEEEEEE)
    val primaryTextColor: Color = Color(0xFF1A1A1A)
    val secondaryBackgroundColor: Color = Color(0xFFF5F5F5)
    // 0xFFE0E0E0 (224 per channel) sits between the light backgrounds at 245 and
    // secondaryDisabledBorderColor at 0xBD (189).
    val secondaryBorderColor: Color = Color(0xFFE0E0E0)
    val secondaryDisabledBorderColor: Color = Color(0xFFBDBDBD)
    val specialBackgroundColor: Color = Color(0xFFF5F5F5)
    val specialDisabledBackgroundColor: Color = Color(0xFFEEEEEE)
    // The only pure white fixed colour, 0xFFFFFFFF.
    val switchThumb: Color = Color(0xFFFFFFFF)
    val switchTrackChecked: Color = Color(0xFF1A1A1A)
    val switchTrackDisabled: Color = Color(0xFFBDBDBD)
    val switchTrackUnchecked: Color = Color(0xFF1A1A1A)
    val textColorActive: Color = Color(0xFF1A1A1A)
    val textColorInactive: Color = Color(0xFFBDBDBD)
    // Built with Image's default, so image.background is always 0xFFF5F5F5. Both levels are vals,
    // so it cannot be changed after construction.
    val image: Image = Image()

    // A nested group, so image colours are read as components.image.background.
    @Immutable
    class Image(val background: Color = Color(0xFFF5F5F5))

    // A companion, so callers can write Components.provide() inside a CompositionLocalProvider.
    companion object {
        // Returns a ProvidedValue that binds LocalAppComponents to getAppComponents(). It is
        // @Composable, so it can only run during composition.
        @Composable
        fun provide() = LocalAppComponents provides getAppComponents()
    }
}
