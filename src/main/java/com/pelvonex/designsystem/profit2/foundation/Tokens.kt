/*
 * Defines the colour tokens and the light and dark base palettes they are built from.
 * Palette.tokens maps base colours into each role group. LightTokens and DarkTokens are built once
 * from the two palettes, and Tokens.provider picks one of them for LocalTokens. Colors in the same
 * package reads the same palettes, so both follow one theme. Switching theme only swaps which
 * prebuilt instance is provided; no colour is recomputed.
 */
package com.pelvonex.designsystem.profit2.foundation

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Colour tokens of the design system: one group per role, each state group holding one colour per
 * interaction state. Read through Theme.tokens; ThemeWrapper provides the light or dark set.
 */
@Immutable
class Tokens internal constructor(
    val background: Background,
    val elevated: Elevated,
    val miscellaneous: Miscellaneous,
    val borderActiveSelected: BorderActiveSelected,
    val borderActiveStrong: BorderActiveStrong,
    val decorativeActiveAmaranthWeak: DecorativeActiveAmaranthWeak,
    val decorativeActiveAmberWeak: DecorativeActiveAmberWeak,
    val decorativeActiveAmethystWeak: DecorativeActiveAmethystWeak,
    val decorativeActiveCrystalWeak: DecorativeActiveCrystalWeak,
    val onSurfaceDanger: OnSurfaceDanger,
    val onSurfaceInfo: OnSurfaceInfo,
    val onSurfaceInverted: OnSurfaceInverted,
    val onSurfaceMedium: OnSurfaceMedium,
    val onSurfacePrimary: OnSurfacePrimary,
    val onSurfaceStrong: OnSurfaceStrong,
    val onSurfaceSuccess: OnSurfaceSuccess,
    val onSurfaceWarning: OnSurfaceWarning,
    val onSurfaceWeak: OnSurfaceWeak,
    val surfaceActiveBold: SurfaceActiveBold,
    val surfaceActiveBuy: SurfaceActiveBuy,
    val surfaceActiveDanger: SurfaceActiveDanger,
    val surfaceActiveDangerWeak: SurfaceActiveDangerWeak,
    val surfaceActiveFixedInverted: SurfaceActiveFixedInverted,
    val surfaceActiveInfoWeak: SurfaceActiveInfoWeak,
    val surfaceActiveMedium: SurfaceActiveMedium,
    val surfaceActiveOnInverted: SurfaceActiveOnInverted,
    val surfaceActivePrimary: SurfaceActivePrimary,
    val surfaceActivePrimaryWeak: SurfaceActivePrimaryWeak,
    val surfaceActiveSelected: SurfaceActiveSelected,
    val surfaceActiveSell: SurfaceActiveSell,
    val surfaceActiveStrong: SurfaceActiveStrong,
) {
    companion object {
        /**
         * Gives ThemeWrapper a value for LocalTokens. Because it is a static local, switching
         * between the two sets recomposes everything below the provider, not only its readers.
         */
        fun provider(darkTheme: Boolean): ProvidedValue<Tokens> =
            LocalTokens provides if (darkTheme) DarkTokens else LightTokens
    }
}

/** The light set stands as default, so content outside ThemeWrapper still gets colours. */
val LocalTokens = staticCompositionLocalOf { LightTokens }

/** Base colours that one set of tokens (and of Colors) is built from. */
internal class Palette(
    val surface: Color,
    val surfaceWeak: Color,
    val surfaceMedium: Color,
    val surfacePressed: Color,
    val line: Color,
    val lineStrong: Color,
    val contentStrong: Color,
    val contentMedium: Color,
    val contentWeak: Color,
    val contentDisabled: Color,
    val surfaceDisabled: Color,
    val inverted: Color,
    val onInverted: Color,
    val brand: Color,
    val brandPressed: Color,
    val brandWeak: Color,
    val buy: Color,
    val buyPressed: Color,
    val sell: Color,
    val sellPressed: Color,
    val dangerWeak: Color,
    val info: Color,
    val infoWeak: Color,
    val success: Color,
    val warning: Color,
    val amaranthWeak: Color,
    val amberWeak: Color,
    val amethystWeak: Color,
    val crystalWeak: Color,
    val overlay: Color,
)

