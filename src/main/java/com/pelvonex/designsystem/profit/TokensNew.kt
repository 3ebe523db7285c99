/*
 * Holds the new design system's colours as nested immutable groups. TokensNew's constructor builds
 * each group with no arguments, except the four-state groups, Elevated and Miscellaneous, which it
 * fills in itself. In every four-state group passed there, enabled, hover and pressed get one
 * colour and disabled gets 0xFFBDBDBD, so only disabling changes the look. Elevated gets darker
 * from first to fourth, with channel bytes 0xFF, 0xF7, 0xF2 and 0xEE. Miscellaneous.overlay is
 * black with alpha 0x99, which is 153 of 255, about 60 percent.
 */
package com.pelvonex.designsystem.profit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Reading without ThemedContent gives the default tokens. */
val LocalTokensNew = staticCompositionLocalOf { TokensNew() }

/**
 * Colour roles of the new design system, read through AppTheme.tokensNew: groups by role, and one colour per interaction state for the active surfaces.
 */
@Immutable
class TokensNew(
    val accent: Accent = Accent(),
    val avatar: Avatar = Avatar(),
    val background: Background = Background(),
    val backgroundColors: BackgroundColors = BackgroundColors(),
    val border: Border = Border(),
    val borderAccent: BorderAccent = BorderAccent(),
    val chartColors: ChartColors = ChartColors(),
    val colors: Colors = Colors(),
    val containerBackground: Color = Color(0xFFFFF4E0),
    val contentColors: ContentColors = ContentColors(),
    val danger: Danger = Danger(),
    val disabled: Disabled = Disabled(),
    val divider: Divider = Divider(),
    val error: Error = Error(),
    val errorOutline: ErrorOutline = ErrorOutline(),
    val errorSubtle: ErrorSubtle = ErrorSubtle(),
    val icon: Icon = Icon(),
    val indicatorColors: IndicatorColors = IndicatorColors(),
    val itemBackground: ItemBackground = ItemBackground(),
    val link: Link = Link(),
    val linkAccent: LinkAccent = LinkAccent(),
    val linkError: LinkError = LinkError(),
    val linkHighlighted: LinkHighlighted = LinkHighlighted(),
    val linkInactive: LinkInactive = LinkInactive(),
    val linkNeutral: LinkNeutral = LinkNeutral(),
    val linkPrimary: LinkPrimary = LinkPrimary(),
    val linkSuccess: LinkSuccess = LinkSuccess(),
    val linkWarning: LinkWarning = LinkWarning(),
    val outline: Outline = Outline(),
    val overlay: Overlay = Overlay(),
    val selection: Selection = Selection(),
    val slot: Slot = Slot(),
    val success: Success = Success(),
    val surface: Surface = Surface(),
    val surfaceAccent: SurfaceAccent = SurfaceAccent(),
    val text: Text = Text(),
    val toggleThumb: ToggleThumb = ToggleThumb(),
    val warningIcon: Color = Color(0xFFF2A516),
    val borderActiveStrong: BorderActiveStrong = BorderActiveStrong(enabled = Color(0xFF1A1A1A), hover = Color(0xFF1A1A1A), pressed = Color(0xFF1A1A1A), disabled = Color(0xFFBDBDBD)),
    val onSurfaceDanger: OnSurfaceDanger = OnSurfaceDanger(enabled = Color(0xFFD64545), hover = Color(0xFFD64545), pressed = Color(0xFFD64545), disabled = Color(0xFFBDBDBD)),
    val onSurfaceInfo: OnSurfaceInfo = OnSurfaceInfo(enabled = Color(0xFF1E6FE8), hover = Color(0xFF1E6FE8), pressed = Color(0xFF1E6FE8), disabled = Color(0xFFBDBDBD)),
    val onSurfaceInverted: OnSurfaceInverted = OnSurfaceInverted(enabled = Color(0xFFFFFFFF), hover = Color(0xFFFFFFFF), pressed = Color(0xFFFFFFFF), disabled = Color(0xFFBDBDBD)),
    val onSurfaceMedium: OnSurfaceMedium = OnSurfaceMedium(enabled = Color(0xFF1A1A1A), hover = Color(0xFF1A1A1A), pressed = Color(0xFF1A1A1A), disabled = Color(0xFFBDBDBD)),
    val onSurfacePrimary: OnSurfacePrimary = OnSurfacePrimary(enabled = Color(0xFF1A1A1A), hover = Color(0xFF1A1A1A), pressed = Color(0xFF1A1A1A), disabled = Color(0xFFBDBDBD)),
    val onSurfaceStrong: OnSurfaceStrong = OnSurfaceStrong(enabled = Color(0xFF1A1A1A), hover = Color(0xFF1A1A1A), pressed = Color(0xFF1A1A1A), disabled = Color(0xFFBDBDBD)),
    val onSurfaceSuccess: OnSurfaceSuccess = OnSurfaceSuccess(enabled = Color(0xFF2E9E5B), hover = Color(0xFF2E9E5B), pressed = Color(0xFF2E9E5B), disabled = Color(0xFFBDBDBD)),
    val onSurfaceWarning: OnSurfaceWarning = OnSurfaceWarning(enabled = Color(0xFFF2A516), hover = Color(0xFFF2A516), pressed = Color(0xFFF2A516), disabled = Color(0xFFBDBDBD)),
    val onSurfaceWeak: OnSurfaceWeak = OnSurfaceWeak(enabled = Color(0xFF1A1A1A), hover = Color(0xFF1A1A1A), pressed = Color(0xFF1A1A1A), disabled = Color(0xFFBDBDBD)),
    val surfaceActiveBold: SurfaceActiveBold = SurfaceActiveBold(enabled = Color(0xFF1A1A1A), hover = Color(0xFF1A1A1A), pressed = Color(0xFF1A1A1A), disabled = Color(0xFFBDBDBD)),
    val surfaceActiveBuy: SurfaceActiveBuy = SurfaceActiveBuy(enabled = Color(0xFF2E9E5B), hover = Color(0xFF2E9E5B), pressed = Color(0xFF2E9E5B), disabled = Color(0xFFBDBDBD)),
    val surfaceActiveDanger: SurfaceActiveDanger = SurfaceActiveDanger(enabled = Color(0xFFD64545), hover = Color(0xFFD64545), pressed = Color(0xFFD64545), disabled = Color(0xFFBDBDBD)),
    val surfaceActiveInfoWeak: SurfaceActiveInfoWeak = SurfaceActiveInfoWeak(enabled = Color(0xFFE8F0FD), hover = Color(0xFFE8F0FD), pressed = Color(0xFFE8F0FD), disabled = Color(0xFFBDBDBD)),
    val surfaceActivePrimary: SurfaceActivePrimary = SurfaceActivePrimary(enabled = Color(0xFF1E6FE8), hover = Color(0xFF1E6FE8), pressed = Color(0xFF1E6FE8), disabled = Color(0xFFBDBDBD)),
    val surfaceActivePrimaryWeak: SurfaceActivePrimaryWeak = SurfaceActivePrimaryWeak(enabled = Color(0xFF1E6FE8), hover = Color(0xFF1E6FE8), pressed = Color(0xFF1E6FE8), disabled = Color(0xFFBDBDBD)),
    val surfaceActiveSelected: SurfaceActiveSelected = SurfaceActiveSelected(enabled = Color(0xFF1E6FE8), hover = Color(0xFF1E6FE8), pressed = Color(0xFF1E6FE8), disabled = Color(0xFFBDBDBD)),
    val surfaceActiveSell: SurfaceActiveSell = SurfaceActiveSell(enabled = Color(0xFFD64545), hover = Color(0xFFD64545), pressed = Color(0xFFD64545), disabled = Color(0xFFBDBDBD)),
    val surfaceActiveStrong: SurfaceActiveStrong = SurfaceActiveStrong(enabled = Color(0xFF1A1A1A), hover = Color(0xFF1A1A1A), pressed = Color(0xFF1A1A1A), disabled = Color(0xFFBDBDBD)),
    val surfaceActiveWarning: SurfaceActiveWarning = SurfaceActiveWarning(enabled = Color(0xFFF2A516), hover = Color(0xFFF2A516), pressed = Color(0xFFF2A516), disabled = Color(0xFFBDBDBD)),
    val elevated: Elevated = Elevated(fourth = Color(0xFFEEEEEE), third = Color(0xFFF2F2F2), second = Color(0xFFF7F7F7), first = Color(0xFFFFFFFF)),
    val miscellaneous: Miscellaneous = Miscellaneous(overlay = Color(0x99000000), timer = Color(0xFF1E6FE8)),
    val backgroundDanger: BackgroundDanger = BackgroundDanger(),
    val backgroundPrimary: BackgroundPrimary = BackgroundPrimary(),
    val borderBrand: BorderBrand = BorderBrand(),
    val borderDanger: BorderDanger = BorderDanger(),
    val borderError: BorderError = BorderError(),
    val borderPrimary: BorderPrimary = BorderPrimary(),
    val buy: Buy = Buy(),
    val contentBrand: ContentBrand = ContentBrand(),
    val contentDanger: ContentDanger = ContentDanger(),
    val decorative: Decorative = Decorative(),
    val fillBrand: FillBrand = FillBrand(),
    val fillDanger: FillDanger = FillDanger(),
    val neutral: Neutral = Neutral(),
    val notification: Notification = Notification(),
    val onSelection: OnSelection = OnSelection(),
    val primary: Primary = Primary(),
    val sell: Sell = Sell(),
    val stroke: Stroke = Stroke(),
    val toggleChecked: ToggleChecked = ToggleChecked(),
    val toggleUnchecked: ToggleUnchecked = ToggleUnchecked()
) {
    // primary is 0xFF1E6FE8, the value of Link, Selection and the 0xFF1E6FE8 four-state groups.
    // disabled is the 0xFFBDBDBD shared by the link, text and icon disabled roles.
    @Immutable
    class Accent(
        val disabled: Color = Color(0xFFBDBDBD),
        val primary: Color = Color(0xFF1E6FE8)
    )

    // All five named pairs share one background and one text colour. Decorative gives the same
    // five names distinct pairs.
    @Immutable
    class Avatar(
        val amaranthBackground: Color = Color(0xFFF5F5F5),
        val amaranthText: Color = Color(0xFF1A1A1A),
        val amberBackground: Color = Color(0xFFF5F5F5),
        val amberText: Color = Color(0xFF1A1A1A),
        val amethystBackground: Color = Color(0xFFF5F5F5),
        val amethystText: Color = Color(0xFF1A1A1A),
        val crystalBackground: Color = Color(0xFFF5F5F5),
        val crystalText: Color = Color(0xFF1A1A1A),
        val gravelBackground: Color = Color(0xFFF5F5F5),
        val gravelText: Color = Color(0xFF1A1A1A)
    )

    // disabled and secondary share 0xFFEEEEEE, and the other three share 0xFFF5F5F5.
    @Immutable
    class Background(
        val avatar: Color = Color(0xFFF5F5F5),
        val disabled: Color = Color(0xFFEEEEEE),
        val grabber: Color = Color(0xFFF5F5F5),
        val primary: Color = Color(0xFFF5F5F5),
        val secondary: Color = Color(0xFFEEEEEE)
    )

    // The roles pair up: buy, profit and success share 0xFFE8F5EE; danger, loss and sell share
    // 0xFFFDECEC; zero, neutral and loaderBackground share 0xFFF5F5F5.
    @Immutable
    class BackgroundColors(
        val buy: Color = Color(0xFFE8F5EE),
        val danger: Color = Color(0xFFFDECEC),
        val disabled: Color = Color(0xFFEEEEEE),
        val info: Color = Color(0xFFE8F0FD),
        val loaderBackground: Color = Color(0xFFF5F5F5),
        val loss: Color = Color(0xFFFDECEC),
        val neutral: Color = Color(0xFFF5F5F5),
        val neutralAlternative: Color = Color(0xFFEEEEEE),
        val profit: Color = Color(0xFFE8F5EE),
        val sell: Color = Color(0xFFFDECEC),
        val success: Color = Color(0xFFE8F5EE),
        val warning: Color = Color(0xFFFFF4E0),
        val zero: Color = Color(0xFFF5F5F5)
    )

    // focused is the only border that is not grey, 0xFF1E6FE8. disabled at 0xEE per channel is
    // lighter than enabled at 0xE0.
    @Immutable
    class Border(
        val disabled: Color = Color(0xFFEEEEEE),
        val enabled: Color = Color(0xFFE0E0E0),
        val focused: Color = Color(0xFF1E6FE8),
        val primary: Color = Color(0xFFE0E0E0),
        val secondary: Color = Color(0xFFE0E0E0)
    )

    // Same value as Border.focused, but a separate default, so a TokensNew built with a custom
    // BorderAccent changes only this one.
    @Immutable
    class BorderAccent(
        val primary: Color = Color(0xFF1E6FE8)
    )

    // Both chart labels default to 0xFF6B6B6B, the value of Text.secondary.
    @Immutable
    class ChartColors(
        val primaryLabelColor: Color = Color(0xFF6B6B6B),
        val secondaryLabelColor: Color = Color(0xFF6B6B6B)
    )

    // separator equals Divider.primary, and skeleton equals the common 0xFFF5F5F5 surfaces.
    @Immutable
    class Colors(
        val separator: Color = Color(0xFFE0E0E0),
        val skeleton: Color = Color(0xFFF5F5F5)
    )

    // onBuy and onSuccess share 0xFF2E9E5B, onSell and onDanger share 0xFFD64545, and onZero takes
    // 0xFF6B6B6B.
    @Immutable
    class ContentColors(
        val onBuy: Color = Color(0xFF2E9E5B),
        val onContent: Color = Color(0xFF1A1A1A),
        val onDanger: Color = Color(0xFFD64545),
        val onDisabled: Color = Color(0xFFBDBDBD),
        val onInfo: Color = Color(0xFF1E6FE8),
        val onNeutral: Color = Color(0xFF1A1A1A),
        val onSell: Color = Color(0xFFD64545),
        val onSignificant: Color = Color(0xFF1A1A1A),
        val onSuccess: Color = Color(0xFF2E9E5B),
        val onWarning: Color = Color(0xFFF2A516),
        val onZero: Color = Color(0xFF6B6B6B)
    )

    // pressed equals strong, so pressing adds no shift from strong; subtle is the 0xFFBDBDBD grey.
    @Immutable
    class Danger(
        val pressed: Color = Color(0xFFD64545),
        val strong: Color = Color(0xFFD64545),
        val subtle: Color = Color(0xFFBDBDBD)
    )

    // Same 0xFFBDBDBD as Accent.disabled and Text.disabled.
    @Immutable
    class Disabled(
        val secondary: Color = Color(0xFFBDBDBD)
    )

    // primary matches Colors.separator and Border.enabled; disabled at 0xEE per channel is lighter
    // than that.
    @Immutable
    class Divider(
        val disabled: Color = Color(0xFFEEEEEE),
        val primary: Color = Color(0xFFE0E0E0)
    )

    // border and primary share 0xFFD64545, as do ErrorOutline.primary and BorderError.primary.
    @Immutable
    class Error(
        val border: Color = Color(0xFFD64545),
        val primary: Color = Color(0xFFD64545)
    )

    // A one-colour group holding the same value as Error.border.
    @Immutable
    class ErrorOutline(
        val primary: Color = Color(0xFFD64545)
    )

    // secondary is 0xFFFDECEC, the tint BackgroundColors.danger and Surface.danger also use.
    @Immutable
    class ErrorSubtle(
        val secondary: Color = Color(0xFFFDECEC)
    )

    // Sixteen roles over a few literals: onAccent equals info, accentSecondary equals warning, and
    // primaryInverted is the only white role in Icon.
    @Immutable
    class Icon(
        val accentSecondary: Color = Color(0xFFF2A516),
        val avatar: Color = Color(0xFF1A1A1A),
        val danger: Color = Color(0xFFD64545),
        val disabled: Color = Color(0xFFBDBDBD),
        val enabled: Color = Color(0xFF1A1A1A),
        val error: Color = Color(0xFFD64545),
        val info: Color = Color(0xFF1E6FE8),
        val logoIcon: Color = Color(0xFF1A1A1A),
        val neutral: Color = Color(0xFF1A1A1A),
        val onAccent: Color = Color(0xFF1E6FE8),
        val primary: Color = Color(0xFF1A1A1A),
        val primaryInverted: Color = Color(0xFFFFFFFF),
        val primaryLight: Color = Color(0xFFE0E0E0),
        val secondary: Color = Color(0xFF6B6B6B),
        val success: Color = Color(0xFF2E9E5B),
        val warning: Color = Color(0xFFF2A516)
    )

    // loaderIndicator is 0xFF1E6FE8, and BackgroundColors.loaderBackground holds 0xFFF5F5F5.
    @Immutable
    class IndicatorColors(
        val loaderIndicator: Color = Color(0xFF1E6FE8)
    )

    @Immutable
    class ItemBackground(
        val selected: Color = Color(0xFFF5F5F5),
        val unselected: Color = Color(0xFFF5F5F5)
    )

    // All five link roles default to 0xFF1E6FE8; they differ only when TokensNew is built with a
    // custom Link.
    @Immutable
    class Link(
        val default: Color = Color(0xFF1E6FE8),
        val pressed: Color = Color(0xFF1E6FE8),
        val primary: Color = Color(0xFF1E6FE8),
        val secondary: Color = Color(0xFF1E6FE8),
        val tertiary: Color = Color(0xFF1E6FE8)
    )

    // The three-state link groups from here to LinkWarning share one layout: normal and pressed
    // are equal, and disabled is 0xFFBDBDBD.
    @Immutable
    class LinkAccent(
        val disabled: Color = Color(0xFFBDBDBD),
        val normal: Color = Color(0xFF1E6FE8),
        val pressed: Color = Color(0xFF1E6FE8)
    )

    // normal and pressed take 0xFFD64545, the value of Error.primary.
    @Immutable
    class LinkError(
        val disabled: Color = Color(0xFFBDBDBD),
        val normal: Color = Color(0xFFD64545),
        val pressed: Color = Color(0xFFD64545)
    )

    // Same defaults as LinkAccent, LinkNeutral and LinkPrimary, so the four look alike until one
    // is overridden.
    @Immutable
    class LinkHighlighted(
        val disabled: Color = Color(0xFFBDBDBD),
        val normal: Color = Color(0xFF1E6FE8),
        val pressed: Color = Color(0xFF1E6FE8)
    )

    // All three states are 0xFFBDBDBD, so an inactive link looks the same as a disabled one.
    @Immutable
    class LinkInactive(
        val disabled: Color = Color(0xFFBDBDBD),
        val normal: Color = Color(0xFFBDBDBD),
        val pressed: Color = Color(0xFFBDBDBD)
    )

    // Same defaults as LinkHighlighted.
    @Immutable
    class LinkNeutral(
        val disabled: Color = Color(0xFFBDBDBD),
        val normal: Color = Color(0xFF1E6FE8),
        val pressed: Color = Color(0xFF1E6FE8)
    )

    // normal and pressed match Link.primary.
    @Immutable
    class LinkPrimary(
        val disabled: Color = Color(0xFFBDBDBD),
        val normal: Color = Color(0xFF1E6FE8),
        val pressed: Color = Color(0xFF1E6FE8)
    )

    // Uses 0xFF2E9E5B, the value of Text.success and ContentColors.onSuccess.
    @Immutable
    class LinkSuccess(
        val disabled: Color = Color(0xFFBDBDBD),
        val normal: Color = Color(0xFF2E9E5B),
        val pressed: Color = Color(0xFF2E9E5B)
    )

    // Uses 0xFFF2A516, shared with Text.warning, Icon.warning and Notification.primary.
    @Immutable
    class LinkWarning(
        val disabled: Color = Color(0xFFBDBDBD),
        val normal: Color = Color(0xFFF2A516),
        val pressed: Color = Color(0xFFF2A516)
    )

    // primary matches Border.enabled at 0xFFE0E0E0, but disabled at 0xFFBDBDBD is darker than
    // Border.disabled at 0xFFEEEEEE.
    @Immutable
    class Outline(
        val disabled: Color = Color(0xFFBDBDBD),
        val primary: Color = Color(0xFFE0E0E0)
    )

    // Opaque 0xFF1A1A1A, unlike Miscellaneous.overlay, which TokensNew builds with alpha 0x99.
    @Immutable
    class Overlay(
        val primary: Color = Color(0xFF1A1A1A)
    )

    // background and primary share 0xFF1E6FE8; OnSelection.primary holds 0xFFFFFFFF.
    @Immutable
    class Selection(
        val background: Color = Color(0xFF1E6FE8),
        val primary: Color = Color(0xFF1E6FE8)
    )

    // Same pair as Surface.card 0xFFF5F5F5 and Border.enabled 0xFFE0E0E0.
    @Immutable
    class Slot(
        val background: Color = Color(0xFFF5F5F5),
        val border: Color = Color(0xFFE0E0E0)
    )

    // ripple is opaque 0xFF2E9E5B, the same value as Text.success.
    @Immutable
    class Success(
        val ripple: Color = Color(0xFF2E9E5B)
    )

    // Mostly 0xFFF5F5F5. danger, info, success and warning reuse the tints of the same names in
    // BackgroundColors, and disabled is 0xFFEEEEEE.
    @Immutable
    class Surface(
        val background: Color = Color(0xFFF5F5F5),
        val badge: Color = Color(0xFFF5F5F5),
        val card: Color = Color(0xFFF5F5F5),
        val closed: Color = Color(0xFFF5F5F5),
        val danger: Color = Color(0xFFFDECEC),
        val disabled: Color = Color(0xFFEEEEEE),
        val info: Color = Color(0xFFE8F0FD),
        val logoBackground: Color = Color(0xFFF5F5F5),
        val open: Color = Color(0xFFF5F5F5),
        val placeholder: Color = Color(0xFFF5F5F5),
        val preOpen: Color = Color(0xFFF5F5F5),
        val previewBackground: Color = Color(0xFFF5F5F5),
        val primary: Color = Color(0xFFF5F5F5),
        val secondary: Color = Color(0xFFF5F5F5),
        val success: Color = Color(0xFFE8F5EE),
        val warning: Color = Color(0xFFFFF4E0)
    )

    // secondary equals BackgroundColors.info and Surface.info, 0xFFE8F0FD.
    @Immutable
    class SurfaceAccent(
        val secondary: Color = Color(0xFFE8F0FD)
    )

    // Ten roles share 0xFF1A1A1A: avatar, enabled, highlighted, logoText, medium, neutral,
    // primary, regular, strong and weak. danger, error, loss and negative share 0xFFD64545. Each
    // is a separate default, so overriding one leaves the rest.
    @Immutable
    class Text(
        val avatar: Color = Color(0xFF1A1A1A),
        val brand: Color = Color(0xFF1E6FE8),
        val danger: Color = Color(0xFFD64545),
        val disabled: Color = Color(0xFFBDBDBD),
        val enabled: Color = Color(0xFF1A1A1A),
        val error: Color = Color(0xFFD64545),
        val highlighted: Color = Color(0xFF1A1A1A),
        val info: Color = Color(0xFF1E6FE8),
        val inverse: Color = Color(0xFFFFFFFF),
        val logoText: Color = Color(0xFF1A1A1A),
        val loss: Color = Color(0xFFD64545),
        val medium: Color = Color(0xFF1A1A1A),
        val negative: Color = Color(0xFFD64545),
        val neutral: Color = Color(0xFF1A1A1A),
        val onFill: Color = Color(0xFFFFFFFF),
        val placeholder: Color = Color(0xFF6B6B6B),
        val primary: Color = Color(0xFF1A1A1A),
        val primaryInverted: Color = Color(0xFFFFFFFF),
        val profit: Color = Color(0xFF2E9E5B),
        val regular: Color = Color(0xFF1A1A1A),
        val secondary: Color = Color(0xFF6B6B6B),
        val strong: Color = Color(0xFF1A1A1A),
        val success: Color = Color(0xFF2E9E5B),
        val warning: Color = Color(0xFFF2A516),
        val weak: Color = Color(0xFF1A1A1A)
    )

    // One thumb colour for every toggle state; the state colours live in ToggleChecked and
    // ToggleUnchecked.
    @Immutable
    class ToggleThumb(
        val color: Color = Color(0xFFFFFFFF)
    )

    // In BackgroundDanger, BackgroundPrimary, ContentBrand, ContentDanger, FillBrand, FillDanger
    // and Primary, strong carries the role colour and subtle is 0xFFBDBDBD.
    @Immutable
    class BackgroundDanger(
        val strong: Color = Color(0xFFD64545),
        val subtle: Color = Color(0xFFBDBDBD)
    )

    // Same pair as Primary, ContentBrand and FillBrand: 0xFF1E6FE8 and 0xFFBDBDBD.
    @Immutable
    class BackgroundPrimary(
        val strong: Color = Color(0xFF1E6FE8),
        val subtle: Color = Color(0xFFBDBDBD)
    )

    // Unlike the Background and Fill groups, subtle here is the full 0xFF1E6FE8, not grey.
    @Immutable
    class BorderBrand(
        val subtle: Color = Color(0xFF1E6FE8)
    )

    // subtle is 0xFFD64545, the value strong has in the danger groups.
    @Immutable
    class BorderDanger(
        val subtle: Color = Color(0xFFD64545)
    )

    // Holds 0xFFD64545 as its own default; overriding it leaves Error.border unchanged.
    @Immutable
    class BorderError(
        val primary: Color = Color(0xFFD64545)
    )

    // Same value as BorderBrand.subtle.
    @Immutable
    class BorderPrimary(
        val subtle: Color = Color(0xFF1E6FE8)
    )

    // active matches surfaceActiveBuy.enabled and ContentColors.onBuy; disabled is the 0xFFBDBDBD
    // grey.
    @Immutable
    class Buy(
        val active: Color = Color(0xFF2E9E5B),
        val disabled: Color = Color(0xFFBDBDBD)
    )

    // Same defaults as FillBrand and Primary.
    @Immutable
    class ContentBrand(
        val strong: Color = Color(0xFF1E6FE8),
        val subtle: Color = Color(0xFFBDBDBD)
    )

    // Same defaults as BackgroundDanger and FillDanger.
    @Immutable
    class ContentDanger(
        val strong: Color = Color(0xFFD64545),
        val subtle: Color = Color(0xFFBDBDBD)
    )

    // Unlike Avatar, each of the five names gets its own background and content pair, and no two
    // of the ten values are equal. amberBackground reuses 0xFFFFF4E0 from
    // BackgroundColors.warning.
    @Immutable
    class Decorative(
        val amaranthBackground: Color = Color(0xFFFCE4EC),
        val amaranthContent: Color = Color(0xFFAD1457),
        val amberBackground: Color = Color(0xFFFFF4E0),
        val amberContent: Color = Color(0xFFB26A00),
        val amethystBackground: Color = Color(0xFFF3E5F5),
        val amethystContent: Color = Color(0xFF6A1B9A),
        val crystalBackground: Color = Color(0xFFE0F7FA),
        val crystalContent: Color = Color(0xFF00838F),
        val gravelBackground: Color = Color(0xFFEEEEEE),
        val gravelContent: Color = Color(0xFF424242)
    )

    // Same defaults as ContentBrand.
    @Immutable
    class FillBrand(
        val strong: Color = Color(0xFF1E6FE8),
        val subtle: Color = Color(0xFFBDBDBD)
    )

    // Same defaults as ContentDanger.
    @Immutable
    class FillDanger(
        val strong: Color = Color(0xFFD64545),
        val subtle: Color = Color(0xFFBDBDBD)
    )

    // strong is 0xFF1A1A1A, also Stroke.strong and Text.strong.
    @Immutable
    class Neutral(
        val strong: Color = Color(0xFF1A1A1A)
    )

    // primary shares 0xFFF2A516 with the warning roles; primaryLight 0xFFFFE0A3 appears nowhere
    // else in this file.
    @Immutable
    class Notification(
        val primary: Color = Color(0xFFF2A516),
        val primaryLight: Color = Color(0xFFFFE0A3)
    )

    // primary 0xFFFFFFFF matches Text.onFill and ToggleThumb.color.
    @Immutable
    class OnSelection(
        val disabled: Color = Color(0xFFBDBDBD),
        val primary: Color = Color(0xFFFFFFFF)
    )

    // Same strong and subtle defaults as BackgroundPrimary.
    @Immutable
    class Primary(
        val strong: Color = Color(0xFF1E6FE8),
        val subtle: Color = Color(0xFFBDBDBD)
    )

    // Laid out like Buy, with 0xFFD64545 as active; both use the 0xFFBDBDBD grey for disabled.
    @Immutable
    class Sell(
        val active: Color = Color(0xFFD64545),
        val disabled: Color = Color(0xFFBDBDBD)
    )

    // defaultTokenNew equals Border.enabled, and strong equals Neutral.strong.
    @Immutable
    class Stroke(
        val defaultTokenNew: Color = Color(0xFFE0E0E0),
        val strong: Color = Color(0xFF1A1A1A)
    )

    // enabled 0xFF1E6FE8 is the same as Selection.primary.
    @Immutable
    class ToggleChecked(
        val disabled: Color = Color(0xFFBDBDBD),
        val enabled: Color = Color(0xFF1E6FE8)
    )

    // disabled at 0xEE per channel is lighter than enabled at 0xBD.
    @Immutable
    class ToggleUnchecked(
        val disabled: Color = Color(0xFFEEEEEE),
        val enabled: Color = Color(0xFFBDBDBD)
    )

    // A companion, so call sites write TokensNew.provide() without an instance.
    companion object {
        // Returns a ProvidedValue binding LocalTokensNew to a fresh TokensNew() with every
        // default, the same values readers get with no provider. To change a colour, provide a
        // TokensNew built with named arguments instead.
        @Composable
        fun provide() = LocalTokensNew provides TokensNew()
    }
}