/**
 * Arguments of the state groups are positional; for the decorative groups the order is enabled,
 * hover, pressed, disabled, as DecorativeActiveAmaranthWeak declares it. In every four-colour
 * group except BorderActiveStrong, the second and third arguments are the same colour. The last
 * argument is surfaceDisabled for surface and decorative groups, contentDisabled for on-surface
 * groups and BorderActiveSelected, and line for BorderActiveStrong. surfaceActiveFixedInverted
 * uses Color.White in both themes, so only its last colour changes with the palette.
 */
private fun Palette.tokens() = Tokens(
    background = Background(strong = surfaceWeak, weak = surface),
    elevated = Elevated(fourth = surfaceMedium, third = surfaceWeak, second = surface, first = surface),
    miscellaneous = Miscellaneous(overlay = overlay, timer = brand),
    borderActiveSelected = BorderActiveSelected(brand, brandPressed, brandPressed, contentDisabled),
    borderActiveStrong = BorderActiveStrong(lineStrong, contentWeak, contentMedium, line),
    decorativeActiveAmaranthWeak = DecorativeActiveAmaranthWeak(amaranthWeak, amaranthWeak, amaranthWeak, surfaceDisabled),
    decorativeActiveAmberWeak = DecorativeActiveAmberWeak(amberWeak, amberWeak, amberWeak, surfaceDisabled),
    decorativeActiveAmethystWeak = DecorativeActiveAmethystWeak(amethystWeak, amethystWeak, amethystWeak, surfaceDisabled),
    decorativeActiveCrystalWeak = DecorativeActiveCrystalWeak(crystalWeak, crystalWeak, crystalWeak, surfaceDisabled),
    onSurfaceDanger = OnSurfaceDanger(sell, sellPressed, sellPressed, contentDisabled),
    onSurfaceInfo = OnSurfaceInfo(info, info, info, contentDisabled),
    onSurfaceInverted = OnSurfaceInverted(onInverted, onInverted, onInverted, contentDisabled),
    onSurfaceMedium = OnSurfaceMedium(contentMedium, contentStrong, contentStrong, contentDisabled),
    onSurfacePrimary = OnSurfacePrimary(brand, brandPressed, brandPressed, contentDisabled),
    onSurfaceStrong = OnSurfaceStrong(contentStrong, contentMedium, contentMedium, contentDisabled),
    onSurfaceSuccess = OnSurfaceSuccess(success, success, success, contentDisabled),
    onSurfaceWarning = OnSurfaceWarning(warning, warning, warning, contentDisabled),
    onSurfaceWeak = OnSurfaceWeak(contentWeak, contentMedium, contentMedium, contentDisabled),
    surfaceActiveBold = SurfaceActiveBold(inverted, contentMedium, contentMedium, surfaceDisabled),
    surfaceActiveBuy = SurfaceActiveBuy(buy, buyPressed, buyPressed, surfaceDisabled),
    surfaceActiveDanger = SurfaceActiveDanger(sell, sellPressed, sellPressed, surfaceDisabled),
    surfaceActiveDangerWeak = SurfaceActiveDangerWeak(dangerWeak, surfacePressed, surfacePressed, surfaceDisabled),
    surfaceActiveFixedInverted = SurfaceActiveFixedInverted(Color.White, Color.White, Color.White, surfaceDisabled),
    surfaceActiveInfoWeak = SurfaceActiveInfoWeak(infoWeak, surfacePressed, surfacePressed, surfaceDisabled),
    surfaceActiveMedium = SurfaceActiveMedium(surfaceMedium, surfacePressed, surfacePressed, surfaceDisabled),
    surfaceActiveOnInverted = SurfaceActiveOnInverted(onInverted, surfacePressed, surfacePressed, surfaceDisabled),
    surfaceActivePrimary = SurfaceActivePrimary(brand, brandPressed, brandPressed, surfaceDisabled),
    surfaceActivePrimaryWeak = SurfaceActivePrimaryWeak(brandWeak, surfacePressed, surfacePressed, surfaceDisabled),
    surfaceActiveSelected = SurfaceActiveSelected(brandWeak, surfacePressed, surfacePressed, surfaceDisabled),
    surfaceActiveSell = SurfaceActiveSell(sell, sellPressed, sellPressed, surfaceDisabled),
    surfaceActiveStrong = SurfaceActiveStrong(surface, surfacePressed, surfacePressed, surfaceDisabled),
)

/**
 * Light base colours as ARGB values. overlay is the only one with partial alpha. In this palette
 * inverted equals contentStrong and onInverted equals surface, so inverted surfaces use the
 * strongest text colour, with surface-coloured content on them.
 */
internal val LightPalette = Palette(
    surface = Color(0xFFFFFFFF),
    surfaceWeak = Color(0xFFF5F6F8),
    surfaceMedium = Color(0xFFEBEDF0),
    surfacePressed = Color(0xFFDDE1E6),
    line = Color(0xFFE1E4E8),
    lineStrong = Color(0xFFC4C9D0),
    contentStrong = Color(0xFF14171A),
    contentMedium = Color(0xFF5E6570),
    contentWeak = Color(0xFF8A919C),
    contentDisabled = Color(0xFFB8BDC4),
    surfaceDisabled = Color(0xFFF0F1F3),
    inverted = Color(0xFF14171A),
    onInverted = Color(0xFFFFFFFF),
    brand = Color(0xFF1F6FEB),
    brandPressed = Color(0xFF1858BD),
    brandWeak = Color(0xFFE8F0FD),
    buy = Color(0xFF14A65A),
    buyPressed = Color(0xFF0F8548),
    sell = Color(0xFFE5383B),
    sellPressed = Color(0xFFB82C2F),
    dangerWeak = Color(0xFFFDECEC),
    info = Color(0xFF2F80ED),
    infoWeak = Color(0xFFEAF2FD),
    success = Color(0xFF1E9E5A),
    warning = Color(0xFFD98E04),
    amaranthWeak = Color(0xFFFCE8EF),
    amberWeak = Color(0xFFFEF3E2),
    amethystWeak = Color(0xFFF1EAFB),
    crystalWeak = Color(0xFFE5F7FA),
    overlay = Color(0x99000000),
)

/**
 * Dark counterpart, field for field. Its overlay is more opaque (alpha 0xB3 against 0x99), and the
 * same inverted and onInverted equalities hold.
 */
internal val DarkPalette = Palette(
    surface = Color(0xFF14171A),
    surfaceWeak = Color(0xFF0B0D0F),
    surfaceMedium = Color(0xFF23272C),
    surfacePressed = Color(0xFF2E3339),
    line = Color(0xFF2A2F36),
    lineStrong = Color(0xFF454C55),
    contentStrong = Color(0xFFF5F6F8),
    contentMedium = Color(0xFFA9B0BA),
    contentWeak = Color(0xFF7C838D),
    contentDisabled = Color(0xFF4D535B),
    surfaceDisabled = Color(0xFF1E2226),
    inverted = Color(0xFFF5F6F8),
    onInverted = Color(0xFF14171A),
    brand = Color(0xFF4C8DF6),
    brandPressed = Color(0xFF3A76D6),
    brandWeak = Color(0xFF16263F),
    buy = Color(0xFF23BF6E),
    buyPressed = Color(0xFF1C9E5B),
    sell = Color(0xFFF0575A),
    sellPressed = Color(0xFFC94649),
    dangerWeak = Color(0xFF3A1C1D),
    info = Color(0xFF5C9CF2),
    infoWeak = Color(0xFF172A45),
    success = Color(0xFF2FBF73),
    warning = Color(0xFFF2B33D),
    amaranthWeak = Color(0xFF3D1A27),
    amberWeak = Color(0xFF3A2E17),
    amethystWeak = Color(0xFF2C2140),
    crystalWeak = Color(0xFF153439),
    overlay = Color(0xB3000000),
)

/**
 * Top-level properties are initialised in source order, so LightTokens must stay below
 * LightPalette, and DarkTokens below DarkPalette. Moved above, it would call tokens() on a palette
 * that is still null and fail when the file's class loads. LocalTokens' default lambda runs
 * lazily, so it can refer to LightTokens from above.
 */
private val LightTokens = LightPalette.tokens()

/**
 * Built once like LightTokens; provider returns this same instance for every dark-theme request.
 */
private val DarkTokens = DarkPalette.tokens()
